package app.ui;

/**
 * Keys of the values in EventArgs.
 */
public enum EventKey {
    /** NetworkManager.ConnectionState of the keep-alive connection. */
    EP_ONLINE_STATE,
    /** ConnectEvent.ConnectEventType of a session connection attempt. */
    EP_SESSION_CONNECTION_STATE,
    /** Extra text to the connection state, e.g. the master's reason ("" when none). */
    EP_SESSION_CONNECTION_STATE_INFO
}
