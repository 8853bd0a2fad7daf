package com.ixnevan.teamviewerlib.swig.tvviewmodels;

import app.LogoutType;

/**
 * Logout view model. Login state changes come through the base class's RegisterForChanges.
 */
public class LogoutViewModel extends AccountViewModelBase {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  public LogoutViewModel(long cPtr, boolean cMemoryOwn) {
    // Two pointers: swigCPtr for this type, and an always-owned upcast pointer for the base.
    super(LogoutViewModelSWIGJNI.LogoutViewModel_SWIGSmartPtrUpcast(cPtr), true);
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(LogoutViewModel obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees this type's pointer before the base pointer. Repeat calls do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        LogoutViewModelSWIGJNI.delete_LogoutViewModel(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean IsEnabled() {
    return LogoutViewModelSWIGJNI.LogoutViewModel_IsEnabled(swigCPtr, this);
  }

  public void LogOut(LogoutType type) {
    LogoutViewModelSWIGJNI.LogoutViewModel_LogOut(swigCPtr, this, type.swigValue());
  }

}
