/*
 * Binds the meeting-feedback view model to native code. Static natives set the meeting id, rating
 * and comment, and signal when the dialog opens and closes. Two further natives read back a JSON
 * string and an address string.
 */
package com.ixnevan.blizz.market.swig.mainwindow;

import app.ui.MeetingFeedbackViewModel;

public class IMeetingFeedbackViewModelSWIGJNI {
  public final static native void delete_IMeetingFeedbackViewModel(long jarg1);
  public final static native String IMeetingFeedbackViewModel_GetJson(long jarg1, MeetingFeedbackViewModel jarg1_);
  public final static native String IMeetingFeedbackViewModel_GetUrl(long jarg1, MeetingFeedbackViewModel jarg1_);
  /**
   * The boolean travels with the closing signal; its meaning is left to the native side.
   */
  public final static native void IMeetingFeedbackViewModel_OnDialogClosed(long jarg1, MeetingFeedbackViewModel jarg1_, boolean jarg2);
  public final static native void IMeetingFeedbackViewModel_OnDialogOpened(long jarg1, MeetingFeedbackViewModel jarg1_);
  public final static native void IMeetingFeedbackViewModel_SetComment(long jarg1, MeetingFeedbackViewModel jarg1_, String jarg2);
  public final static native void IMeetingFeedbackViewModel_SetMeetingId(long jarg1, MeetingFeedbackViewModel jarg1_, String jarg2);
  public final static native void IMeetingFeedbackViewModel_SetRating(long jarg1, MeetingFeedbackViewModel jarg1_, int jarg2);
}
