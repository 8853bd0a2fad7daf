package app.ui;

/**
 * Hears of changes of a boolean setting it was registered for in Settings, such as the keep-alive
 * login state (P_IS_LOGGED_IN): the previous and the new value.
 */
public interface LoginStateListener {
    void onLoginChanged(boolean wasLoggedIn, boolean isLoggedIn);
}
