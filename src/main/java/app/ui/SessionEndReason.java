package app.ui;

/**
 * How a session ended; stored by name in the connection history.
 */
public enum SessionEndReason {
    Unknown,
    Ended
}
