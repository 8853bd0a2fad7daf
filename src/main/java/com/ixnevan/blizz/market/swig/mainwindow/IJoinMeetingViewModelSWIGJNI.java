/*
 * Binds the join-meeting view model to native code. Static natives read the personal meeting id
 * and the flags for enabling join, enabling start and showing the offline view. Other natives
 * start the personal meeting, join a meeting by a string id, and register an int-valued change
 * callback.
 */
package com.ixnevan.blizz.market.swig.mainwindow;

import com.ixnevan.commonviewmodel.swig.IIntSignalCallback;
import com.ixnevan.commonviewmodel.swig.IStringErrorResultCallback;

import app.ui.JoinMeetingViewModel;

public class IJoinMeetingViewModelSWIGJNI {
  public final static native void delete_IJoinMeetingViewModel(long jarg1);
  public final static native String IJoinMeetingViewModel_GetPersonalMeetingId(long jarg1, JoinMeetingViewModel jarg1_);
  public final static native boolean IJoinMeetingViewModel_IsJoinMeetingEnabled(long jarg1, JoinMeetingViewModel jarg1_);
  public final static native boolean IJoinMeetingViewModel_IsStartMeetingEnabled(long jarg1, JoinMeetingViewModel jarg1_);
  /**
   * The meeting string comes before the result callback pair, and the outcome is reported only
   * through that callback.
   */
  public final static native void IJoinMeetingViewModel_JoinMeeting(long jarg1, JoinMeetingViewModel jarg1_, String jarg2, long jarg3, IStringErrorResultCallback jarg3_);
  /**
   * Unlike most of the other change registrations here, this one takes an int-valued signal
   * callback rather than a generic one.
   */
  public final static native void IJoinMeetingViewModel_RegisterForChanges(long jarg1, JoinMeetingViewModel jarg1_, long jarg2, IIntSignalCallback jarg2_);
  public final static native boolean IJoinMeetingViewModel_ShowOfflineView(long jarg1, JoinMeetingViewModel jarg1_);
  public final static native void IJoinMeetingViewModel_StartPersonalMeeting(long jarg1, JoinMeetingViewModel jarg1_);
}
