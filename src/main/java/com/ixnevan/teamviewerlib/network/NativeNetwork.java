package com.ixnevan.teamviewerlib.network;

import com.ixnevan.teamviewerlib.swig.tvnetwork.EOnlineState;
import com.ixnevan.teamviewerlib.swig.tvnetwork.INetworkControl;

/**
 * The app's handle on the core's network: online/offline and the keep-alive connection, through
 * the INetworkControl the core handed out at startup (set by initialize).
 */
public final class NativeNetwork {

    private static INetworkControl networkControl;

    private NativeNetwork() {
    }

    public static synchronized void initialize(INetworkControl control) {
        networkControl = control;
    }

    public static synchronized void goOnline() {
        networkControl.Online();
    }

    public static synchronized void goOffline() {
        networkControl.Offline(EOnlineState.Offline);
    }

    public static synchronized void startKeepAlive() {
        networkControl.StartKeepAlive();
    }

    public static synchronized void stopKeepAlive() {
        networkControl.StopKeepAlive();
    }
}
