/*
 * Wraps a native incoming-session prompt by handle. It reads the caller's display name and picture
 * URL, reports whether the invitation was canceled or timed out, and forwards accept or decline to
 * native code. registerForCanceledOrTimedOut passes a signal callback as both native pointer and
 * Java object. release, also called from finalize, deletes an owned handle once.
 */
package app.ui;

import com.ixnevan.blizz.market.swig.mainwindow.IIncomingSessionViewModelSWIGJNI;
import com.ixnevan.commonviewmodel.swig.IGenericSignalCallback;

public class IncomingSessionViewModel {
	private transient long cPtr;
	private transient boolean owned;

	public IncomingSessionViewModel(long cPtr, boolean cMemoryOwn) {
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
				IIncomingSessionViewModelSWIGJNI.delete_IIncomingSessionViewModel(cPtr);
			}
			cPtr = 0;
		}
	}

	public String getDisplayName() {
		return IIncomingSessionViewModelSWIGJNI.IIncomingSessionViewModel_GetDisplayName(cPtr, this);
	}

	public String getAccountPictureUrl() {
		return IIncomingSessionViewModelSWIGJNI.IIncomingSessionViewModel_GetAccountPictureUrl(cPtr, this);
	}

	/**
	 * Reads native state on each call rather than a cached value, so the result reflects the
	 * latest cancel or timeout.
	 */
	public boolean wasCanceledOrTimedOut() {
		return IIncomingSessionViewModelSWIGJNI.IIncomingSessionViewModel_WasCanceledOrTimedOut(cPtr, this);
	}

	public void acceptInvitation() {
		IIncomingSessionViewModelSWIGJNI.IIncomingSessionViewModel_AcceptInvitation(cPtr, this);
	}

	public void declineInvitation() {
		IIncomingSessionViewModelSWIGJNI.IIncomingSessionViewModel_DeclineInvitation(cPtr, this);
	}

	public void registerForCanceledOrTimedOut(IGenericSignalCallback callback) {
		IIncomingSessionViewModelSWIGJNI.IIncomingSessionViewModel_RegisterForCanceledOrTimedOut(cPtr, this, IGenericSignalCallback.getCPtr(callback), callback);
	}
}
