package app.ui;

/**
 * Per-user settings of the account login.
 */
public enum UserSettingKeys {
    P_BUDDY_LOGINFLAGS,
    P_BUDDY_LOGINNAME,
    P_BUDDY_LOGINTOKENID,
    P_BUDDY_LOGINTOKEN
}
