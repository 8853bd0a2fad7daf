/*
 * Exposes one partner-list computer held in native memory: its text fields, flags that decide
 * which actions a screen offers, its online state, and actions such as wake-on-LAN and removal.
 * Each method passes the stored pointer and this wrapper to the matching native function. Callers
 * learn about later changes or the computer's deletion through registered callbacks.
 */
package com.ixnevan.teamviewerlib.swig.tvviewmodels;

import com.ixnevan.commonviewmodel.swig.IGenericSignalCallback;
import com.ixnevan.commonviewmodel.swig.ISingleErrorResultCallback;
import com.ixnevan.commonviewmodel.swig.ViewModelOnlineState;
import com.ixnevan.teamviewerlib.swig.tvpartnerlist.PListComputerID;
import com.ixnevan.teamviewerlib.swig.tvpartnerlist.PListDyngateID;
import com.ixnevan.teamviewerlib.swig.tvpartnerlist.PListGroupID;

import java.math.BigInteger;

public class ComputerDetailsViewModel {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  /**
   * cMemoryOwn decides whether delete frees the native object; pass false when native code keeps
   * ownership.
   */
  public ComputerDetailsViewModel(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for a null wrapper, so native functions receive an absent object as a zero pointer.
   */
  public static long getCPtr(ComputerDetailsViewModel obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    // Synchronized so finalize and an explicit call cannot both free the object; the pointer is
    // zeroed even when not owned, so later delete calls do nothing.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ComputerDetailsViewModelSWIGJNI.delete_ComputerDetailsViewModel(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public String GetDisplayName() {
    return ComputerDetailsViewModelSWIGJNI.ComputerDetailsViewModel_GetDisplayName(swigCPtr, this);
  }

  public PListDyngateID GetDyngateID() {
    // Wrapped with ownership true, so each call returns a new Java object whose delete frees its
    // own native ID.
    return new PListDyngateID(ComputerDetailsViewModelSWIGJNI.ComputerDetailsViewModel_GetDyngateID(swigCPtr, this), true);
  }

  public String GetAlias() {
    return ComputerDetailsViewModelSWIGJNI.ComputerDetailsViewModel_GetAlias(swigCPtr, this);
  }

  public String GetPassword() {
    return ComputerDetailsViewModelSWIGJNI.ComputerDetailsViewModel_GetPassword(swigCPtr, this);
  }

  public boolean HasPasswordSet() {
    return ComputerDetailsViewModelSWIGJNI.ComputerDetailsViewModel_HasPasswordSet(swigCPtr, this);
  }

  public PListGroupID GetGroupID() {
    // Same ownership rule as GetDyngateID: every call yields a separate owned group ID wrapper.
    return new PListGroupID(ComputerDetailsViewModelSWIGJNI.ComputerDetailsViewModel_GetGroupID(swigCPtr, this), true);
  }

  public String GetNote() {
    return ComputerDetailsViewModelSWIGJNI.ComputerDetailsViewModel_GetNote(swigCPtr, this);
  }

  public boolean IsEditableByMe() {
    return ComputerDetailsViewModelSWIGJNI.ComputerDetailsViewModel_IsEditableByMe(swigCPtr, this);
  }

  public BigInteger GetChatEndPoint() {
    return ComputerDetailsViewModelSWIGJNI.ComputerDetailsViewModel_GetChatEndPoint(swigCPtr, this);
  }

  public ViewModelOnlineState GetOnlineState() {
    // The native int is mapped to its enum constant by ViewModelOnlineState.swigToEnum.
    return ViewModelOnlineState.swigToEnum(ComputerDetailsViewModelSWIGJNI.ComputerDetailsViewModel_GetOnlineState(swigCPtr, this));
  }

  public boolean ShowConnect() {
    // Each Show method is a separate native query, so one action can be offered while another is
    // hidden.
    return ComputerDetailsViewModelSWIGJNI.ComputerDetailsViewModel_ShowConnect(swigCPtr, this);
  }

  public boolean ShowConnectConfirm() {
    return ComputerDetailsViewModelSWIGJNI.ComputerDetailsViewModel_ShowConnectConfirm(swigCPtr, this);
  }

  public boolean ShowChatTo() {
    return ComputerDetailsViewModelSWIGJNI.ComputerDetailsViewModel_ShowChatTo(swigCPtr, this);
  }

  public boolean ShowFileTransfer() {
    return ComputerDetailsViewModelSWIGJNI.ComputerDetailsViewModel_ShowFileTransfer(swigCPtr, this);
  }

  public boolean ShowStartApp() {
    return ComputerDetailsViewModelSWIGJNI.ComputerDetailsViewModel_ShowStartApp(swigCPtr, this);
  }

  public boolean ShowWakeOnLan() {
    return ComputerDetailsViewModelSWIGJNI.ComputerDetailsViewModel_ShowWakeOnLan(swigCPtr, this);
  }

  public boolean IsOnline() {
    return ComputerDetailsViewModelSWIGJNI.ComputerDetailsViewModel_IsOnline(swigCPtr, this);
  }

  public boolean IsChatPossible() {
    return ComputerDetailsViewModelSWIGJNI.ComputerDetailsViewModel_IsChatPossible(swigCPtr, this);
  }

  public void WakeOnLan() {
    // Returns nothing, so this wrapper reports no success or failure for the wake request.
    ComputerDetailsViewModelSWIGJNI.ComputerDetailsViewModel_WakeOnLan(swigCPtr, this);
  }

  public boolean IsMobileWakeActive() {
    return ComputerDetailsViewModelSWIGJNI.ComputerDetailsViewModel_IsMobileWakeActive(swigCPtr, this);
  }

  public boolean IsITbRemoteAccessActivated() {
    return ComputerDetailsViewModelSWIGJNI.ComputerDetailsViewModel_IsITbRemoteAccessActivated(swigCPtr, this);
  }

  public void RemoveComputer(PListComputerID computerId, ISingleErrorResultCallback resultHandler) {
    // The ID and the handler each travel as native pointer plus Java object, with null becoming
    // pointer 0; the outcome arrives through resultHandler, not a return value.
    ComputerDetailsViewModelSWIGJNI.ComputerDetailsViewModel_RemoveComputer(swigCPtr, this, PListComputerID.getCPtr(computerId), computerId, ISingleErrorResultCallback.getCPtr(resultHandler), resultHandler);
  }

  public void RegisterForChanges(IGenericSignalCallback change) {
    ComputerDetailsViewModelSWIGJNI.ComputerDetailsViewModel_RegisterForChanges(swigCPtr, this, IGenericSignalCallback.getCPtr(change), change);
  }

  public void RegisterForDelete(IGenericSignalCallback change) {
    // Uses the same callback type as RegisterForChanges; the parameter is named change, but this
    // registration concerns deletion.
    ComputerDetailsViewModelSWIGJNI.ComputerDetailsViewModel_RegisterForDelete(swigCPtr, this, IGenericSignalCallback.getCPtr(change), change);
  }

}
