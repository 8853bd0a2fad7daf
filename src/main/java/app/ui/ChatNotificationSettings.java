package app.ui;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.support.v4.app.NotificationManagerCompat;

/**
 * Whether the user allows chat notifications: the app's notifications are on and, from O, the
 * chat channel is not switched off.
 */
final class ChatNotificationSettings {

    private ChatNotificationSettings() {
    }

    static boolean isEnabled() {
        Context context = AppContext.getContext();
        if (!NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel channel = manager != null ? manager.getNotificationChannel(NotificationChannelType.CHAT_NOTIFICATION.getChannelId()) : null;
            return channel == null || channel.getImportance() != NotificationManager.IMPORTANCE_NONE;
        }
        return true;
    }
}
