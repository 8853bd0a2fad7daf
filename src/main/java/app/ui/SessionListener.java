package app.ui;

/**
 * Hears when ActiveSessionManager has dropped its session after a shutdown.
 */
public interface SessionListener {
    void onSessionReset();
}
