/*
 * Part of the native core stand-in (see Core): logging out of the account; offered while logged in.
 */
package nativecore;

import com.ixnevan.teamviewerlib.swig.tvviewmodels.LogoutViewModel;
import com.ixnevan.teamviewerlib.swig.tvviewmodels.LogoutViewModelSWIGJNI;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Enabled only while logged in; LogOut ignores its type and does nothing when already logged out.
 */
@Implements(LogoutViewModelSWIGJNI.class)
public class ShadowLogoutViewModelSWIGJNI {
    @Implementation
    public static boolean LogoutViewModel_IsEnabled(long viewModel, LogoutViewModel self) {
        return Account.get().isLoggedIn();
    }

    @Implementation
    public static void LogoutViewModel_LogOut(long viewModel, LogoutViewModel self, int type) {
        if (Account.get().isLoggedIn()) {
            Account.get().logOut();
        }
    }

    @Implementation
    public static long LogoutViewModel_SWIGSmartPtrUpcast(long viewModel) {
        return Core.add(Core.get(viewModel));
    }

    @Implementation
    public static void delete_LogoutViewModel(long viewModel) {
        Core.release(viewModel);
    }
}
