/*
 * Key/value store for arbitrary objects; values may be null, keys may not.
 */
package app.ui;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public interface ValueStore {
    void putValue(@NonNull final String key, @Nullable Object value);

    @Nullable
    Object getValue(@NonNull final String key);
}
