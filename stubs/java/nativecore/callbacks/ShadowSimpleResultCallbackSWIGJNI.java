/*
 * Part of the native core stand-in (see nativecore.Core): the plumbing behind SimpleResultCallbackSWIGJNI.
 * A callback the app makes gets a handle joined to its Java object; upcasts keep the handle; a
 * delete releases it.
 */
package nativecore.callbacks;

import com.ixnevan.commonviewmodel.swig.SimpleResultCallbackSWIGJNI;
import com.ixnevan.commonviewmodel.swig.SimpleResultCallback;

import nativecore.Core;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(SimpleResultCallbackSWIGJNI.class)
public class ShadowSimpleResultCallbackSWIGJNI {
    @Implementation
    public static long SimpleResultCallback_SWIGUpcast(long jarg1) {
        return jarg1;
    }

    @Implementation
    public static void delete_SimpleResultCallback(long jarg1) {
        Core.release(jarg1);
    }

    @Implementation
    public static long new_SimpleResultCallback() {
        return Core.add(null);
    }

    @Implementation
    public static void SimpleResultCallback_director_connect(SimpleResultCallback obj, long cptr, boolean mem_own, boolean weak_global) {
        Core.bind(cptr, obj);
    }

    @Implementation
    public static void SimpleResultCallback_change_ownership(SimpleResultCallback obj, long cptr, boolean take_or_release) {
    }

    @Implementation
    protected static void swig_module_init() {
    }
}
