/*
 * Wraps a native callback that reports list changes. OnListChanged passes a ListChangeArgs as both
 * its raw pointer and the object, so the wrapper stays reachable during the native call. Creation
 * and release go through the constructor, delete and finalize here.
 */
package com.ixnevan.commonviewmodel.swig;

public class IListChangeSignalCallback extends SignalCallbackBase {
  private transient long swigCPtr;

  public IListChangeSignalCallback(long cPtr, boolean cMemoryOwn) {
    super(IListChangeSignalCallbackSWIGJNI.IListChangeSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(IListChangeSignalCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Frees the native object only when owned; the pointer is zeroed, so repeated calls do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IListChangeSignalCallbackSWIGJNI.delete_IListChangeSignalCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void OnListChanged(ListChangeArgs args) {
    // A null args gives pointer 0 from getCPtr rather than an exception.
    IListChangeSignalCallbackSWIGJNI.IListChangeSignalCallback_OnListChanged(swigCPtr, this, ListChangeArgs.getCPtr(args), args);
  }
}
