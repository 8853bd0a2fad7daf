/*
 * Wraps a native join-meeting view model by handle. Flag getters report whether joining or
 * starting is enabled and whether the offline view shows, and getPersonalMeetingId reads the
 * personal meeting id. joinMeeting sends the typed input with a string-error result callback,
 * startPersonalMeeting takes no argument, and registerForChanges attaches an integer signal
 * callback.
 */
package app.ui;

import com.ixnevan.blizz.market.swig.mainwindow.IJoinMeetingViewModelSWIGJNI;
import com.ixnevan.commonviewmodel.swig.IIntSignalCallback;
import com.ixnevan.commonviewmodel.swig.IStringErrorResultCallback;

public class JoinMeetingViewModel {
	private transient long cPtr;
	private transient boolean owned;

	public JoinMeetingViewModel(long cPtr, boolean cMemoryOwn) {
		owned = cMemoryOwn;
		this.cPtr = cPtr;
	}

    @Override
	protected void finalize() {
		release();
	}

	/**
	 * Owned handles are deleted once: owned is cleared first and the handle zeroed afterwards, so
	 * finalize after an explicit release does nothing.
	 */
	public synchronized void release() {
		if(cPtr != 0) {
			if (owned) {
				owned = false;
				IJoinMeetingViewModelSWIGJNI.delete_IJoinMeetingViewModel(cPtr);
			}
			cPtr = 0;
		}
	}

	public boolean isJoinMeetingEnabled() {
		return IJoinMeetingViewModelSWIGJNI.IJoinMeetingViewModel_IsJoinMeetingEnabled(cPtr, this);
	}

	public boolean isStartMeetingEnabled() {
		return IJoinMeetingViewModelSWIGJNI.IJoinMeetingViewModel_IsStartMeetingEnabled(cPtr, this);
	}

	public boolean isOfflineViewVisible() {
		return IJoinMeetingViewModelSWIGJNI.IJoinMeetingViewModel_ShowOfflineView(cPtr, this);
	}

	public String getPersonalMeetingId() {
		return IJoinMeetingViewModelSWIGJNI.IJoinMeetingViewModel_GetPersonalMeetingId(cPtr, this);
	}

	/**
	 * Unlike the other command methods, this one takes the input before the callback.
	 */
	public void joinMeeting(String input, IStringErrorResultCallback callback) {
		IJoinMeetingViewModelSWIGJNI.IJoinMeetingViewModel_JoinMeeting(cPtr, this, input, IStringErrorResultCallback.getCPtr(callback), callback);
	}

	public void startPersonalMeeting() {
		IJoinMeetingViewModelSWIGJNI.IJoinMeetingViewModel_StartPersonalMeeting(cPtr, this);
	}

	public void registerForChanges(IIntSignalCallback callback) {
		IJoinMeetingViewModelSWIGJNI.IJoinMeetingViewModel_RegisterForChanges(cPtr, this, IIntSignalCallback.getCPtr(callback), callback);
	}
}
