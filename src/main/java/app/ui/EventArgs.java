/*
 * Each key holds at most one value; a later put replaces the earlier one.
 */
package app.ui;

import java.util.EnumMap;
import java.util.Map;

/**
 * The values that come with an EventHub event, by key.
 */
public class EventArgs {

    private final Map<EventKey, Object> values = new EnumMap<>(EventKey.class);

    /**
     * Returns this so calls can be chained.
     */
    public EventArgs put(EventKey key, Object value) {
        values.put(key, value);
        return this;
    }

    public Object get(EventKey key) {
        return values.get(key);
    }

    /**
     * Tells a key put with null apart from one never put; get returns null for both.
     */
    public boolean contains(EventKey key) {
        return values.containsKey(key);
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
