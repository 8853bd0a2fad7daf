package app.ui;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds the listeners of network timer expiries; the expiry itself reaches the app component
 * through NetworkIntentReceiver.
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
}
