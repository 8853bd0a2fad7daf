/*
 * Part of the native core stand-in (see nativecore.Core): the plumbing behind IIntSignalCallbackSWIGJNI.
 * A callback the app makes gets a handle joined to its Java object; upcasts keep the handle; a
 * delete releases it.
 */
package nativecore.callbacks;

import com.ixnevan.commonviewmodel.swig.IIntSignalCallbackSWIGJNI;

import nativecore.Core;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(IIntSignalCallbackSWIGJNI.class)
public class ShadowIIntSignalCallbackSWIGJNI {
    @Implementation
    public static long IIntSignalCallback_SWIGUpcast(long jarg1) {
        return jarg1;
    }

    @Implementation
    public static void delete_IIntSignalCallback(long jarg1) {
        Core.release(jarg1);
    }
}
