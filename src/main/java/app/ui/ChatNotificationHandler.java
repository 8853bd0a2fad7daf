/*
 * Shows, updates or removes the single chat notification from two sources. One is the view-model's
 * new-message signal, which is connected in the constructor and reads the unread count from the
 * unread-message handler. The other is push payloads arriving through onMessageReceived, which
 * carry their own title, body, count and chat room id. Both paths build a notification whose
 * intent opens the chat for the given room, then pass it through showNotification. Both also call
 * removeNotification when the count is zero, and the same id is passed to show and to remove.
 */
package app.ui;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;

import com.ixnevan.blizz.market.R;
import com.ixnevan.blizz.market.activity.NotificationHandlerActivity;
import com.ixnevan.chatviewmodel.swig.ChatSignalsHelper;
import com.ixnevan.chatviewmodel.swig.ChatViewModelLocatorAndroid;
import com.ixnevan.chatviewmodel.swig.IUnreadChatMessageHandler;
import com.ixnevan.chatviewmodel.swig.NewMessageSignalCallback;

import java.util.Map;

public class ChatNotificationHandler extends PushMessageHandler
{
    /**
     * The anonymous callback reads unreadHandler and context when it fires, not when it is
     * created, so it depends on the constructor having set both before registering it.
     */
    private final @NonNull NewMessageSignalCallback newMessageCallback = new NewMessageSignalCallback()
    {
        @Override
        public void OnNewMessage(String senderName, String chatRoomId)
        {
            // The suppression check runs before the settings check and returns without logging, so
            // while suppression is active even the skip message is not written.
            if (NotificationSuppression.isActive()) {
                return;
            }

            if (!ChatNotificationSettings.isEnabled()) {
                Logger.info("ChatMessageNotificationHandler", "skip ka notification");
                return;
            }

            // The count comes from the unread handler, not from the signal. For example, 1 gives
            // the single-message text naming the sender, 3 gives the multiple-messages text with
            // 3, and 0 or a negative value removes the notification instead of showing one.
            final long totalNumberOfUnreadMessages = unreadHandler.GetNumberOfUnreadMessages();
            final String text;

            if (totalNumberOfUnreadMessages == 1)
            {
                text = context.getString(R.string.tv_chat_notification_text_single_message,
                        senderName);
            }
            else if (totalNumberOfUnreadMessages > 1)
            {
                text = context.getString(R.string.tv_chat_notification_text_multiple_messages,
                        totalNumberOfUnreadMessages);
            }
            else {
                removeNotification();
                return;
            }

            final Notification notification = NotificationHelper.buildNotificationWithIntent(
                    context.getString(R.string.tv_chat_notification_title),
                    text,
                    context.getString(R.string.tv_chat_notification_ticker),
                    R.drawable.blizz_notification_icon,
                    false,
                    new Intent(context, NotificationHandlerActivity.class)
                            .putExtra("SHOW_CHAT", true)
                            .putExtra("CHATROOMID", chatRoomId),
                    3,
                    NotificationChannelType.CHAT_NOTIFICATION);

            Logger.info("ChatMessageNotificationHandler", "show ka notification");

            // The long count is narrowed to int for the notification's number field.
            showNotification(notification, (int) totalNumberOfUnreadMessages);
        }
    };

    private final @NonNull IUnreadChatMessageHandler unreadHandler;
    private final @NonNull Context context;

    public ChatNotificationHandler(@NonNull Context context)
    {
        // Passes the key "1" to the push handler base.
        super("1");
        this.context = context;

        unreadHandler = ChatViewModelLocatorAndroid.GetChatViewModelLocator().GetUnreadChatMessageHandler();
        // Registration has to come after unreadHandler and context are assigned, because the
        // callback uses both as soon as a signal arrives.
        ChatSignalsHelper.RegisterNewMessagesSignalSlot(unreadHandler, newMessageCallback);
    }

    @Override
    protected void onMessageReceived(@NonNull Map<String, String> data)
    {
        if (!ChatNotificationSettings.isEnabled()) {
            Logger.info("ChatMessageNotificationHandler", "skip fcm notification");
            return;
        }

        final String title = data.get("title");
        final String body;

        final String unreadMessageCountStr = data.get("unreadCount");
        final String chatRoomId = data.get("chatRoomId");
        int unreadMessageCount = 0;

        // A missing unreadCount makes Integer.parseInt(null) throw NumberFormatException just as a
        // non-numeric one does, so in both cases the count stays 0 and the notification is removed
        // below.
        try {
            unreadMessageCount = Integer.parseInt(unreadMessageCountStr);
        } catch (NumberFormatException e) {
            Logger.error("ChatMessageNotificationHandler", "displayMessageGCM: parse int exception");
        }

        // For example, 5 unread gives the localized multiple-messages text and 0 removes the
        // notification. A count of 1, or a negative one, falls through to the body text exactly as
        // the payload sent it.
        if (unreadMessageCount > 1) {
            body = context.getString(R.string.tv_chat_notification_text_multiple_messages, unreadMessageCount);
        } else if (unreadMessageCount == 0) {
            removeNotification();
            return;
        } else {
            body = data.get("body");
        }

        // The payload title is used as both the title and the ticker text.
        final Notification notification = NotificationHelper.buildNotificationWithIntent(title,
                body,
                title,
                R.drawable.blizz_notification_icon,
                false,
                new Intent(context, NotificationHandlerActivity.class)
                        .putExtra("SHOW_CHAT", true)
                        .putExtra("CHATROOMID", chatRoomId)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                3,
                NotificationChannelType.CHAT_NOTIFICATION);

        Logger.info("ChatMessageNotificationHandler", "show fcm notification");

        showNotification(notification, unreadMessageCount);
    }

    private void showNotification(@NonNull Notification notification, int notificationParam)
    {
        // The bits are ORed in so flags and defaults the builder already set are kept. The LED
        // blinks 1 s on and 4 s off, and number carries the unread count passed in.
        notification.flags |= Notification.FLAG_SHOW_LIGHTS | Notification.FLAG_AUTO_CANCEL;
        notification.defaults |= Notification.DEFAULT_SOUND;
        notification.ledOffMS = 4000;
        notification.ledOnMS = 1000;
        notification.ledARGB = ContextCompat.getColor(context, R.color.tv_chat_notification_light);
        notification.number = notificationParam;

        NotificationHelper.showNotification(notification, 6);
    }

    private void removeNotification()
    {
        NotificationHelper.removeNotification(6);
        Logger.info("ChatMessageNotificationHandler", "remove notification");
    }
}
