/*
 * Presents one position of the native string map as a Map.Entry. Each call to getKey or getValue
 * reads through the bound iterator. setValue writes the new value into the native map and returns
 * the previous one.
 */
package com.ixnevan.commonviewmodel.swig;

import java.util.Map;

/* package */class MapOfStringString$1 implements Map.Entry<String, String> {
    /**
     * Stays null until bindIterator runs. Until then, getKey, getValue and setValue dereference a
     * null iterator.
     */
    private MapOfStringString.Iterator iterator;
    public final MapOfStringString outer;

    @Override
    public String getKey() {
        return MapOfStringString.Iterator.keyOf(iterator);
    }

    @Override
    public String getValue() {
        return MapOfStringString.Iterator.valueAt(iterator);
    }

    @Override
    public String setValue(String newValue) {
        // The old value is read before the assignment so that it can be returned.
        String oldValue = MapOfStringString.Iterator.valueAt(iterator);
        MapOfStringString.Iterator.assignValue(iterator, newValue);
        return oldValue;
    }

    public MapOfStringString$1(MapOfStringString outer) {
        this.outer = outer;
    }

    private Map.Entry<String, String> init(MapOfStringString.Iterator iter) {
        iterator = iter;
        return this;
    }

    /**
     * Construction and binding are separate steps. entrySet builds the entry with the map, then
     * attaches the iterator for its position here.
     */
    public static Map.Entry bindIterator(MapOfStringString$1 instance, MapOfStringString.Iterator iter) {
        return instance.init(iter);
    }
}
