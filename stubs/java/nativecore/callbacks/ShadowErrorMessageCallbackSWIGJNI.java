/*
 * Part of the native core stand-in (see nativecore.Core): the plumbing behind ErrorMessageCallbackSWIGJNI.
 * A callback the app makes gets a handle joined to its Java object; upcasts keep the handle; a
 * delete releases it.
 */
package nativecore.callbacks;

import com.ixnevan.commonviewmodel.swig.ErrorMessageCallbackSWIGJNI;
import com.ixnevan.commonviewmodel.swig.ErrorMessageCallback;

import nativecore.Core;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(ErrorMessageCallbackSWIGJNI.class)
public class ShadowErrorMessageCallbackSWIGJNI {
    @Implementation
    public static long ErrorMessageCallback_SWIGUpcast(long jarg1) {
        return jarg1;
    }

    @Implementation
    public static void delete_ErrorMessageCallback(long jarg1) {
        Core.release(jarg1);
    }

    @Implementation
    public static long new_ErrorMessageCallback() {
        return Core.add(null);
    }

    @Implementation
    public static void ErrorMessageCallback_director_connect(ErrorMessageCallback obj, long cptr, boolean mem_own, boolean weak_global) {
        Core.bind(cptr, obj);
    }

    @Implementation
    public static void ErrorMessageCallback_change_ownership(ErrorMessageCallback obj, long cptr, boolean take_or_release) {
    }

    @Implementation
    protected static void swig_module_init() {
    }
}
