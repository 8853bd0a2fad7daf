/*
 * Wraps a native view model by handle whose single query, shouldShowFeedbackDialog, sends an
 * integer id to native code and returns its yes-or-no answer. release, also run by finalize,
 * deletes an owned handle once.
 */
package app.ui;

import com.ixnevan.blizz.market.swig.mainwindow.IMeetingFeedbackDecisionViewModelSWIGJNI;

public class MeetingFeedbackDecisionViewModel {
	private transient long cPtr;
	private transient boolean owned;

	public MeetingFeedbackDecisionViewModel(long cPtr, boolean cMemoryOwn) {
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
                IMeetingFeedbackDecisionViewModelSWIGJNI.delete_IMeetingFeedbackDecisionViewModel(cPtr);
			}
			cPtr = 0;
		}
	}

	public boolean shouldShowFeedbackDialog(int id) {
		return IMeetingFeedbackDecisionViewModelSWIGJNI.IMeetingFeedbackDecisionViewModel_ShouldShowFeedbackDialog(cPtr, this, id);
	}

}
