/*
 * Part of the native core stand-in (see Core): the login panel's view model, a view of the
 * account and its sign-in service (see Account): sign in, the second factor, sign up, cancel.
 */
package nativecore;

import app.ui.BlizzLoginViewModel;

import com.ixnevan.blizz.market.swig.mainwindow.IBlizzLoginViewModelSWIGJNI;
import com.ixnevan.commonviewmodel.swig.IGenericSignalCallback;
import com.ixnevan.commonviewmodel.swig.IStringErrorResultCallback;
import com.ixnevan.commonviewmodel.swig.LoginState;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(IBlizzLoginViewModelSWIGJNI.class)
public class ShadowIBlizzLoginViewModelSWIGJNI {
    @Implementation
    public static void delete_IBlizzLoginViewModel(long viewModel) {
        Core.release(viewModel);
    }

    /** The panel shows while the account is logged out and no sign-in runs. */
    @Implementation
    public static boolean IBlizzLoginViewModel_ShowLoginView(long viewModel, BlizzLoginViewModel self) {
        return Account.get().loginState == LoginState.ReadyForLogin;
    }

    @Implementation
    public static boolean IBlizzLoginViewModel_EnableLoginView(long viewModel, BlizzLoginViewModel self) {
        return Account.get().loginState == LoginState.ReadyForLogin;
    }

    @Implementation
    public static boolean IBlizzLoginViewModel_ShowLoginInProgressView(long viewModel, BlizzLoginViewModel self) {
        return Account.get().loginState == LoginState.LoginInProgress;
    }

    @Implementation
    public static String IBlizzLoginViewModel_GetLoginName(long viewModel, BlizzLoginViewModel self) {
        return Account.get().panelLoginName;
    }

    /** The core hands out no password. */
    @Implementation
    public static String IBlizzLoginViewModel_GetPassword(long viewModel, BlizzLoginViewModel self) {
        return "";
    }

    @Implementation
    public static int IBlizzLoginViewModel_GetState(long viewModel, BlizzLoginViewModel self) {
        return Account.get().panelState;
    }

    @Implementation
    public static void IBlizzLoginViewModel_Login(long viewModel, BlizzLoginViewModel self,
            long resultHandle, IStringErrorResultCallback result, long activationHandle, IStringErrorResultCallback activation,
            long tfaHandle, IGenericSignalCallback tfaRequest, String email, String password) {
        Account.get().login(result, activation, tfaRequest, email, password);
    }

    @Implementation
    public static void IBlizzLoginViewModel_OnTfaResult(long viewModel, BlizzLoginViewModel self, int code, boolean cancel) {
        Account.get().onTfaResult(code, cancel);
    }

    @Implementation
    public static void IBlizzLoginViewModel_RegisterForChanges(long viewModel, BlizzLoginViewModel self, long callbackHandle, IGenericSignalCallback callback) {
        Account.get().changed.connect(callback);
    }

    @Implementation
    public static void IBlizzLoginViewModel_ResetState(long viewModel, BlizzLoginViewModel self) {
        Account.get().resetPanel();
    }

    @Implementation
    public static void IBlizzLoginViewModel_SignUp(long viewModel, BlizzLoginViewModel self, long resultHandle, IStringErrorResultCallback result,
            String name, String email, String password, String repeat) {
        Account.get().signUp(result, name, email, password, repeat);
    }
}
