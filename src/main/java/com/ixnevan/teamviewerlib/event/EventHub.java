package com.ixnevan.teamviewerlib.event;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import app.ui.EventArgs;
import app.ui.SessionEventListener;

/**
 * Process-wide event bus: listeners register for one event type and are called, on the thread
 * that triggers the event, in the order they registered.
 */
public final class EventHub {

    public enum EventType {
        EVENT_TEAMVIEWER_APP_STARTED,
        EVENT_TEAMVIEWER_UI_STARTED,
        EVENT_TEAMVIEWER_UI_CLOSED,
        EVENT_TASK_REMOVED,
        EVENT_SESSION_SHUTDOWN,
        EVENT_SESSION_CONNECTION_STATE_UPDATE,
        EVENT_FILETRANSFER_CONNECTION_ESTABLISHED,
        EVENT_KEEP_ALIVE_STATE_CHANGED
    }

    private static EventHub instance;

    private final Map<EventType, List<SessionEventListener>> listeners = new EnumMap<>(EventType.class);

    private EventHub() {
    }

    public static synchronized EventHub getInstance() {
        if (instance == null) {
            instance = new EventHub();
        }
        return instance;
    }

    /**
     * Drops the hub and all its registrations; the next getInstance() starts an empty one.
     */
    public static synchronized void destroy() {
        if (instance != null) {
            synchronized (instance.listeners) {
                instance.listeners.clear();
            }
            instance = null;
        }
    }

    /**
     * Returns false when the listener or type is null or the listener is already registered for
     * the type.
     */
    public boolean registerListener(SessionEventListener listener, EventType type) {
        if (listener == null || type == null) {
            return false;
        }
        synchronized (listeners) {
            List<SessionEventListener> list = listeners.get(type);
            if (list == null) {
                list = new ArrayList<>();
                listeners.put(type, list);
            }
            if (list.contains(listener)) {
                return false;
            }
            list.add(listener);
            return true;
        }
    }

    /**
     * Removes the listener from every event type; returns whether it was registered.
     */
    public boolean unregisterEventListener(SessionEventListener listener) {
        boolean removed = false;
        synchronized (listeners) {
            for (List<SessionEventListener> list : listeners.values()) {
                removed |= list.remove(listener);
            }
        }
        return removed;
    }

    public void triggerEvent(EventType type) {
        triggerEvent(type, new EventArgs());
    }

    public void triggerEvent(EventType type, EventArgs eventArgs) {
        List<SessionEventListener> targets;
        synchronized (listeners) {
            List<SessionEventListener> list = listeners.get(type);
            if (list == null || list.isEmpty()) {
                return;
            }
            targets = new ArrayList<>(list);
        }
        for (SessionEventListener listener : targets) {
            listener.handleEvent(type, eventArgs);
        }
    }
}
