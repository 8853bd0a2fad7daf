/*
 * Wraps a native presenter-handover view model held as a raw pointer and forwards each call to a
 * JNI entry point. delete or the finalizer frees the native object once, and only when the wrapper
 * owns it.
 */
package com.ixnevan.blizz.market.swig.sessionwindow;

import com.ixnevan.commonviewmodel.swig.IPresenterHandoverSignalCallback;

public class IPresenterHandoverViewModel {
  public transient boolean swigCMemOwn;
  public transient long swigCPtr;

  public IPresenterHandoverViewModel(long cPtr, boolean cMemoryOwn) {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }

  public void acceptPresenterHandover(boolean accept) {
    IPresenterHandoverViewModelSWIGJNI
        .IPresenterHandoverViewModel_AcceptPresenterHandover(this.swigCPtr, this, accept);
  }

  public void registerForChanges(IPresenterHandoverSignalCallback callback) {
    IPresenterHandoverViewModelSWIGJNI
        .IPresenterHandoverViewModel_RegisterForChanges(
            this.swigCPtr,
            this,
            IPresenterHandoverSignalCallback.getCPtr(callback),
            callback);
  }

  /**
   * Ownership is cleared before the native delete and the pointer is zeroed after it, so a second
   * call, including one from finalize, does nothing.
   */
  public synchronized void delete() {
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        IPresenterHandoverViewModelSWIGJNI.delete_IPresenterHandoverViewModel(this.swigCPtr);
      }

      this.swigCPtr = 0L;
    }
  }

  @Override
  public void finalize() {
    this.delete();
  }
}
