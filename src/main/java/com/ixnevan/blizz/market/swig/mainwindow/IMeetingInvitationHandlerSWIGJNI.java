/*
 * Binds the meeting-invitation handler, whose one call passes a received invitation to native code
 * as a string.
 */
package com.ixnevan.blizz.market.swig.mainwindow;

import app.ui.MeetingInvitationHandler2;

public class IMeetingInvitationHandlerSWIGJNI {
  public final static native void delete_IMeetingInvitationHandler(long jarg1);
  public final static native void IMeetingInvitationHandler_OnMeetingInvitationReceived(long jarg1, MeetingInvitationHandler2 jarg1_, String jarg2);
}
