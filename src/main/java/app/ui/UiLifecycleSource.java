/*
 * Relays two EventHub events to app listeners. The constructor subscribes one shared handler to
 * the UI-started and UI-closed event types, and that handler calls onUIStarted or onUIStopped on
 * each registered listener in registration order.
 */
package app.ui;

import com.ixnevan.teamviewerlib.event.EventHub;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Reports when the app's UI starts (its first activity starts) and when it stops (its last
 * activity stops), as ActivityTracker announces them on the EventHub.
 */
public class UiLifecycleSource {

    public interface UiLifecycleListener {
        void onUIStarted();

        void onUIStopped();
    }

    /**
     * Copy-on-write list, so dispatch iterates a snapshot: a listener registered from inside a
     * callback neither throws ConcurrentModificationException nor hears the current event.
     */
    private final List<UiLifecycleListener> listeners = new CopyOnWriteArrayList<>();

    private final SessionEventListener eventListener = new SessionEventListener() {
        @Override
        public void handleEvent(EventHub.EventType eventType, EventArgs eventArgs) {
            for (UiLifecycleListener listener : listeners) {
                if (eventType == EventHub.EventType.EVENT_TEAMVIEWER_UI_STARTED) {
                    listener.onUIStarted();
                } else if (eventType == EventHub.EventType.EVENT_TEAMVIEWER_UI_CLOSED) {
                    listener.onUIStopped();
                }
            }
        }
    };

    public UiLifecycleSource() {
        EventHub.getInstance().registerListener(eventListener, EventHub.EventType.EVENT_TEAMVIEWER_UI_STARTED);
        EventHub.getInstance().registerListener(eventListener, EventHub.EventType.EVENT_TEAMVIEWER_UI_CLOSED);
    }

    public void registerUiLifecycleListener(UiLifecycleListener listener) {
        // Registering the same listener twice is ignored, so it is called once per event.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }
}
