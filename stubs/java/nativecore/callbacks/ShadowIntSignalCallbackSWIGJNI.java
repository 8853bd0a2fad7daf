/*
 * Part of the native core stand-in (see nativecore.Core): the plumbing behind IntSignalCallbackSWIGJNI.
 * A callback the app makes gets a handle joined to its Java object; upcasts keep the handle; a
 * delete releases it.
 */
package nativecore.callbacks;

import com.ixnevan.commonviewmodel.swig.IntSignalCallbackSWIGJNI;
import com.ixnevan.commonviewmodel.swig.IntSignalCallback;

import nativecore.Core;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(IntSignalCallbackSWIGJNI.class)
public class ShadowIntSignalCallbackSWIGJNI {
    @Implementation
    public static long IntSignalCallback_SWIGUpcast(long jarg1) {
        return jarg1;
    }

    @Implementation
    public static void delete_IntSignalCallback(long jarg1) {
        Core.release(jarg1);
    }

    @Implementation
    public static long new_IntSignalCallback() {
        return Core.add(null);
    }

    @Implementation
    public static void IntSignalCallback_director_connect(IntSignalCallback obj, long cptr, boolean mem_own, boolean weak_global) {
        Core.bind(cptr, obj);
    }

    @Implementation
    public static void IntSignalCallback_change_ownership(IntSignalCallback obj, long cptr, boolean take_or_release) {
    }

    @Implementation
    protected static void swig_module_init() {
    }
}
