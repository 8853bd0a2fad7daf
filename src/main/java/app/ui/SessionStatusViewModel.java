/*
 * Wraps a native session-status view model by handle, answering whether the user is in a meeting
 * and whether any sessions exist. registerForSessionLeft attaches a signal callback as both native
 * pointer and Java object. release, also run by finalize, deletes an owned handle once and zeroes
 * it, and later calls then pass a zero handle.
 */
package app.ui;

import com.ixnevan.blizz.market.swig.mainwindow.ISessionStatusViewModelSWIGJNI;
import com.ixnevan.commonviewmodel.swig.IGenericSignalCallback;

public class SessionStatusViewModel {
	private transient long cPtr;
	private transient boolean owned;

	public SessionStatusViewModel(long cPtr, boolean cMemoryOwn) {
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
				ISessionStatusViewModelSWIGJNI.delete_ISessionStatusViewModel(cPtr);
			}
			cPtr = 0;
		}
	}

	public boolean isInMeeting() {
		return ISessionStatusViewModelSWIGJNI.ISessionStatusViewModel_IsInMeeting(cPtr, this);
	}

	public boolean hasAnySessions() {
		return ISessionStatusViewModelSWIGJNI.ISessionStatusViewModel_HasAnySessions(cPtr, this);
	}

	public void registerForSessionLeft(IGenericSignalCallback callback) {
		ISessionStatusViewModelSWIGJNI.ISessionStatusViewModel_RegisterForSessionLeft(cPtr, this, IGenericSignalCallback.getCPtr(callback), callback);
	}
}
