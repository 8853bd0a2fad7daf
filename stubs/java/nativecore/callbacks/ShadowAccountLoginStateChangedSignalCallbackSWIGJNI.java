/*
 * Part of the native core stand-in (see nativecore.Core): the plumbing behind AccountLoginStateChangedSignalCallbackSWIGJNI.
 * A callback the app makes gets a handle joined to its Java object; upcasts keep the handle; a
 * delete releases it.
 */
package nativecore.callbacks;

import com.ixnevan.commonviewmodel.swig.AccountLoginStateChangedSignalCallbackSWIGJNI;
import com.ixnevan.commonviewmodel.swig.AccountLoginStateChangedSignalCallback;

import nativecore.Core;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(AccountLoginStateChangedSignalCallbackSWIGJNI.class)
public class ShadowAccountLoginStateChangedSignalCallbackSWIGJNI {
    @Implementation
    public static long AccountLoginStateChangedSignalCallback_SWIGUpcast(long jarg1) {
        return jarg1;
    }

    @Implementation
    public static void delete_AccountLoginStateChangedSignalCallback(long jarg1) {
        Core.release(jarg1);
    }

    @Implementation
    public static long new_AccountLoginStateChangedSignalCallback() {
        return Core.add(null);
    }

    @Implementation
    public static void AccountLoginStateChangedSignalCallback_director_connect(AccountLoginStateChangedSignalCallback obj, long cptr, boolean mem_own, boolean weak_global) {
        Core.bind(cptr, obj);
    }

    @Implementation
    public static void AccountLoginStateChangedSignalCallback_change_ownership(AccountLoginStateChangedSignalCallback obj, long cptr, boolean take_or_release) {
    }

    @Implementation
    protected static void swig_module_init() {
    }
}
