/*
 * Part of the native core stand-in (see nativecore.Core): the plumbing behind BlizzSessionDataSignalCallbackSWIGJNI.
 * A callback the app makes gets a handle joined to its Java object; upcasts keep the handle; a
 * delete releases it.
 */
package nativecore.callbacks;

import com.ixnevan.commonviewmodel.swig.BlizzSessionDataSignalCallbackSWIGJNI;
import com.ixnevan.commonviewmodel.swig.BlizzSessionDataSignalCallback;

import nativecore.Core;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(BlizzSessionDataSignalCallbackSWIGJNI.class)
public class ShadowBlizzSessionDataSignalCallbackSWIGJNI {
    @Implementation
    public static long BlizzSessionDataSignalCallback_SWIGUpcast(long jarg1) {
        return jarg1;
    }

    @Implementation
    public static void delete_BlizzSessionDataSignalCallback(long jarg1) {
        Core.release(jarg1);
    }

    @Implementation
    public static long new_BlizzSessionDataSignalCallback() {
        return Core.add(null);
    }

    @Implementation
    public static void BlizzSessionDataSignalCallback_director_connect(BlizzSessionDataSignalCallback obj, long cptr, boolean mem_own, boolean weak_global) {
        Core.bind(cptr, obj);
    }

    @Implementation
    public static void BlizzSessionDataSignalCallback_change_ownership(BlizzSessionDataSignalCallback obj, long cptr, boolean take_or_release) {
    }

    @Implementation
    protected static void swig_module_init() {
    }
}
