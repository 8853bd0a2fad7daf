/*
 * Binds the feedback-decision view model, whose one query answers whether to show the feedback
 * dialog for a given int argument.
 */
package com.ixnevan.blizz.market.swig.mainwindow;

import app.ui.MeetingFeedbackDecisionViewModel;

public class IMeetingFeedbackDecisionViewModelSWIGJNI {
  public final static native void delete_IMeetingFeedbackDecisionViewModel(long jarg1);
  public final static native boolean IMeetingFeedbackDecisionViewModel_ShouldShowFeedbackDialog(long jarg1, MeetingFeedbackDecisionViewModel jarg1_, int jarg2);
}
