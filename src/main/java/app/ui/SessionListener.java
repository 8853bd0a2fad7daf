package app.ui;

/**
 * Hears when SessionManager2 has dropped its session after a shutdown.
 */
public interface SessionListener {
    void onSessionReset();
}
