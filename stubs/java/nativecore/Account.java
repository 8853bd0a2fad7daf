/*
 * Part of the native core stand-in (see Core): the user's account as the core keeps it. Logged out
 * at start; the login-state and account-change signals tell the app of each change.
 */
package nativecore;

import com.ixnevan.commonviewmodel.swig.IAccountLoginStateChangedSignalCallback;
import com.ixnevan.commonviewmodel.swig.IGenericSignalCallback;
import com.ixnevan.commonviewmodel.swig.LoginState;

public final class Account {
    public LoginState loginState = LoginState.ReadyForLogin;
    public String loginName = "";
    public String displayName = "";
    public String pictureUrl = "";
    public final Signal<IAccountLoginStateChangedSignalCallback> loginStateChanged = new Signal<>();
    public final Signal<IGenericSignalCallback> changed = new Signal<>();

    public static Account get() {
        return Core.model(Account.class);
    }

    public boolean isLoggedIn() {
        return loginState == LoginState.LoggedIn;
    }

    public void setLoginState(final LoginState state) {
        loginState = state;
        loginStateChanged.emit(new Signal.Call<IAccountLoginStateChangedSignalCallback>() {
            @Override
            public void on(IAccountLoginStateChangedSignalCallback callback) {
                Callbacks.loginStateChanged(callback, state);
            }
        });
        notifyChanged();
    }

    public void notifyChanged() {
        changed.emit(new Signal.Call<IGenericSignalCallback>() {
            @Override
            public void on(IGenericSignalCallback callback) {
                Callbacks.generic(callback);
            }
        });
    }
}
