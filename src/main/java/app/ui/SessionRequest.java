package app.ui;

/**
 * A session being set up: its properties, and the means to cancel and close it.
 */
public interface SessionRequest {
    SessionProperties getSessionProperties();

    SessionInfo getSessionInfo();

    void cancel();

    void close();
}
