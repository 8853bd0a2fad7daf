package app.ui;

import android.support.annotation.NonNull;

import java.util.Map;

/**
 * Handles the push messages of one type: those whose "type" value equals the type given to the
 * constructor (the NotificationType number, e.g. "1" for chat messages).
 */
public abstract class PushMessageHandler implements PushMessageListener {

    private final String type;

    protected PushMessageHandler(String type) {
        this.type = type;
    }

    public final String getType() {
        return type;
    }

    @Override
    public final void onPushMessage(Map<String, String> data) {
        if (data != null && type.equals(data.get("type"))) {
            onMessageReceived(data);
        }
    }

    protected abstract void onMessageReceived(@NonNull Map<String, String> data);
}
