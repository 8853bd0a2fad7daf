/*
 * Wraps a native callback that delivers SessionData. The callback's pointer is stored here and,
 * upcast, in SignalCallbackBase. OnCallback sends the data as a pointer plus its wrapper, and
 * delete, reached also from finalize, releases the callback's native object.
 */
package com.ixnevan.commonviewmodel.swig;

public class ISessionDataSignalCallback extends SignalCallbackBase {
  private transient long swigCPtr;

  public ISessionDataSignalCallback(long cPtr, boolean cMemoryOwn) {
    super(ISessionDataSignalCallbackSWIGJNI.ISessionDataSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(ISessionDataSignalCallback obj) {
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
        ISessionDataSignalCallbackSWIGJNI.delete_ISessionDataSignalCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void OnCallback(SessionData sessionData) {
    // A null sessionData yields pointer 0 from getCPtr, not an exception.
    ISessionDataSignalCallbackSWIGJNI.ISessionDataSignalCallback_OnCallback(swigCPtr, this, SessionData.getCPtr(sessionData), sessionData);
  }
}
