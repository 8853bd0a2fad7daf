/*
 * Binds the session-status view model to native code. It asks whether any sessions exist and
 * whether a meeting is in progress, and it registers a callback for leaving a session.
 */
package com.ixnevan.blizz.market.swig.mainwindow;

import com.ixnevan.commonviewmodel.swig.IGenericSignalCallback;

import app.ui.SessionStatusViewModel;

public class ISessionStatusViewModelSWIGJNI {
  public final static native void delete_ISessionStatusViewModel(long jarg1);
  public final static native boolean ISessionStatusViewModel_HasAnySessions(long jarg1, SessionStatusViewModel jarg1_);
  public final static native boolean ISessionStatusViewModel_IsInMeeting(long jarg1, SessionStatusViewModel jarg1_);
  /**
   * The session-left callback crosses as a generic signal callback pair.
   */
  public final static native void ISessionStatusViewModel_RegisterForSessionLeft(long jarg1, SessionStatusViewModel jarg1_, long jarg2, IGenericSignalCallback jarg2_);
}
