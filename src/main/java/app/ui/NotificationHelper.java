package app.ui;

/**
 * The name the app's callers use for {@link AppNotificationManager}: toasts and notifications
 * through the application context set in BaseApplication.
 */
public final class NotificationHelper extends AppNotificationManager {

    private NotificationHelper() {
    }
}
