/*
 * Part of the native core stand-in (see Core): the account's login state and its changes.
 */
package nativecore;

import com.ixnevan.commonviewmodel.swig.IAccountLoginStateChangedSignalCallback;
import com.ixnevan.teamviewerlib.swig.tvviewmodels.AccountViewModelBase;
import com.ixnevan.teamviewerlib.swig.tvviewmodels.AccountViewModelBaseSWIGJNI;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(AccountViewModelBaseSWIGJNI.class)
public class ShadowAccountViewModelBaseSWIGJNI {
    @Implementation
    public static int AccountViewModelBase_GetLoginState(long viewModel, AccountViewModelBase self) {
        // Ignores the handle and reads the one shared account, unlike the SWIG native, which reads
        // the handle's object.
        return Account.get().loginState.swigValue();
    }

    @Implementation
    public static void AccountViewModelBase_RegisterForChanges(long viewModel, AccountViewModelBase self, long callbackHandle, IAccountLoginStateChangedSignalCallback callback) {
        Account.get().loginStateChanged.connect(callback);
    }

    @Implementation
    public static void delete_AccountViewModelBase(long viewModel) {
        Core.release(viewModel);
    }
}
