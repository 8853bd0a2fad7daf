/*
 * Part of the native core stand-in (see Core): the account settings view model, a view of the
 * account (its name, picture, online state and the visibility the user chooses).
 */
package nativecore;

import app.ui.AccountSettingsViewModel;

import com.ixnevan.blizz.market.swig.mainwindow.IAccountSettingsViewModelSWIGJNI;
import com.ixnevan.commonviewmodel.swig.IGenericSignalCallback;
import com.ixnevan.commonviewmodel.swig.LoginState;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(IAccountSettingsViewModelSWIGJNI.class)
public class ShadowIAccountSettingsViewModelSWIGJNI {
    /** The longest display name the account takes. */
    public static final int MAX_DISPLAY_NAME = 50;

    @Implementation
    public static void delete_IAccountSettingsViewModel(long viewModel) {
        Core.release(viewModel);
    }

    @Implementation
    public static String IAccountSettingsViewModel_GetAccountName(long viewModel, AccountSettingsViewModel self) {
        return Account.get().displayName;
    }

    @Implementation
    public static String IAccountSettingsViewModel_GetAccountPictureUrl(long viewModel, AccountSettingsViewModel self) {
        return Account.get().pictureUrl;
    }

    @Implementation
    public static int IAccountSettingsViewModel_GetOnlineState(long viewModel, AccountSettingsViewModel self) {
        return Account.get().onlineState().swigValue();
    }

    /** A name is valid when it has other characters than blanks and is not too long. */
    @Implementation
    public static boolean IAccountSettingsViewModel_IsDisplayNameValid(long viewModel, AccountSettingsViewModel self, String name) {
        return name != null && !name.trim().isEmpty() && name.trim().length() <= MAX_DISPLAY_NAME;
    }

    @Implementation
    public static void IAccountSettingsViewModel_RegisterForChanges(long viewModel, AccountSettingsViewModel self, long callbackHandle, IGenericSignalCallback callback) {
        Account.get().changed.connect(callback);
    }

    @Implementation
    public static void IAccountSettingsViewModel_SetAccountVisibility(long viewModel, AccountSettingsViewModel self, int visibility) {
        Account.get().setVisibility(visibility);
    }

    @Implementation
    public static void IAccountSettingsViewModel_SetDisplayName(long viewModel, AccountSettingsViewModel self, String name) {
        Account.get().setDisplayName(name.trim());
    }

    @Implementation
    public static boolean IAccountSettingsViewModel_ShowLoadingView(long viewModel, AccountSettingsViewModel self) {
        return Account.get().loginState == LoginState.LoginInProgress;
    }

    @Implementation
    public static boolean IAccountSettingsViewModel_ShowOfflineView(long viewModel, AccountSettingsViewModel self) {
        Account account = Account.get();
        return !account.isLoggedIn() && account.loginState != LoginState.LoginInProgress;
    }
}
