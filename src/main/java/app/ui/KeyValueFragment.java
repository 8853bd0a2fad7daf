/*
 * Keeps an in-memory key/value map in a retained fragment, so stored objects outlive configuration
 * changes of the host activity and are dropped when the fragment is finally destroyed.
 */
package app.ui;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public final class KeyValueFragment extends BaseFragment implements ValueStore {

    private final Map<String, Object> values = new HashMap<>();

    @Override
    public void onCreate(@Nullable final Bundle saved) {
        super.onCreate(saved);
        setRetainInstance(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        values.clear();
    }

    @Override
    public void putValue(@NonNull final String key, @Nullable final Object value) {
        values.put(key, value);
    }

    @Nullable
    @Override
    public Object getValue(@NonNull final String key) {
        // Returns null both for a missing key and for a key stored with a null value, since
        // HashMap accepts null values.
        return values.get(key);
    }
}
