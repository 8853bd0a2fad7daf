package app.ui;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

/**
 * The name the app's callers use for {@link AppNotificationManager}: toasts and notifications
 * through the application context set in BaseApplication.
 */
public final class NotificationHelper extends AppNotificationManager {

    private NotificationHelper() {
    }

    /**
     * The expanded notification of a running meeting: the title, the text (also the expanded body),
     * the header (e.g. the meeting subject) in the notification's header line when not null, and an
     * action button when an action intent is given. Both intents open activities; the request codes
     * keep their PendingIntents apart.
     */
    public static Notification buildBlizzMeetingBigNotification(Context context, String title, String text, String bigText,
                                                                String header, int icon, boolean ongoing,
                                                                Intent contentIntent, Intent actionIntent, String actionTitle,
                                                                int contentRequestCode, int actionRequestCode,
                                                                NotificationChannelType type) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, type.getChannelId());
        builder.setSmallIcon(icon);
        builder.setContentTitle(title);
        builder.setContentText(text);
        builder.setStyle(new NotificationCompat.BigTextStyle().setBigContentTitle(title).bigText(bigText));
        if (header != null) {
            builder.setSubText(header);
        }
        builder.setWhen(System.currentTimeMillis());
        builder.setOngoing(ongoing);
        // FLAG_CANCEL_CURRENT: a later meeting's extras replace the earlier ones.
        builder.setContentIntent(PendingIntent.getActivity(context, contentRequestCode, contentIntent, PendingIntent.FLAG_CANCEL_CURRENT));
        if (actionIntent != null) {
            builder.addAction(0, actionTitle,
                    PendingIntent.getActivity(context, actionRequestCode, actionIntent, PendingIntent.FLAG_CANCEL_CURRENT));
        }
        return builder.build();
    }
}
