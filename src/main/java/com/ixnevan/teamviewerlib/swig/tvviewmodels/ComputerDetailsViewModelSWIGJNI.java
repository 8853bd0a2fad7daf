/*
 * Native entry points behind ComputerDetailsViewModel, the details of one partner list computer.
 * Every method takes the view model's native pointer first and its Java wrapper second. The
 * getters read names, ids, the note and the online state; the Show* and Is* methods return
 * booleans; and WakeOnLan and RemoveComputer start actions in the core. Changes and deletion are
 * reported to IGenericSignalCallback objects handed to RegisterForChanges and RegisterForDelete.
 */
package com.ixnevan.teamviewerlib.swig.tvviewmodels;

import com.ixnevan.commonviewmodel.swig.IGenericSignalCallback;
import com.ixnevan.commonviewmodel.swig.ISingleErrorResultCallback;
import com.ixnevan.teamviewerlib.swig.tvpartnerlist.PListComputerID;

import java.math.BigInteger;

public class ComputerDetailsViewModelSWIGJNI {
  public final static native void delete_ComputerDetailsViewModel(long jarg1);
  public final static native String ComputerDetailsViewModel_GetDisplayName(long jarg1, ComputerDetailsViewModel jarg1_);
  /**
   * The ID comes back as a plain long, not as a DyngateID wrapper.
   */
  public final static native long ComputerDetailsViewModel_GetDyngateID(long jarg1, ComputerDetailsViewModel jarg1_);
  public final static native String ComputerDetailsViewModel_GetAlias(long jarg1, ComputerDetailsViewModel jarg1_);
  public final static native String ComputerDetailsViewModel_GetPassword(long jarg1, ComputerDetailsViewModel jarg1_);
  public final static native boolean ComputerDetailsViewModel_HasPasswordSet(long jarg1, ComputerDetailsViewModel jarg1_);
  public final static native long ComputerDetailsViewModel_GetGroupID(long jarg1, ComputerDetailsViewModel jarg1_);
  public final static native String ComputerDetailsViewModel_GetNote(long jarg1, ComputerDetailsViewModel jarg1_);
  public final static native boolean ComputerDetailsViewModel_IsEditableByMe(long jarg1, ComputerDetailsViewModel jarg1_);
  /**
   * Returned as a BigInteger, which can hold values beyond the range of a Java long.
   */
  public final static native BigInteger ComputerDetailsViewModel_GetChatEndPoint(long jarg1, ComputerDetailsViewModel jarg1_);
  /**
   * The online state arrives as its native int value, not as a Java enum.
   */
  public final static native int ComputerDetailsViewModel_GetOnlineState(long jarg1, ComputerDetailsViewModel jarg1_);
  public final static native boolean ComputerDetailsViewModel_ShowConnect(long jarg1, ComputerDetailsViewModel jarg1_);
  public final static native boolean ComputerDetailsViewModel_ShowConnectConfirm(long jarg1, ComputerDetailsViewModel jarg1_);
  public final static native boolean ComputerDetailsViewModel_ShowChatTo(long jarg1, ComputerDetailsViewModel jarg1_);
  public final static native boolean ComputerDetailsViewModel_ShowFileTransfer(long jarg1, ComputerDetailsViewModel jarg1_);
  public final static native boolean ComputerDetailsViewModel_ShowStartApp(long jarg1, ComputerDetailsViewModel jarg1_);
  public final static native boolean ComputerDetailsViewModel_ShowWakeOnLan(long jarg1, ComputerDetailsViewModel jarg1_);
  public final static native boolean ComputerDetailsViewModel_IsOnline(long jarg1, ComputerDetailsViewModel jarg1_);
  public final static native boolean ComputerDetailsViewModel_IsChatPossible(long jarg1, ComputerDetailsViewModel jarg1_);
  public final static native void ComputerDetailsViewModel_WakeOnLan(long jarg1, ComputerDetailsViewModel jarg1_);
  public final static native boolean ComputerDetailsViewModel_IsMobileWakeActive(long jarg1, ComputerDetailsViewModel jarg1_);
  public final static native boolean ComputerDetailsViewModel_IsITbRemoteAccessActivated(long jarg1, ComputerDetailsViewModel jarg1_);
  /**
   * Each object argument is a pair: its native pointer (jarg2, jarg3) and its wrapper (jarg2_,
   * jarg3_). The method returns void, so any result comes through the error callback.
   */
  public final static native void ComputerDetailsViewModel_RemoveComputer(long jarg1, ComputerDetailsViewModel jarg1_, long jarg2, PListComputerID jarg2_, long jarg3, ISingleErrorResultCallback jarg3_);
  /**
   * Passing the wrapper alongside the pointer keeps the Java callback object reachable for the
   * duration of the native call.
   */
  public final static native void ComputerDetailsViewModel_RegisterForChanges(long jarg1, ComputerDetailsViewModel jarg1_, long jarg2, IGenericSignalCallback jarg2_);
  public final static native void ComputerDetailsViewModel_RegisterForDelete(long jarg1, ComputerDetailsViewModel jarg1_, long jarg2, IGenericSignalCallback jarg2_);
}
