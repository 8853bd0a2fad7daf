package app.ui;

/**
 * Where the network runs: in the app's process while push delivery is active (a push wakes the
 * app), else in the network service, which keeps it up.
 */
final class NetworkMode {

    private NetworkMode() {
    }

    static boolean isDirectNetwork() {
        return PushServiceHelper.isActive();
    }
}
