/*
 * Wraps a native speaking indicator and passes on its visibility, its integer level and callback
 * registration. Delete, dispose and finalize share one guarded release: the native object is freed
 * only when owned, then the address is set to zero.
 */
package com.ixnevan.blizz.market.swig.sessionwindow;

import com.ixnevan.commonviewmodel.swig.IIntSignalCallback;

import app.ui.NativeHandle;

public class ISpeakingIndicatorViewModel extends NativeHandle {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  public ISpeakingIndicatorViewModel(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ISpeakingIndicatorViewModelSWIGJNI.delete_ISpeakingIndicatorViewModel(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void dispose() {
    super.dispose();
    delete();
  }

  public boolean isVisible() {
    return ISpeakingIndicatorViewModelSWIGJNI.ISpeakingIndicatorViewModel_IsVisible(swigCPtr, this);
  }

  /**
   * The level is the native int, passed on with no scaling or range check here.
   */
  public int getLevel() {
    return ISpeakingIndicatorViewModelSWIGJNI.ISpeakingIndicatorViewModel_GetLevel(swigCPtr, this);
  }

  public void registerForChanges(IIntSignalCallback callback) {
    ISpeakingIndicatorViewModelSWIGJNI.ISpeakingIndicatorViewModel_RegisterForChanges(swigCPtr, this, IIntSignalCallback.getCPtr(callback), callback);
  }

}
