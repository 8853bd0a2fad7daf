/*
 * Wraps a native account-settings view model through a raw handle, forwarding every query and
 * command as a static JNI call that takes the handle and this wrapper. Ownership comes from the
 * constructor flag, and release, called directly or from finalize, deletes an owned native object
 * once. AccountVisibility turns the Java choice into the integer the native setter expects.
 */
package app.ui;

import com.ixnevan.blizz.market.swig.mainwindow.IAccountSettingsViewModelSWIGJNI;
import com.ixnevan.commonviewmodel.swig.IGenericSignalCallback;
import com.ixnevan.commonviewmodel.swig.ViewModelOnlineState;

public class AccountSettingsViewModel {
	/**
	 * Address of the native object; it is zero after release, and later calls then pass a zero
	 * handle to native code.
	 */
	private transient long cPtr;
	private transient boolean owned;

	public AccountSettingsViewModel(long cPtr, boolean cMemoryOwn) {
		owned = cMemoryOwn;
		this.cPtr = cPtr;
	}

    @Override
	protected void finalize() {
		release();
	}

	/**
	 * Synchronized and idempotent: owned is cleared before the delete and the handle is zeroed
	 * after it, so a later call from finalize does nothing. A non-owning wrapper only forgets its
	 * handle.
	 */
	public synchronized void release() {
		if(cPtr != 0) {
			if (owned) {
				owned = false;
				IAccountSettingsViewModelSWIGJNI.delete_IAccountSettingsViewModel(cPtr);
			}
			cPtr = 0;
		}
	}

	public boolean isOfflineViewVisible() {
		return IAccountSettingsViewModelSWIGJNI.IAccountSettingsViewModel_ShowOfflineView(cPtr, this);
	}

	public boolean isLoadingViewVisible() {
		return IAccountSettingsViewModelSWIGJNI.IAccountSettingsViewModel_ShowLoadingView(cPtr, this);
	}

	public String getAccountName() {
		return IAccountSettingsViewModelSWIGJNI.IAccountSettingsViewModel_GetAccountName(cPtr, this);
	}

	public String getAccountPictureUrl() {
		return IAccountSettingsViewModelSWIGJNI.IAccountSettingsViewModel_GetAccountPictureUrl(cPtr, this);
	}

	public ViewModelOnlineState getOnlineState() {
		return ViewModelOnlineState.swigToEnum(IAccountSettingsViewModelSWIGJNI.IAccountSettingsViewModel_GetOnlineState(cPtr, this));
	}

	public void setAccountVisibility(AccountVisibility visibility) {
		IAccountSettingsViewModelSWIGJNI.IAccountSettingsViewModel_SetAccountVisibility(cPtr, this, visibility.getValue());
	}

	public boolean isDisplayNameValid(String displayName) {
		return IAccountSettingsViewModelSWIGJNI.IAccountSettingsViewModel_IsDisplayNameValid(cPtr, this, displayName);
	}

	public void setDisplayName(String displayName) {
		IAccountSettingsViewModelSWIGJNI.IAccountSettingsViewModel_SetDisplayName(cPtr, this, displayName);
	}

	public void registerForChanges(IGenericSignalCallback callback) {
		IAccountSettingsViewModelSWIGJNI.IAccountSettingsViewModel_RegisterForChanges(cPtr, this, IGenericSignalCallback.getCPtr(callback), callback);
	}

	public enum AccountVisibility {
		VisibleOnline(0),
		VisibleAway,
		VisibleBusy,
		ShowAsOffline;

		/**
		 * A holder class is needed because an enum constructor may not read the enum's own
		 * non-constant statics. VisibleOnline(0) sets the counter to 1, so VisibleAway,
		 * VisibleBusy and ShowAsOffline get 1, 2 and 3.
		 */
		static class Counter {
			private static int counter = 0;
		}

		private final int value;

		public final int getValue() {
			return value;
		}

		AccountVisibility() {
			this.value = Counter.counter++;
		}

		AccountVisibility(int value) {
			this.value = value;
			Counter.counter = value + 1;
		}
	}
}
