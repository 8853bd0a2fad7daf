/*
 * Wraps a native result callback whose failure carries a message string. OnSuccess forwards only
 * the callback, and OnError forwards the message as well. The callback's pointer is stored here
 * and, upcast, in SignalCallbackBase, and delete, also reached from finalize, releases the native
 * object.
 */
package com.ixnevan.commonviewmodel.swig;

public class IStringErrorResultCallback extends SignalCallbackBase {
  private transient long swigCPtr;

  public IStringErrorResultCallback(long cPtr, boolean cMemoryOwn) {
    super(IStringErrorResultCallbackSWIGJNI.IStringErrorResultCallback_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(IStringErrorResultCallback obj) {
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
      // Ownership is cleared before the native free, so a reentrant delete on this thread cannot
      // free the object again.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IStringErrorResultCallbackSWIGJNI.delete_IStringErrorResultCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void OnSuccess() {
    IStringErrorResultCallbackSWIGJNI.IStringErrorResultCallback_OnSuccess(swigCPtr, this);
  }

  public void OnError(String errorMessage) {
    IStringErrorResultCallbackSWIGJNI.IStringErrorResultCallback_OnError(swigCPtr, this, errorMessage);
  }
}
