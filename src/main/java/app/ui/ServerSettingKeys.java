package app.ui;

/**
 * Machine settings about this device's registration with the servers.
 */
public enum ServerSettingKeys {
    P_REGISTERED_CLIENT_ID,
    P_CLIENT_IC,
    P_MID_VERSION,
    P_MID_FORCE_UPDATE,
    P_USE_TESTMASTER_KEYS,
    P_USES_CUSTOM_SERVER,
    P_CUSTOM_SERVER
}
