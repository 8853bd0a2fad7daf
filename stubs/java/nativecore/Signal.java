/*
 * Part of the native core stand-in (see Core): a signal the app connects callbacks to. Emitting
 * posts the call to each callback still connected, as the core does.
 */
package nativecore;

import com.ixnevan.commonviewmodel.swig.SignalCallbackBase;

import java.util.ArrayList;
import java.util.List;

public final class Signal<C extends SignalCallbackBase> {
    public interface Call<C> {
        void on(C callback);
    }

    private final List<C> callbacks = new ArrayList<>();

    public synchronized void connect(C callback) {
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public synchronized List<C> connected() {
        List<C> live = new ArrayList<>();
        for (C callback : callbacks) {
            if (Core.isConnected(callback)) {
                live.add(callback);
            }
        }
        return live;
    }

    public void emit(final Call<C> call) {
        for (final C callback : connected()) {
            Core.post(new Runnable() {
                @Override
                public void run() {
                    if (Core.isConnected(callback)) {
                        call.on(callback);
                    }
                }
            });
        }
    }
}
