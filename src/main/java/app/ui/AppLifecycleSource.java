/*
 * Forwards two EventHub events to the registered listeners: one SessionEventListener, registered
 * for both event types in the constructor, calls onAppStarted or onTaskRemoved on each listener in
 * registration order.
 */
package app.ui;

import com.ixnevan.teamviewerlib.event.EventHub;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Reports the app's start (ActivityTracker.notifyAppStarted) and the removal of its task by the
 * user (seen by the network service), as both are announced on the EventHub.
 */
public class AppLifecycleSource {

    public interface AppLifecycleListener {
        void onAppStarted();

        void onTaskRemoved();
    }

    /**
     * Copy-on-write, so a listener may register while an event is being delivered; it is not
     * called for that event.
     */
    private final List<AppLifecycleListener> listeners = new CopyOnWriteArrayList<>();

    private final SessionEventListener eventListener = new SessionEventListener() {
        @Override
        public void handleEvent(EventHub.EventType eventType, EventArgs eventArgs) {
            for (AppLifecycleListener listener : listeners) {
                if (eventType == EventHub.EventType.EVENT_TEAMVIEWER_APP_STARTED) {
                    listener.onAppStarted();
                } else if (eventType == EventHub.EventType.EVENT_TASK_REMOVED) {
                    listener.onTaskRemoved();
                }
            }
        }
    };

    public AppLifecycleSource() {
        EventHub.getInstance().registerListener(eventListener, EventHub.EventType.EVENT_TEAMVIEWER_APP_STARTED);
        EventHub.getInstance().registerListener(eventListener, EventHub.EventType.EVENT_TASK_REMOVED);
    }

    public void registerAppLifecycleListener(AppLifecycleListener listener) {
        // Duplicates (by equals) are skipped, so each listener is called once per event.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }
}
