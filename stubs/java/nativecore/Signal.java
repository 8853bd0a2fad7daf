/*
 * Part of the native core stand-in (see Core): a signal the app connects callbacks to. Emitting
 * posts the call to each callback still connected, as the core does.
 */
package nativecore;

import com.ixnevan.commonviewmodel.swig.SignalCallbackBase;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Signal<C extends SignalCallbackBase> {
    public interface Call<C> {
        void on(C callback);
    }

    /** Each callback with the connection number it was connected under (see Core.connection). */
    private final Map<C, Integer> callbacks = new LinkedHashMap<>();
    /** The core's own listeners of this signal, run on each emit after the app's callbacks. */
    private final List<Runnable> observers = new ArrayList<>();

    public synchronized void connect(C callback) {
        if (callback != null) {
            callbacks.put(callback, Core.connect(callback));
        }
    }

    public synchronized void observe(Runnable observer) {
        observers.add(observer);
    }

    public synchronized List<C> connected() {
        List<C> live = new ArrayList<>();
        for (Map.Entry<C, Integer> entry : callbacks.entrySet()) {
            if (Core.isConnected(entry.getKey(), entry.getValue())) {
                live.add(entry.getKey());
            }
        }
        return live;
    }

    public void emit(final Call<C> call) {
        for (final C callback : connected()) {
            final int connection = Core.connection(callback);
            Core.post(new Runnable() {
                @Override
                public void run() {
                    if (Core.isConnected(callback, connection)) {
                        call.on(callback);
                    }
                }
            });
        }
        for (Runnable observer : new ArrayList<>(observers)) {
            Core.post(observer);
        }
    }
}
