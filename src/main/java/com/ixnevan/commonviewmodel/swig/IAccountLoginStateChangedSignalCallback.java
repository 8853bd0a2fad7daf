/*
 * Wraps a native login-state-changed callback that extends SignalCallbackBase, keeping the derived
 * address here and the upcast address in the base class. delete frees the derived object when
 * owned, then calls the base class delete. OnLoginStateChanged forwards the new state to native
 * code.
 */
package com.ixnevan.commonviewmodel.swig;

public class IAccountLoginStateChangedSignalCallback extends SignalCallbackBase {
  private transient long swigCPtr;

  public IAccountLoginStateChangedSignalCallback(long cPtr, boolean cMemoryOwn) {
    super(IAccountLoginStateChangedSignalCallbackSWIGJNI.IAccountLoginStateChangedSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(IAccountLoginStateChangedSignalCallback obj) {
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
        IAccountLoginStateChangedSignalCallbackSWIGJNI.delete_IAccountLoginStateChangedSignalCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void OnLoginStateChanged(LoginState newState) {
    // The enum crosses to native code as its swigValue int, so a null newState throws
    // NullPointerException before the native call.
    IAccountLoginStateChangedSignalCallbackSWIGJNI.IAccountLoginStateChangedSignalCallback_OnLoginStateChanged(swigCPtr, this, newState.swigValue());
  }
}
