/*
 * Part of the native core stand-in (see Core): the statistics the app hands the core, kept by key.
 */
package nativecore;

import com.ixnevan.teamviewerlib.network.InterProcessGUIConnector;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.HashMap;
import java.util.Map;

@Implements(InterProcessGUIConnector.class)
public class ShadowInterProcessGUIConnector {
    /** The statistics received, by key id (connection values under "client/key"). */
    public static final class Statistics {
        public final Map<String, Object> values = new HashMap<>();

        public static Statistics get() {
            return Core.model(Statistics.class);
        }
    }

    @Implementation
    protected static void jniSetStatisticString(int key, String value) {
        Statistics.get().values.put(String.valueOf(key), value);
    }

    @Implementation
    protected static void jniSetStatisticLong(int key, long value) {
        Statistics.get().values.put(String.valueOf(key), value);
    }

    @Implementation
    protected static void jniSetConnectionStatisticLong(int clientId, int key, long value) {
        Statistics.get().values.put(clientId + "/" + key, value);
    }
}
