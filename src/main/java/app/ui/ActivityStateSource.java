package app.ui;

/**
 * Tells whether any of the app's activities is in front, and reports each change to one listener.
 */
public interface ActivityStateSource {

    /**
     * True while no activity of the app is started, i.e. the app runs in the background.
     */
    boolean hasNoCurrentActivity();

    /** The network policy's stay-online case: no activity of the app is in front. */
    default boolean isStayOnline() {
        return hasNoCurrentActivity();
    }

    void setStateListener(ActivityStateListener listener);
}
