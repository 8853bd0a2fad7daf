package app.ui;

import com.ixnevan.teamviewerlib.event.EventHub;

/**
 * Receives the EventHub events it was registered for.
 */
public interface SessionEventListener {
    void handleEvent(EventHub.EventType eventType, EventArgs eventArgs);
}
