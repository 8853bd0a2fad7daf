/*
 * Part of the native core stand-in (see nativecore.Core): the plumbing behind StringErrorResultCallbackSWIGJNI.
 * A callback the app makes gets a handle joined to its Java object; upcasts keep the handle; a
 * delete releases it.
 */
package nativecore.callbacks;

import com.ixnevan.commonviewmodel.swig.StringErrorResultCallbackSWIGJNI;
import com.ixnevan.commonviewmodel.swig.StringErrorResultCallback;

import nativecore.Core;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(StringErrorResultCallbackSWIGJNI.class)
public class ShadowStringErrorResultCallbackSWIGJNI {
    @Implementation
    public static long StringErrorResultCallback_SWIGUpcast(long jarg1) {
        return jarg1;
    }

    @Implementation
    public static void delete_StringErrorResultCallback(long jarg1) {
        Core.release(jarg1);
    }

    @Implementation
    public static long new_StringErrorResultCallback() {
        return Core.add(null);
    }

    @Implementation
    public static void StringErrorResultCallback_director_connect(StringErrorResultCallback obj, long cptr, boolean mem_own, boolean weak_global) {
        Core.bind(cptr, obj);
    }

    @Implementation
    public static void StringErrorResultCallback_change_ownership(StringErrorResultCallback obj, long cptr, boolean take_or_release) {
    }

    @Implementation
    protected static void swig_module_init() {
    }
}
