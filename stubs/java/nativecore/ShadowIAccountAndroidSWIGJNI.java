/*
 * Part of the native core stand-in (see Core): the backend's view of the account.
 */
package nativecore;

import com.ixnevan.teamviewerlib.swig.tvguibackend.IAccountAndroid;
import com.ixnevan.teamviewerlib.swig.tvguibackend.IAccountAndroidSWIGJNI;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(IAccountAndroidSWIGJNI.class)
public class ShadowIAccountAndroidSWIGJNI {
    @Implementation
    public static void delete_IAccountAndroid(long account) {
        Core.release(account);
    }

    @Implementation
    public static boolean IAccountAndroid_IsLoggedIn(long account, IAccountAndroid self) {
        return Account.get().isLoggedIn();
    }

    @Implementation
    public static String IAccountAndroid_GetDisplayName(long account, IAccountAndroid self) {
        return Account.get().displayName;
    }
}
