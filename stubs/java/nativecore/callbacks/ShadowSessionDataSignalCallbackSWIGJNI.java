/*
 * Part of the native core stand-in (see nativecore.Core): the plumbing behind SessionDataSignalCallbackSWIGJNI.
 * A callback the app makes gets a handle joined to its Java object; upcasts keep the handle; a
 * delete releases it.
 */
package nativecore.callbacks;

import com.ixnevan.commonviewmodel.swig.SessionDataSignalCallbackSWIGJNI;
import com.ixnevan.commonviewmodel.swig.SessionDataSignalCallback;

import nativecore.Core;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(SessionDataSignalCallbackSWIGJNI.class)
public class ShadowSessionDataSignalCallbackSWIGJNI {
    @Implementation
    public static long SessionDataSignalCallback_SWIGUpcast(long jarg1) {
        return jarg1;
    }

    @Implementation
    public static void delete_SessionDataSignalCallback(long jarg1) {
        Core.release(jarg1);
    }

    @Implementation
    public static long new_SessionDataSignalCallback() {
        return Core.add(null);
    }

    @Implementation
    public static void SessionDataSignalCallback_director_connect(SessionDataSignalCallback obj, long cptr, boolean mem_own, boolean weak_global) {
        Core.bind(cptr, obj);
    }

    @Implementation
    public static void SessionDataSignalCallback_change_ownership(SessionDataSignalCallback obj, long cptr, boolean take_or_release) {
    }

    @Implementation
    protected static void swig_module_init() {
    }
}
