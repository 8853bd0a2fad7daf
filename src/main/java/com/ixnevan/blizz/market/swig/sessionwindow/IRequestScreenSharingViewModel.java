/*
 * Wraps a native object that reports whether screen sharing can be requested, sends the request
 * and takes change callbacks. The wrapper keeps the native address and an ownership flag. Delete
 * frees the object only when it is owned, and dispose and finalize both lead to delete.
 */
package com.ixnevan.blizz.market.swig.sessionwindow;

import com.ixnevan.commonviewmodel.swig.IIntSignalCallback;

import app.ui.NativeHandle;

public class IRequestScreenSharingViewModel extends NativeHandle {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  public IRequestScreenSharingViewModel(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      // Ownership is cleared before the free, so later delete calls, such as one from finalize
      // after dispose, do nothing.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IRequestScreenSharingViewModelSWIGJNI.delete_IRequestScreenSharingViewModel(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void dispose() {
    super.dispose();
    delete();
  }

  public boolean isEnabled() {
    return IRequestScreenSharingViewModelSWIGJNI.IRequestScreenSharingViewModel_IsEnabled(swigCPtr, this);
  }

  public void requestScreenSharing() {
    IRequestScreenSharingViewModelSWIGJNI.IRequestScreenSharingViewModel_RequestScreenSharing(swigCPtr, this);
  }

  public void registerForChanges(IIntSignalCallback callback) {
    IRequestScreenSharingViewModelSWIGJNI.IRequestScreenSharingViewModel_RegisterForChanges(swigCPtr, this, IIntSignalCallback.getCPtr(callback), callback);
  }

}
