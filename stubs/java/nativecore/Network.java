/*
 * Part of the native core stand-in (see Core): the core's network connection. It starts
 * initializing; the app takes it online and offline and runs the keep-alive.
 */
package nativecore;

import com.ixnevan.teamviewerlib.swig.tvnetwork.EOnlineState;

public final class Network {
    public EOnlineState state = EOnlineState.Initializing;
    public EOnlineState offlineReason;
    public boolean keepAlive;

    public static Network get() {
        return Core.model(Network.class);
    }
}
