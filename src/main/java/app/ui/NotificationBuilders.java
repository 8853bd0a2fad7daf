package app.ui;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.support.v4.app.NotificationCompat;

/**
 * The notification builders AppNotificationManager uses, on the support library's
 * NotificationCompat (channel ids are honoured from API 26 and ignored below).
 */
public final class NotificationBuilders {

    private NotificationBuilders() {
    }

    public static final class Builder {
        private final NotificationCompat.Builder builder;

        public Builder(Context context, String channelId) {
            builder = new NotificationCompat.Builder(context, channelId);
        }

        public Builder setIcon(int icon) {
            builder.setSmallIcon(icon);
            return this;
        }

        public Builder setTitle(CharSequence title) {
            builder.setContentTitle(title);
            return this;
        }

        /**
         * The ticker text, announced in the status bar when the notification arrives.
         */
        public Builder setText(CharSequence text) {
            builder.setTicker(text);
            return this;
        }

        /**
         * The text shown under the title (the expanded style shows it in full).
         */
        public Builder setDetails(CharSequence details) {
            builder.setContentText(details);
            return this;
        }

        public Builder setTime(long when) {
            builder.setWhen(when);
            return this;
        }

        public Builder setIntent(PendingIntent intent) {
            builder.setContentIntent(intent);
            return this;
        }

        public Builder setAutoCancel(boolean autoCancel) {
            builder.setAutoCancel(autoCancel);
            return this;
        }

        public Builder setOngoing(boolean ongoing) {
            builder.setOngoing(ongoing);
            return this;
        }

        public Builder setPriority(int priority) {
            builder.setPriority(priority);
            return this;
        }

        public Builder setStyle(TextStyle style) {
            builder.setStyle(style.style);
            return this;
        }

        public Notification build() {
            return builder.build();
        }
    }

    /**
     * Expanded style with a title and a long text body.
     */
    public static final class TextStyle {
        private final NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();

        public TextStyle setTitle(CharSequence title) {
            style.setBigContentTitle(title);
            return this;
        }

        public TextStyle setText(CharSequence text) {
            style.bigText(text);
            return this;
        }
    }
}
