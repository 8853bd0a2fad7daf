/*
 * Part of the native core stand-in (see Core): the user's account as the core keeps it, and the
 * sign-in service behind it. Logged out at start; the login-state and account-change signals tell
 * the app of each change.
 *
 * The sign-in service knows the accounts made by sign-up here, with their passwords; any other
 * address counts as an account of the service whose password is the one given. What the service
 * would know of such an account is read from the address, plainly:
 *  - "+inactive" in the address (ann+inactive@example.com): the account is not activated yet, a
 *    sign-in is answered with the activation error;
 *  - "+tfa" and digits (ann+tfa123456@example.com): the account uses two-factor sign-in and its
 *    authenticator shows that number; the core asks for the code and signs in when it matches.
 * The account's name is the address's local part before any "+" marker (or the name given at
 * sign-up); each account gets its own personal meeting id when the core first sees it.
 */
package nativecore;

import com.ixnevan.commonviewmodel.swig.IAccountLoginStateChangedSignalCallback;
import com.ixnevan.commonviewmodel.swig.IGenericSignalCallback;
import com.ixnevan.commonviewmodel.swig.IIntSignalCallback;
import com.ixnevan.commonviewmodel.swig.IStringErrorResultCallback;
import com.ixnevan.commonviewmodel.swig.LoginState;
import com.ixnevan.commonviewmodel.swig.ViewModelOnlineState;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Account {
    /** The login panel's states (BlizzLoginViewModel.LoginDialogState values). */
    public static final int PANEL_COLLAPSED = 0;
    public static final int PANEL_LOGIN = 1;
    public static final int PANEL_REGISTER = 2;

    /** AccountVisibility values the app sends: VisibleOnline, VisibleAway, VisibleBusy, ShowAsOffline. */
    private static final ViewModelOnlineState[] VISIBILITY_STATES = {
            ViewModelOnlineState.Online, ViewModelOnlineState.OnlineAway,
            ViewModelOnlineState.OnlineBusy, ViewModelOnlineState.Offline};

    private static final Pattern TFA_MARKER = Pattern.compile("\\+tfa(\\d+)");

    /** An account the sign-in service knows. */
    public static final class Known {
        public final String email;
        public final String name;
        public final String password;
        public final boolean activated;
        /** The code the account's authenticator shows, or null without two-factor sign-in. */
        public final Integer tfaCode;
        public final String personalMeetingId;

        Known(String email, String name, String password, boolean activated, Integer tfaCode, String personalMeetingId) {
            this.email = email;
            this.name = name;
            this.password = password;
            this.activated = activated;
            this.tfaCode = tfaCode;
            this.personalMeetingId = personalMeetingId;
        }
    }

    public LoginState loginState = LoginState.ReadyForLogin;
    public String loginName = "";
    public String displayName = "";
    public String pictureUrl = "";
    public String personalMeetingId = "";
    /** The visibility the user chose (index into the AccountVisibility values). */
    public int visibility = 0;
    /** The login panel's state and the address last typed into it. */
    public int panelState = PANEL_COLLAPSED;
    public String panelLoginName = "";
    /** Accounts the sign-in service knows, by lower-case address. */
    public final Map<String, Known> accounts = new LinkedHashMap<>();
    public final Signal<IAccountLoginStateChangedSignalCallback> loginStateChanged = new Signal<>();
    public final Signal<IGenericSignalCallback> changed = new Signal<>();
    /** The join page's signal: flags 1 (joining), 2 (starting my meeting) and 8 (my meeting id). */
    public final Signal<IIntSignalCallback> meetingChanged = new Signal<>();

    /** A sign-in waiting for the second factor. */
    private Known tfaAccount;
    private IStringErrorResultCallback tfaResult;

    public static Account get() {
        return Core.model(Account.class);
    }

    public boolean isLoggedIn() {
        return loginState == LoginState.LoggedIn;
    }

    /** The online state of the account: none while logged out, else the chosen visibility. */
    public ViewModelOnlineState onlineState() {
        return isLoggedIn() ? VISIBILITY_STATES[visibility] : ViewModelOnlineState.NoState;
    }

    public void setLoginState(final LoginState state) {
        loginState = state;
        loginStateChanged.emit(new Signal.Call<IAccountLoginStateChangedSignalCallback>() {
            @Override
            public void on(IAccountLoginStateChangedSignalCallback callback) {
                Callbacks.loginStateChanged(callback, state);
            }
        });
        meetingChanged.emit(new Signal.Call<IIntSignalCallback>() {
            @Override
            public void on(IIntSignalCallback callback) {
                Callbacks.intSignal(callback, 2 | 8);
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

    /** The account of this address as the service knows it (made on first sight, see above). */
    public Known account(String email, String password) {
        String key = email.toLowerCase(Locale.ROOT);
        Known known = accounts.get(key);
        if (known == null) {
            Matcher tfa = TFA_MARKER.matcher(key);
            known = add(email, nameOf(email), password, !key.contains("+inactive"),
                    tfa.find() ? Integer.valueOf(tfa.group(1)) : null);
        }
        return known;
    }

    private Known add(String email, String name, String password, boolean activated, Integer tfaCode) {
        int number = accounts.size() + 1;
        String meetingId = String.format(Locale.ROOT, "m%02d-%03d-%03d", 10 + number / 1000000, number / 1000 % 1000, number % 1000);
        Known known = new Known(email, name, password, activated, tfaCode, meetingId);
        accounts.put(email.toLowerCase(Locale.ROOT), known);
        return known;
    }

    private static String nameOf(String email) {
        String local = email.contains("@") ? email.substring(0, email.indexOf('@')) : email;
        return local.contains("+") ? local.substring(0, local.indexOf('+')) : local;
    }

    /** The account is signed in: its details become the account's, the panel collapses. */
    public void signIn(Known known) {
        loginName = known.email;
        displayName = known.name;
        personalMeetingId = known.personalMeetingId;
        panelState = PANEL_COLLAPSED;
        setLoginState(LoginState.LoggedIn);
    }

    /** Signs in the account of this address (known, or made from the address). */
    public void signIn(String email, String password) {
        signIn(account(email, password));
    }

    public void logOut() {
        loginName = "";
        displayName = "";
        personalMeetingId = "";
        setLoginState(LoginState.ReadyForLogin);
    }

    /**
     * The panel's sign-in: from the collapsed panel it opens the sign-in form; from the form it
     * asks the service, which answers after the call returns.
     */
    public void login(final IStringErrorResultCallback result, final IStringErrorResultCallback activation,
            final IGenericSignalCallback tfaRequest, final String email, final String password) {
        if (panelState != PANEL_LOGIN) {
            panelState = PANEL_LOGIN;
            notifyChanged();
            return;
        }
        panelLoginName = email;
        setLoginState(LoginState.LoginInProgress);
        Core.post(new Runnable() {
            @Override
            public void run() {
                if (email.isEmpty() || password.isEmpty()) {
                    fail(result, "Please enter your e-mail address and your password.");
                    return;
                }
                Known known = account(email, password);
                if (!known.password.equals(password)) {
                    fail(result, "The e-mail address or the password is wrong.");
                } else if (!known.activated) {
                    fail(activation, "Your account has not been activated yet. Please follow the link in the activation e-mail.");
                } else if (known.tfaCode != null) {
                    tfaAccount = known;
                    tfaResult = result;
                    Callbacks.generic(tfaRequest);
                } else {
                    signIn(known);
                    Callbacks.success(result);
                }
            }
        });
    }

    private void fail(IStringErrorResultCallback callback, String message) {
        setLoginState(LoginState.ReadyForLogin);
        Callbacks.error(callback, message);
    }

    /** The second factor: a cancel ends the sign-in, the account's code completes it. */
    public void onTfaResult(int code, boolean cancel) {
        Known known = tfaAccount;
        IStringErrorResultCallback result = tfaResult;
        tfaAccount = null;
        tfaResult = null;
        if (known == null) {
            return;
        }
        if (cancel) {
            setLoginState(LoginState.ReadyForLogin);
        } else if (known.tfaCode != code) {
            fail(result, "The security code is wrong.");
        } else {
            signIn(known);
            Callbacks.success(result);
        }
    }

    /**
     * The panel's sign-up: from another panel state it opens the sign-up form; from the form the
     * service makes the account and signs it in, or answers why not.
     */
    public void signUp(IStringErrorResultCallback result, String name, String email, String password, String repeat) {
        if (panelState != PANEL_REGISTER) {
            panelState = PANEL_REGISTER;
            notifyChanged();
            return;
        }
        if (name.isEmpty() || email.isEmpty() || password.isEmpty()) {
            Callbacks.error(result, "Please fill in your name, e-mail address and password.");
        } else if (!email.contains("@")) {
            Callbacks.error(result, "Please enter a valid e-mail address.");
        } else if (!password.equals(repeat)) {
            Callbacks.error(result, "The passwords do not match.");
        } else if (accounts.containsKey(email.toLowerCase(Locale.ROOT))) {
            Callbacks.error(result, "An account with this e-mail address already exists.");
        } else {
            signIn(add(email, name, password, true, null));
            Callbacks.success(result);
        }
    }

    /** The panel is cancelled: it collapses. */
    public void resetPanel() {
        panelState = PANEL_COLLAPSED;
        notifyChanged();
    }

    public void setVisibility(int visibility) {
        this.visibility = visibility;
        notifyChanged();
    }

    public void setDisplayName(String name) {
        displayName = name;
        notifyChanged();
    }
}
