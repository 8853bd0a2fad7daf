package app.ui;

import java.util.Map;

/**
 * Receives the data of each push message that arrives.
 */
public interface PushMessageListener {
    void onPushMessage(Map<String, String> data);
}
