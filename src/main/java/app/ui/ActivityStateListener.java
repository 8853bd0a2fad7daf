package app.ui;

/**
 * Hears when the app goes to the background (no activity started) or comes back.
 */
public interface ActivityStateListener {
    void onVisibilityChanged(boolean inBackground);

    default void onActivityStateChanged(boolean inBackground) {
        onVisibilityChanged(inBackground);
    }
}
