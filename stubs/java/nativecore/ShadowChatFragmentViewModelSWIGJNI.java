/*
 * Part of the native core stand-in (see Core): the chat pages' view of the account (see Account):
 * they go back to their login screen when the account is logged out.
 */
package nativecore;

import com.ixnevan.commonviewmodel.swig.LoginState;
import com.ixnevan.teamviewerlib.swig.tvviewmodels.ChatFragmentViewModel;
import com.ixnevan.teamviewerlib.swig.tvviewmodels.ChatFragmentViewModelSWIGJNI;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(ChatFragmentViewModelSWIGJNI.class)
public class ShadowChatFragmentViewModelSWIGJNI {
    @Implementation
    public static long ChatFragmentViewModel_SWIGSmartPtrUpcast(long viewModel) {
        return Core.add(Core.get(viewModel));
    }

    @Implementation
    public static boolean ChatFragmentViewModel_ShouldShowLoginFragment(long viewModel, ChatFragmentViewModel self, int state) {
        return LoginState.swigToEnum(state) == LoginState.ReadyForLogin;
    }

    @Implementation
    public static void delete_ChatFragmentViewModel(long viewModel) {
        Core.release(viewModel);
    }
}
