/*
 * Wraps a native view-manager object held through a raw pointer and forwards the current-view
 * query and the registration of view-change callbacks to JNI calls. The native object is released
 * only when this wrapper owns it.
 */
package com.ixnevan.blizz.market.swig.viewmanager;

import com.ixnevan.commonviewmodel.swig.IBlizzSessionDataSignalCallback;

import common.SessionState;

public class IViewManagerViewModel {
  public transient boolean swigCMemOwn;

  public transient long swigCPtr;

  public IViewManagerViewModel(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Synchronized, and it clears the ownership flag and zeroes the pointer, so a second call,
   * including the one from finalize, frees nothing again.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IViewManagerViewModelSWIGJNI.delete_IViewManagerViewModel(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public SessionState getCurrentView() {
    return SessionState.fromInt(IViewManagerViewModelSWIGJNI.IViewManagerViewModel_GetCurrentView(swigCPtr, this));
  }

  public void registerForViewChanges(IBlizzSessionDataSignalCallback callback) {
    IViewManagerViewModelSWIGJNI.IViewManagerViewModel_RegisterForViewChanges(swigCPtr, this, IBlizzSessionDataSignalCallback.getCPtr(callback), callback);
  }

  @Override
  public void finalize() {
    delete();
  }

}
