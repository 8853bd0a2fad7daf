/*
 * Binds the session-invitation view model to native code. It can cancel an invitation, ask whether
 * one is pending, and register an int-valued change callback.
 */
package com.ixnevan.blizz.market.swig.mainwindow;

import com.ixnevan.commonviewmodel.swig.IIntSignalCallback;

import app.ui.SessionInvitationViewModel;

public class ISessionInvitationViewModelSWIGJNI {
  public final static native void delete_ISessionInvitationViewModel(long jarg1);
  public final static native void ISessionInvitationViewModel_CancelInvitation(long jarg1, SessionInvitationViewModel jarg1_);
  public final static native boolean ISessionInvitationViewModel_IsInvitationPending(long jarg1, SessionInvitationViewModel jarg1_);
  /**
   * Registration passes both the callback's native address and its Java object in one call.
   */
  public final static native void ISessionInvitationViewModel_RegisterForChanges(long jarg1, SessionInvitationViewModel jarg1_, long jarg2, IIntSignalCallback jarg2_);
}
