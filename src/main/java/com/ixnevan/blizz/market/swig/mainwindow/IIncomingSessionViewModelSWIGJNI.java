/*
 * Binds the incoming-session view model to native code. Static natives accept or decline an
 * invitation, read the caller's display name and picture address, and report whether the
 * invitation was canceled or timed out. Each call takes the object's address and its
 * IncomingSessionViewModel wrapper.
 */
package com.ixnevan.blizz.market.swig.mainwindow;

import com.ixnevan.commonviewmodel.swig.IGenericSignalCallback;

import app.ui.IncomingSessionViewModel;

public class IIncomingSessionViewModelSWIGJNI {
  public final static native void delete_IIncomingSessionViewModel(long jarg1);
  public final static native void IIncomingSessionViewModel_AcceptInvitation(long jarg1, IncomingSessionViewModel jarg1_);
  public final static native void IIncomingSessionViewModel_DeclineInvitation(long jarg1, IncomingSessionViewModel jarg1_);
  public final static native String IIncomingSessionViewModel_GetAccountPictureUrl(long jarg1, IncomingSessionViewModel jarg1_);
  public final static native String IIncomingSessionViewModel_GetDisplayName(long jarg1, IncomingSessionViewModel jarg1_);
  /**
   * Registers a generic callback as an address plus its Java object; the boolean query below can
   * be used to read the same canceled-or-timed-out condition directly.
   */
  public final static native void IIncomingSessionViewModel_RegisterForCanceledOrTimedOut(long jarg1, IncomingSessionViewModel jarg1_, long jarg2, IGenericSignalCallback jarg2_);
  public final static native boolean IIncomingSessionViewModel_WasCanceledOrTimedOut(long jarg1, IncomingSessionViewModel jarg1_);
}
