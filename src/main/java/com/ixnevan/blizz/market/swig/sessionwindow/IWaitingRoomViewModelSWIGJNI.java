/*
 * Declares the native calls for the waiting room. Every call except delete takes the native
 * address plus the Java wrapper. The state comes back as a plain int, which the wrapper maps to
 * its State enum.
 */
package com.ixnevan.blizz.market.swig.sessionwindow;

import com.ixnevan.commonviewmodel.swig.IIntSignalCallback;

public class IWaitingRoomViewModelSWIGJNI {
  public final static native void delete_IWaitingRoomViewModel(long jarg1);
  public final static native String IWaitingRoomViewModel_GetSubject(long jarg1, IWaitingRoomViewModel jarg1_);
  public final static native String IWaitingRoomViewModel_GetOrganizers(long jarg1, IWaitingRoomViewModel jarg1_);
  public final static native long IWaitingRoomViewModel_GetStartTimestamp(long jarg1, IWaitingRoomViewModel jarg1_);
  /**
   * The returned int must match a State value, or the wrapper's conversion throws.
   */
  public final static native int IWaitingRoomViewModel_GetState(long jarg1, IWaitingRoomViewModel jarg1_);
  public final static native void IWaitingRoomViewModel_LeaveSession(long jarg1, IWaitingRoomViewModel jarg1_);
  public final static native void IWaitingRoomViewModel_RegisterForChanges(long jarg1, IWaitingRoomViewModel jarg1_, long jarg2, IIntSignalCallback jarg2_);
}
