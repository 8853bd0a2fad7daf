/*
 * Part of the native core stand-in (see Core): every callback's base. Disconnecting a callback
 * stops the core from calling it.
 */
package nativecore;

import com.ixnevan.commonviewmodel.swig.SignalCallbackBase;
import com.ixnevan.commonviewmodel.swig.SignalCallbackBaseSWIGJNI;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(SignalCallbackBaseSWIGJNI.class)
public class ShadowSignalCallbackBaseSWIGJNI {
    @Implementation
    public static long new_SignalCallbackBase() {
        return Core.add(null);
    }

    @Implementation
    public static void delete_SignalCallbackBase(long callback) {
        Core.release(callback);
    }

    @Implementation
    public static void SignalCallbackBase_disconnect(long callback, SignalCallbackBase self) {
        Core.disconnect(callback);
    }

    @Implementation
    public static boolean SignalCallbackBase_isConnected(long callback, SignalCallbackBase self) {
        return Core.isConnected(callback);
    }
}
