package app.ui;

/**
 * A running session.
 */
public interface Session {
    void disconnect(DisconnectReason reason);
}
