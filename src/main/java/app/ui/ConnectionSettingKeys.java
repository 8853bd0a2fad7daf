package app.ui;

/**
 * Machine settings of the network connection and its keep-alive.
 */
public enum ConnectionSettingKeys {
    P_CUSTOM_ROUTER,
    P_CUSTOM_KEEPALIVESERVER,
    P_CLIENT_STATISTICS_DEBUG,
    P_IS_LOGGED_IN
}
