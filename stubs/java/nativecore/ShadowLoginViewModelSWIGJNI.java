/*
 * Part of the native core stand-in (see Core): a page's view of the login (see Account): its
 * online view shows while the account is logged in.
 */
package nativecore;

import com.ixnevan.commonviewmodel.swig.LoginState;
import com.ixnevan.teamviewerlib.swig.tvviewmodels.LoginViewModel;
import com.ixnevan.teamviewerlib.swig.tvviewmodels.LoginViewModelSWIGJNI;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(LoginViewModelSWIGJNI.class)
public class ShadowLoginViewModelSWIGJNI {
    @Implementation
    public static long LoginViewModel_SWIGSmartPtrUpcast(long viewModel) {
        return Core.add(Core.get(viewModel));
    }

    @Implementation
    public static boolean LoginViewModel_ShowOnlineView(long viewModel, LoginViewModel self, int state) {
        return LoginState.swigToEnum(state) == LoginState.LoggedIn;
    }

    @Implementation
    public static void delete_LoginViewModel(long viewModel) {
        Core.release(viewModel);
    }
}
