package app.ui;

/**
 * Chat notifications for messages arriving while the app is in front are suppressed: the app
 * shows them itself.
 */
final class NotificationSuppression {

    private NotificationSuppression() {
    }

    static boolean isActive() {
        return !ActivityTracker.getInstance().hasNoCurrentActivity();
    }
}
