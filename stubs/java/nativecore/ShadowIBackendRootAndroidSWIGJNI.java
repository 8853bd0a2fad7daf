/*
 * Part of the native core stand-in (see Core): the backend root hands out the account.
 */
package nativecore;

import com.ixnevan.teamviewerlib.swig.tvguibackend.IBackendRootAndroid;
import com.ixnevan.teamviewerlib.swig.tvguibackend.IBackendRootAndroidSWIGJNI;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(IBackendRootAndroidSWIGJNI.class)
public class ShadowIBackendRootAndroidSWIGJNI {
    @Implementation
    public static void delete_IBackendRootAndroid(long root) {
        Core.release(root);
    }

    @Implementation
    public static long IBackendRootAndroid_GetAccount(long root, IBackendRootAndroid self) {
        return Core.add(Account.get());
    }
}
