/*
 * Wraps a native remote-video list held as a raw address and passes size, item lookup, visibility
 * and callback registration to the JNI declarations. Delete, dispose and finalize all lead to one
 * guarded release. That release frees the native object only when this wrapper owns it, then sets
 * the address to zero.
 */
package com.ixnevan.blizz.market.swig.sessionwindow;

import com.ixnevan.commonviewmodel.swig.IGenericSignalCallback;
import com.ixnevan.commonviewmodel.swig.IListChangeSignalCallback;

import app.ui.NativeHandle;

public class IRemoteVideoListViewModel extends NativeHandle {
  private transient long swigCPtr;
  /**
   * True while this wrapper must free the native object; delete clears it before the free, so a
   * second delete does nothing.
   */
  private transient boolean swigCMemOwn;

  public IRemoteVideoListViewModel(long cPtr, boolean cMemoryOwn) {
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
        IRemoteVideoListViewModelSWIGJNI.delete_IRemoteVideoListViewModel(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void dispose() {
    super.dispose();
    // Runs after the parent's dispose, so the native object is freed last.
    delete();
  }

  public long getSize() {
    return IRemoteVideoListViewModelSWIGJNI.IRemoteVideoListViewModel_GetSize(swigCPtr, this);
  }

  public IRemoteVideoViewModel getItemAtPosition(long pos) {
    long cPtr = IRemoteVideoListViewModelSWIGJNI.IRemoteVideoListViewModel_GetItemAtPosition(swigCPtr, this, pos);
    // A zero address means there is no item, and the method returns null; any other address gets a
    // new wrapper created with ownership set to true.
    return (cPtr == 0) ? null : new IRemoteVideoViewModel(cPtr, true);
  }

  public boolean isVisible() {
    return IRemoteVideoListViewModelSWIGJNI.IRemoteVideoListViewModel_IsVisible(swigCPtr, this);
  }

  public void registerForListChanges(IListChangeSignalCallback callback) {
    IRemoteVideoListViewModelSWIGJNI.IRemoteVideoListViewModel_RegisterForListChanges(swigCPtr, this, IListChangeSignalCallback.getCPtr(callback), callback);
  }

  public void registerForChanges(IGenericSignalCallback callback) {
    IRemoteVideoListViewModelSWIGJNI.IRemoteVideoListViewModel_RegisterForChanges(swigCPtr, this, IGenericSignalCallback.getCPtr(callback), callback);
  }

}
