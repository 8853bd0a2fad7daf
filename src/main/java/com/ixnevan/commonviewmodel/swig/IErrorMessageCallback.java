/*
 * Wraps a native error-message callback. OnShowMessage forwards a message, its content and a modal
 * flag through the stored pointer. The pointer is split between this class and its upcast form in
 * SignalCallbackBase, and delete, also reached from finalize, releases it.
 */
package com.ixnevan.commonviewmodel.swig;

public class IErrorMessageCallback extends SignalCallbackBase {
  private transient long swigCPtr;

  public IErrorMessageCallback(long cPtr, boolean cMemoryOwn) {
    super(IErrorMessageCallbackSWIGJNI.IErrorMessageCallback_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(IErrorMessageCallback obj) {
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
      // Clearing the flag before the native free means a reentrant delete on this thread finds
      // nothing left to free.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IErrorMessageCallbackSWIGJNI.delete_IErrorMessageCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void OnShowMessage(String message, String content, boolean isModal) {
    IErrorMessageCallbackSWIGJNI.IErrorMessageCallback_OnShowMessage(swigCPtr, this, message, content, isModal);
  }
}
