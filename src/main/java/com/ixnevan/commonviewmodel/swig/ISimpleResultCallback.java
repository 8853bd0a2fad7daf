/*
 * Wraps a native callback for an operation that either succeeds or fails with no detail; OnSuccess
 * and OnError each forward only the stored pointer and wrapper. The pointer is split between this
 * class and its upcast copy in SignalCallbackBase, and delete, also reached from finalize,
 * releases it.
 */
package com.ixnevan.commonviewmodel.swig;

public class ISimpleResultCallback extends SignalCallbackBase {
  private transient long swigCPtr;

  public ISimpleResultCallback(long cPtr, boolean cMemoryOwn) {
    super(ISimpleResultCallbackSWIGJNI.ISimpleResultCallback_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(ISimpleResultCallback obj) {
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
        ISimpleResultCallbackSWIGJNI.delete_ISimpleResultCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void OnSuccess() {
    ISimpleResultCallbackSWIGJNI.ISimpleResultCallback_OnSuccess(swigCPtr, this);
  }

  public void OnError() {
    ISimpleResultCallbackSWIGJNI.ISimpleResultCallback_OnError(swigCPtr, this);
  }
}
