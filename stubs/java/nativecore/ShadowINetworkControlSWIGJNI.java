/*
 * Part of the native core stand-in (see Core): going online and offline, and the keep-alive.
 */
package nativecore;

import com.ixnevan.teamviewerlib.swig.tvnetwork.EOnlineState;
import com.ixnevan.teamviewerlib.swig.tvnetwork.INetworkControl;
import com.ixnevan.teamviewerlib.swig.tvnetwork.INetworkControlSWIGJNI;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(INetworkControlSWIGJNI.class)
public class ShadowINetworkControlSWIGJNI {
    @Implementation
    public static void delete_INetworkControl(long control) {
        Core.release(control);
    }

    @Implementation
    public static void INetworkControl_Online(long control, INetworkControl self) {
        Network.get().state = EOnlineState.Online;
    }

    @Implementation
    public static void INetworkControl_Offline__SWIG_0(long control, INetworkControl self, int reason) {
        Network.get().state = EOnlineState.Offline;
        Network.get().offlineReason = EOnlineState.swigToEnum(reason);
    }

    @Implementation
    public static void INetworkControl_Offline__SWIG_1(long control, INetworkControl self, int reason, long done) {
        INetworkControl_Offline__SWIG_0(control, self, reason);
    }

    @Implementation
    public static int INetworkControl_GetOnlineState(long control, INetworkControl self) {
        return Network.get().state.swigValue();
    }

    @Implementation
    public static void INetworkControl_StartKeepAlive(long control, INetworkControl self) {
        Network.get().keepAlive = true;
    }

    @Implementation
    public static void INetworkControl_StopKeepAlive(long control, INetworkControl self) {
        Network.get().keepAlive = false;
    }
}
