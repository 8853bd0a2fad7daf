/*
 * Wraps a native callback that receives meeting session data. The upcast address goes to
 * SignalCallbackBase and the derived address is kept here. OnCallback hands both the session
 * data's address and its wrapper to the native method.
 */
package com.ixnevan.commonviewmodel.swig;

public class IBlizzSessionDataSignalCallback extends SignalCallbackBase {
  private transient long swigCPtr;

  public IBlizzSessionDataSignalCallback(long cPtr, boolean cMemoryOwn) {
    super(IBlizzSessionDataSignalCallbackSWIGJNI.IBlizzSessionDataSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(IBlizzSessionDataSignalCallback obj) {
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
        IBlizzSessionDataSignalCallbackSWIGJNI.delete_IBlizzSessionDataSignalCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void OnCallback(BlizzSessionData sessionData) {
    // getCPtr turns a null sessionData into address zero instead of throwing, and the wrapper
    // object is passed alongside it.
    IBlizzSessionDataSignalCallbackSWIGJNI.IBlizzSessionDataSignalCallback_OnCallback(swigCPtr, this, BlizzSessionData.getCPtr(sessionData), sessionData);
  }
}
