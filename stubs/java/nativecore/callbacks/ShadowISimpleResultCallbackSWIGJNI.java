/*
 * Part of the native core stand-in (see nativecore.Core): the plumbing behind ISimpleResultCallbackSWIGJNI.
 * A callback the app makes gets a handle joined to its Java object; upcasts keep the handle; a
 * delete releases it.
 */
package nativecore.callbacks;

import com.ixnevan.commonviewmodel.swig.ISimpleResultCallbackSWIGJNI;

import nativecore.Core;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(ISimpleResultCallbackSWIGJNI.class)
public class ShadowISimpleResultCallbackSWIGJNI {
    @Implementation
    public static long ISimpleResultCallback_SWIGUpcast(long jarg1) {
        return jarg1;
    }

    @Implementation
    public static void delete_ISimpleResultCallback(long jarg1) {
        Core.release(jarg1);
    }
}
