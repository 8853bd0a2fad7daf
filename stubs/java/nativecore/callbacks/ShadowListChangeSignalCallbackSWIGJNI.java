/*
 * Part of the native core stand-in (see nativecore.Core): the plumbing behind ListChangeSignalCallbackSWIGJNI.
 * A callback the app makes gets a handle joined to its Java object; upcasts keep the handle; a
 * delete releases it.
 */
package nativecore.callbacks;

import com.ixnevan.commonviewmodel.swig.ListChangeSignalCallbackSWIGJNI;
import com.ixnevan.commonviewmodel.swig.ListChangeSignalCallback;

import nativecore.Core;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(ListChangeSignalCallbackSWIGJNI.class)
public class ShadowListChangeSignalCallbackSWIGJNI {
    @Implementation
    public static long ListChangeSignalCallback_SWIGUpcast(long jarg1) {
        return jarg1;
    }

    @Implementation
    public static void delete_ListChangeSignalCallback(long jarg1) {
        Core.release(jarg1);
    }

    @Implementation
    public static long new_ListChangeSignalCallback() {
        return Core.add(null);
    }

    @Implementation
    public static void ListChangeSignalCallback_director_connect(ListChangeSignalCallback obj, long cptr, boolean mem_own, boolean weak_global) {
        Core.bind(cptr, obj);
    }

    @Implementation
    public static void ListChangeSignalCallback_change_ownership(ListChangeSignalCallback obj, long cptr, boolean take_or_release) {
    }

    @Implementation
    protected static void swig_module_init() {
    }
}
