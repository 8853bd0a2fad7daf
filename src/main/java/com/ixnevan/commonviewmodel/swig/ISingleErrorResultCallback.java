/*
 * Wraps a native result callback whose failure carries an ErrorCode object. OnSuccess forwards
 * nothing beyond the callback, while OnError also forwards the error's raw pointer and wrapper.
 * The callback's pointer is stored here and, upcast, in SignalCallbackBase, and delete, also
 * reached from finalize, releases it.
 */
package com.ixnevan.commonviewmodel.swig;

public class ISingleErrorResultCallback extends SignalCallbackBase {
  private transient long swigCPtr;

  public ISingleErrorResultCallback(long cPtr, boolean cMemoryOwn) {
    super(ISingleErrorResultCallbackSWIGJNI.ISingleErrorResultCallback_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(ISingleErrorResultCallback obj) {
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
        ISingleErrorResultCallbackSWIGJNI.delete_ISingleErrorResultCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void OnSuccess() {
    ISingleErrorResultCallbackSWIGJNI.ISingleErrorResultCallback_OnSuccess(swigCPtr, this);
  }

  public void OnError(ErrorCode errorCode) {
    // A null errorCode passes pointer 0.
    ISingleErrorResultCallbackSWIGJNI.ISingleErrorResultCallback_OnError(swigCPtr, this, ErrorCode.getCPtr(errorCode), errorCode);
  }
}
