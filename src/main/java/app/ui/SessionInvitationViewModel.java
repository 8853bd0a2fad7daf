/*
 * Wraps a native session-invitation view model by handle. isInvitationPending reads the current
 * state, cancelInvitation forwards a cancel, and registerForChanges attaches an integer signal
 * callback as both native pointer and Java object. release, also run by finalize, deletes an owned
 * handle once and zeroes it.
 */
package app.ui;

import com.ixnevan.blizz.market.swig.mainwindow.ISessionInvitationViewModelSWIGJNI;
import com.ixnevan.commonviewmodel.swig.IIntSignalCallback;

public class SessionInvitationViewModel {
	private transient long cPtr;
	private transient boolean owned;

	public SessionInvitationViewModel(long cPtr, boolean cMemoryOwn) {
		owned = cMemoryOwn;
		this.cPtr = cPtr;
	}

    @Override
	protected void finalize() {
		release();
	}

	public synchronized void release() {
		if (cPtr != 0) {
			if (owned) {
				owned = false;
				ISessionInvitationViewModelSWIGJNI.delete_ISessionInvitationViewModel(cPtr);
			}
			cPtr = 0;
		}
	}

	public boolean isInvitationPending() {
		return ISessionInvitationViewModelSWIGJNI.ISessionInvitationViewModel_IsInvitationPending(cPtr, this);
	}

	public void cancelInvitation() {
		ISessionInvitationViewModelSWIGJNI.ISessionInvitationViewModel_CancelInvitation(cPtr, this);
	}

	public void registerForChanges(IIntSignalCallback callback) {
		ISessionInvitationViewModelSWIGJNI.ISessionInvitationViewModel_RegisterForChanges(cPtr, this, IIntSignalCallback.getCPtr(callback), callback);
	}
}
