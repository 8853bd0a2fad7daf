/*
 * Part of the native core stand-in (see nativecore.Core): the plumbing behind IBlizzSessionDataSignalCallbackSWIGJNI.
 * A callback the app makes gets a handle joined to its Java object; upcasts keep the handle; a
 * delete releases it.
 */
package nativecore.callbacks;

import com.ixnevan.commonviewmodel.swig.IBlizzSessionDataSignalCallbackSWIGJNI;

import nativecore.Core;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(IBlizzSessionDataSignalCallbackSWIGJNI.class)
public class ShadowIBlizzSessionDataSignalCallbackSWIGJNI {
    @Implementation
    public static long IBlizzSessionDataSignalCallback_SWIGUpcast(long jarg1) {
        return jarg1;
    }

    @Implementation
    public static void delete_IBlizzSessionDataSignalCallback(long jarg1) {
        Core.release(jarg1);
    }

    @Implementation
    public static void delete_BlizzSessionData(long jarg1) {
        Core.release(jarg1);
    }
}
