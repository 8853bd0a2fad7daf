/*
 * Thin wrapper around one native messages view model. The two visibility setters forward the held
 * pointer to IIPCMessagesViewModelSWIGJNI, and delete() or finalization frees the native object
 * when this wrapper owns it.
 */
package com.ixnevan.teamviewerlib.swig.tvviewmodels;

/**
 * Tells the native messages view model whether the app is in the foreground or the background.
 */
public class IIPCMessagesViewModel {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public IIPCMessagesViewModel(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IIPCMessagesViewModel obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized and zeroes the pointer, so only the first call frees. The setters must not be
   * used after delete(), because they would pass pointer 0.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IIPCMessagesViewModelSWIGJNI.delete_IIPCMessagesViewModel(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void SetAppVisibilityForeground() {
    IIPCMessagesViewModelSWIGJNI.IIPCMessagesViewModel_SetAppVisibilityForeground(swigCPtr, this);
  }

  public void SetAppVisibilityBackground() {
    IIPCMessagesViewModelSWIGJNI.IIPCMessagesViewModel_SetAppVisibilityBackground(swigCPtr, this);
  }

}
