package app.ui;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The handlers every arriving push message is passed to (FcmListenerService reads them).
 */
public final class PushMessageDispatcher {

    private static final List<PushMessageListener> handlers = new CopyOnWriteArrayList<>();

    private PushMessageDispatcher() {
    }

    public static void addHandler(PushMessageListener handler) {
        if (!handlers.contains(handler)) {
            handlers.add(handler);
        }
    }

    public static List<PushMessageListener> getListeners() {
        return handlers;
    }
}
