/*
 * Wraps a native callback that reports the result of an endpoint activation as an
 * EndpointActivationResponseCode, which crosses to native code as a plain int. The pointer is
 * split between this class and its upcast copy in SignalCallbackBase, and delete, also reached
 * from finalize, releases it.
 */
package com.ixnevan.commonviewmodel.swig;

public class IRemoteAccessEndpointActivationSignalCallback extends SignalCallbackBase {
  private transient long swigCPtr;

  public IRemoteAccessEndpointActivationSignalCallback(long cPtr, boolean cMemoryOwn) {
    super(IRemoteAccessEndpointActivationSignalCallbackSWIGJNI.IRemoteAccessEndpointActivationSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(IRemoteAccessEndpointActivationSignalCallback obj) {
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
        IRemoteAccessEndpointActivationSignalCallbackSWIGJNI.delete_IRemoteAccessEndpointActivationSignalCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void OnCallback(EndpointActivationResponseCode code) {
    // swigValue converts the enum to its native int; a null code throws NullPointerException
    // before the native call.
    IRemoteAccessEndpointActivationSignalCallbackSWIGJNI.IRemoteAccessEndpointActivationSignalCallback_OnCallback(swigCPtr, this, code.swigValue());
  }
}
