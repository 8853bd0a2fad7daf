/*
 * Wraps a native invitation handler by handle: handleInvitation passes the invitation string to
 * the native received-invitation entry. release, also run by finalize, deletes an owned handle
 * once.
 */
package app.ui;

import com.ixnevan.blizz.market.swig.mainwindow.IMeetingInvitationHandlerSWIGJNI;

public class MeetingInvitationHandler2 {
	private transient long cPtr;
	private transient boolean owned;

	public MeetingInvitationHandler2(long cPtr, boolean cMemoryOwn) {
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
				IMeetingInvitationHandlerSWIGJNI.delete_IMeetingInvitationHandler(cPtr);
			}
			cPtr = 0;
		}
	}

	public void handleInvitation(String invitation) {
		IMeetingInvitationHandlerSWIGJNI.IMeetingInvitationHandler_OnMeetingInvitationReceived(cPtr, this, invitation);
	}
}
