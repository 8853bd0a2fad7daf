/*
 * Wraps a native account-login error callback that extends SignalCallbackBase. The derived address
 * is kept here and the upcast address goes to the base class. OnActivationExpired forwards the
 * access token to the native method together with this object's address.
 */
package com.ixnevan.commonviewmodel.swig;

public class IAccountLoginErrorResultCallback extends SignalCallbackBase {
  /**
   * Derived address. delete zeroes it, and super.delete still runs afterwards for the base class.
   */
  private transient long swigCPtr;

  public IAccountLoginErrorResultCallback(long cPtr, boolean cMemoryOwn) {
    super(IAccountLoginErrorResultCallbackSWIGJNI.IAccountLoginErrorResultCallback_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(IAccountLoginErrorResultCallback obj) {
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
        IAccountLoginErrorResultCallbackSWIGJNI.delete_IAccountLoginErrorResultCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void OnActivationExpired(String accessToken) {
    IAccountLoginErrorResultCallbackSWIGJNI.IAccountLoginErrorResultCallback_OnActivationExpired(swigCPtr, this, accessToken);
  }
}
