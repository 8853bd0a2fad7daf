/*
 * Wraps a native login view model by handle. Getters read the dialog state, the visibility and
 * enabled flags, and the entered credentials. login, signUp and onTfaResult hand requests and
 * callbacks to native code, which reports back through those callbacks. registerForChanges
 * attaches a signal callback, and LoginDialogState maps the native integer state back to a
 * constant.
 */
package app.ui;

import com.ixnevan.blizz.market.swig.mainwindow.IBlizzLoginViewModelSWIGJNI;
import com.ixnevan.commonviewmodel.swig.IGenericSignalCallback;
import com.ixnevan.commonviewmodel.swig.IStringErrorResultCallback;

public class BlizzLoginViewModel {
	private transient long cPtr;
	private transient boolean owned;

	public BlizzLoginViewModel(long cPtr, boolean cMemoryOwn) {
		owned = cMemoryOwn;
		this.cPtr = cPtr;
	}

    @Override
	protected void finalize() {
		release();
	}

	/**
	 * Same once-only release as the other wrappers: owned is cleared before the delete, then the
	 * handle is zeroed.
	 */
	public synchronized void release() {
		if(cPtr != 0) {
			if (owned) {
				owned = false;
				IBlizzLoginViewModelSWIGJNI.delete_IBlizzLoginViewModel(cPtr);
			}
			cPtr = 0;
		}
	}

	public LoginDialogState getState() {
		return LoginDialogState.fromValue(IBlizzLoginViewModelSWIGJNI.IBlizzLoginViewModel_GetState(cPtr, this));
	}

    public void resetState() {
		IBlizzLoginViewModelSWIGJNI.IBlizzLoginViewModel_ResetState(cPtr, this);
    }

	public boolean isLoginViewVisible() {
		return IBlizzLoginViewModelSWIGJNI.IBlizzLoginViewModel_ShowLoginView(cPtr, this);
	}

	public boolean isLoginViewEnabled() {
		return IBlizzLoginViewModelSWIGJNI.IBlizzLoginViewModel_EnableLoginView(cPtr, this);
	}

	public boolean isLoginInProgressViewVisible() {
		return IBlizzLoginViewModelSWIGJNI.IBlizzLoginViewModel_ShowLoginInProgressView(cPtr, this);
	}

	public String getLoginName() {
		return IBlizzLoginViewModelSWIGJNI.IBlizzLoginViewModel_GetLoginName(cPtr, this);
	}

	public String getPassword() {
		return IBlizzLoginViewModelSWIGJNI.IBlizzLoginViewModel_GetPassword(cPtr, this);
	}

	/**
	 * Each callback crosses as both its native pointer and its Java object. The three callbacks
	 * cover the login result, the activation result and a two-factor request signal.
	 */
	public void login(IStringErrorResultCallback loginResultCallback, IStringErrorResultCallback activationResultCallback, IGenericSignalCallback tfaRequestCallback, String loginName, String password) {
		IBlizzLoginViewModelSWIGJNI.IBlizzLoginViewModel_Login(cPtr, this, IStringErrorResultCallback.getCPtr(loginResultCallback), loginResultCallback, IStringErrorResultCallback.getCPtr(activationResultCallback), activationResultCallback, IGenericSignalCallback.getCPtr(tfaRequestCallback), tfaRequestCallback, loginName, password);
	}


	public void signUp(IStringErrorResultCallback stringErrorResultCallback, String firstName, String lastName, String emailAddress, String password) {
		IBlizzLoginViewModelSWIGJNI.IBlizzLoginViewModel_SignUp(cPtr, this, IStringErrorResultCallback.getCPtr(stringErrorResultCallback), stringErrorResultCallback, firstName, lastName, emailAddress, password);
	}

	public void onTfaResult(int mode, boolean canRestart) {
		IBlizzLoginViewModelSWIGJNI.IBlizzLoginViewModel_OnTfaResult(cPtr, this, mode, canRestart);
	}

	public void registerForChanges(IGenericSignalCallback callback) {
		IBlizzLoginViewModelSWIGJNI.IBlizzLoginViewModel_RegisterForChanges(cPtr, this, IGenericSignalCallback.getCPtr(callback), callback);
	}

	public enum LoginDialogState {
		Collapsed,
		Login,
		Register;

		static class Counter {
			private static int counter = 0;
		}

		private final int value;

		/**
		 * Numbers the constants 0, 1 and 2 in declaration order through the holder counter, since
		 * enum constructors may not touch the enum's non-constant statics.
		 */
		LoginDialogState() {
			this.value = Counter.counter++;
		}

		/**
		 * First tries the constant at index value, which matches whenever values equal ordinals,
		 * and otherwise scans every constant. fromValue(1) returns Login directly. fromValue(5) or
		 * fromValue(-1) fails the check, finds no match in the scan and throws
		 * IllegalArgumentException.
		 */
		public static LoginDialogState fromValue(int value) {
			LoginDialogState[] values = LoginDialogState.class.getEnumConstants();
			if (!(value >= values.length || value < 0 || values[value].value != value)) {
				return values[value];
			}
			for (LoginDialogState v : values) {
				if (v.value == value) {
					return v;
				}
			}
			throw new IllegalArgumentException("No enum "+LoginDialogState.class+" with value "+ value);
		}
	}
}
