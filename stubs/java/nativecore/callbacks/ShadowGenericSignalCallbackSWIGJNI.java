/*
 * Part of the native core stand-in (see nativecore.Core): the plumbing behind GenericSignalCallbackSWIGJNI.
 * A callback the app makes gets a handle joined to its Java object; upcasts keep the handle; a
 * delete releases it.
 */
package nativecore.callbacks;

import com.ixnevan.commonviewmodel.swig.GenericSignalCallbackSWIGJNI;
import com.ixnevan.commonviewmodel.swig.GenericSignalCallback;

import nativecore.Core;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(GenericSignalCallbackSWIGJNI.class)
public class ShadowGenericSignalCallbackSWIGJNI {
    @Implementation
    public static long GenericSignalCallback_SWIGUpcast(long jarg1) {
        return jarg1;
    }

    @Implementation
    public static void delete_GenericSignalCallback(long jarg1) {
        Core.release(jarg1);
    }

    @Implementation
    public static long new_GenericSignalCallback() {
        return Core.add(null);
    }

    @Implementation
    public static void GenericSignalCallback_director_connect(GenericSignalCallback obj, long cptr, boolean mem_own, boolean weak_global) {
        Core.bind(cptr, obj);
    }

    @Implementation
    public static void GenericSignalCallback_change_ownership(GenericSignalCallback obj, long cptr, boolean take_or_release) {
    }

    @Implementation
    protected static void swig_module_init() {
    }
}
