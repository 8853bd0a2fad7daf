/*
 * Part of the native core stand-in (see nativecore.Core): the plumbing behind PresenterHandoverSignalCallbackSWIGJNI.
 * A callback the app makes gets a handle joined to its Java object; upcasts keep the handle; a
 * delete releases it.
 */
package nativecore.callbacks;

import com.ixnevan.commonviewmodel.swig.PresenterHandoverSignalCallbackSWIGJNI;
import com.ixnevan.commonviewmodel.swig.PresenterHandoverSignalCallback;

import nativecore.Core;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(PresenterHandoverSignalCallbackSWIGJNI.class)
public class ShadowPresenterHandoverSignalCallbackSWIGJNI {
    @Implementation
    public static long PresenterHandoverSignalCallback_SWIGUpcast(long jarg1) {
        return jarg1;
    }

    @Implementation
    public static void delete_PresenterHandoverSignalCallback(long jarg1) {
        Core.release(jarg1);
    }

    @Implementation
    public static long new_PresenterHandoverSignalCallback() {
        return Core.add(null);
    }

    @Implementation
    public static void PresenterHandoverSignalCallback_director_connect(PresenterHandoverSignalCallback obj, long cptr, boolean mem_own, boolean weak_global) {
        Core.bind(cptr, obj);
    }

    @Implementation
    public static void PresenterHandoverSignalCallback_change_ownership(PresenterHandoverSignalCallback obj, long cptr, boolean take_or_release) {
    }

    @Implementation
    protected static void swig_module_init() {
    }
}
