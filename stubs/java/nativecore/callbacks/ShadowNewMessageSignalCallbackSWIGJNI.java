/*
 * Part of the native core stand-in (see nativecore.Core): the plumbing behind NewMessageSignalCallbackSWIGJNI.
 * A callback the app makes gets a handle joined to its Java object; upcasts keep the handle; a
 * delete releases it.
 */
package nativecore.callbacks;

import com.ixnevan.chatviewmodel.swig.NewMessageSignalCallbackSWIGJNI;
import com.ixnevan.chatviewmodel.swig.NewMessageSignalCallback;

import nativecore.Core;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(NewMessageSignalCallbackSWIGJNI.class)
public class ShadowNewMessageSignalCallbackSWIGJNI {
    @Implementation
    public static long NewMessageSignalCallback_SWIGUpcast(long jarg1) {
        return jarg1;
    }

    @Implementation
    public static void delete_NewMessageSignalCallback(long jarg1) {
        Core.release(jarg1);
    }

    @Implementation
    public static long new_NewMessageSignalCallback() {
        return Core.add(null);
    }

    @Implementation
    public static void NewMessageSignalCallback_director_connect(NewMessageSignalCallback obj, long cptr, boolean mem_own, boolean weak_global) {
        Core.bind(cptr, obj);
    }

    @Implementation
    public static void NewMessageSignalCallback_change_ownership(NewMessageSignalCallback obj, long cptr, boolean take_or_release) {
    }

    @Implementation
    protected static void swig_module_init() {
    }
}
