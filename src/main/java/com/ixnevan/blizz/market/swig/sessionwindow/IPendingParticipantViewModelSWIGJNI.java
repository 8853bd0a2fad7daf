/*
 * Declares the native calls behind a pending-participant view model. Every call except delete
 * takes the native object's address as a long plus the Java wrapper, and then reads the picture
 * URL or the name, accepts, denies or registers a callback.
 */
package com.ixnevan.blizz.market.swig.sessionwindow;

import com.ixnevan.commonviewmodel.swig.IIntSignalCallback;

public class IPendingParticipantViewModelSWIGJNI {
  public final static native void delete_IPendingParticipantViewModel(long jarg1);
  public final static native String IPendingParticipantViewModel_GetAccountPictureUrl(long jarg1, IPendingParticipantViewModel jarg1_);
  public final static native String IPendingParticipantViewModel_GetName(long jarg1, IPendingParticipantViewModel jarg1_);
  public final static native void IPendingParticipantViewModel_Accept(long jarg1, IPendingParticipantViewModel jarg1_);
  public final static native void IPendingParticipantViewModel_Deny(long jarg1, IPendingParticipantViewModel jarg1_);
  /**
   * The callback goes twice, as its native address and as the Java object.
   */
  public final static native void IPendingParticipantViewModel_RegisterForChanges(long jarg1, IPendingParticipantViewModel jarg1_, long jarg2, IIntSignalCallback jarg2_);
}
