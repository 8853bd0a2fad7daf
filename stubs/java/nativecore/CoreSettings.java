/*
 * Part of the native core stand-in (see Core): the core's settings store, one table per scope.
 */
package nativecore;

import java.util.HashMap;
import java.util.Map;

public final class CoreSettings {
    private final Map<String, Object> values = new HashMap<>();

    public static CoreSettings get() {
        return Core.model(CoreSettings.class);
    }

    public Object read(int scope, String key) {
        return values.get(scope + "/" + key);
    }

    public void write(int scope, String key, Object value) {
        values.put(scope + "/" + key, value);
    }
}
