/*
 * Wraps a native callback that delivers SessionDataAR. OnCallback passes the data's raw pointer
 * together with the wrapper, so the wrapper stays reachable while native code runs. The callback's
 * own pointer is kept here and, in upcast form, by SignalCallbackBase, and delete, also reached
 * from finalize, releases it.
 */
package com.ixnevan.commonviewmodel.swig;

public class ISessionDataARSignalCallback extends SignalCallbackBase {
  private transient long swigCPtr;

  public ISessionDataARSignalCallback(long cPtr, boolean cMemoryOwn) {
    super(ISessionDataARSignalCallbackSWIGJNI.ISessionDataARSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(ISessionDataARSignalCallback obj) {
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
        ISessionDataARSignalCallbackSWIGJNI.delete_ISessionDataARSignalCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void OnCallback(SessionDataAR sessionData) {
    // A null sessionData yields pointer 0.
    ISessionDataARSignalCallbackSWIGJNI.ISessionDataARSignalCallback_OnCallback(swigCPtr, this, SessionDataAR.getCPtr(sessionData), sessionData);
  }
}
