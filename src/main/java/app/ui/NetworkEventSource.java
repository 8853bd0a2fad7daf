package app.ui;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Passes network timer expiries to the registered listeners.
 */
public class NetworkEventSource {

    public interface NetworkEventListener {
        /**
         * The network timer (the alarm that keeps the network up for a while after the UI is
         * gone) has run out.
         */
        void onTimerTimeout();
    }

    private final List<NetworkEventListener> listeners = new CopyOnWriteArrayList<>();

    public void registerNetworkEventListener(NetworkEventListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unregisterNetworkEventListener(NetworkEventListener listener) {
        listeners.remove(listener);
    }

    public void notifyTimerTimeout() {
        for (NetworkEventListener listener : listeners) {
            listener.onTimerTimeout();
        }
    }
}
