/*
 * Wraps a native meeting-feedback view model by handle. The dialog reports when it opens and
 * closes, the setters push the meeting id, rating and comment into native state, and getUrl and
 * getJson read results built there. Every call forwards immediately with no Java-side caching, and
 * release deletes an owned handle once.
 */
package app.ui;

import com.ixnevan.blizz.market.swig.mainwindow.IMeetingFeedbackViewModelSWIGJNI;

public class MeetingFeedbackViewModel {
	private transient long cPtr;
	private transient boolean owned;

	public MeetingFeedbackViewModel(long cPtr, boolean cMemoryOwn) {
		owned = cMemoryOwn;
		this.cPtr = cPtr;
	}

    @Override
	protected void finalize() {
		release();
	}

	public synchronized void release() {
		if(cPtr != 0) {
			if (owned) {
				owned = false;
				IMeetingFeedbackViewModelSWIGJNI.delete_IMeetingFeedbackViewModel(cPtr);
			}
			cPtr = 0;
		}
	}

	public void onDialogOpened() {
		IMeetingFeedbackViewModelSWIGJNI.IMeetingFeedbackViewModel_OnDialogOpened(cPtr, this);
	}

	/**
	 * hasFeedback is passed through unchanged with the close notice.
	 */
	public void onDialogClosed(boolean hasFeedback) {
		IMeetingFeedbackViewModelSWIGJNI.IMeetingFeedbackViewModel_OnDialogClosed(cPtr, this, hasFeedback);
	}

	public void setMeetingId(String meetingId) {
		IMeetingFeedbackViewModelSWIGJNI.IMeetingFeedbackViewModel_SetMeetingId(cPtr, this, meetingId);
	}

	public void setRating(int rating) {
		IMeetingFeedbackViewModelSWIGJNI.IMeetingFeedbackViewModel_SetRating(cPtr, this, rating);
	}

	public void setComment(String comment) {
		IMeetingFeedbackViewModelSWIGJNI.IMeetingFeedbackViewModel_SetComment(cPtr, this, comment);
	}

	public String getUrl() {
		return IMeetingFeedbackViewModelSWIGJNI.IMeetingFeedbackViewModel_GetUrl(cPtr, this);
	}

	public String getJson() {
		return IMeetingFeedbackViewModelSWIGJNI.IMeetingFeedbackViewModel_GetJson(cPtr, this);
	}
}
