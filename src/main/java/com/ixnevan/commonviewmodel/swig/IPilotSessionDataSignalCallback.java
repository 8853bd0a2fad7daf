/*
 * Wraps a native callback that delivers PilotSessionData. OnCallback hands over both the data's
 * raw pointer and its wrapper. The callback's own pointer is stored here, with its upcast form
 * kept by SignalCallbackBase, and delete, also run by finalize, releases it.
 */
package com.ixnevan.commonviewmodel.swig;

public class IPilotSessionDataSignalCallback extends SignalCallbackBase {
  private transient long swigCPtr;

  public IPilotSessionDataSignalCallback(long cPtr, boolean cMemoryOwn) {
    super(IPilotSessionDataSignalCallbackSWIGJNI.IPilotSessionDataSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(IPilotSessionDataSignalCallback obj) {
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
        IPilotSessionDataSignalCallbackSWIGJNI.delete_IPilotSessionDataSignalCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void OnCallback(PilotSessionData data) {
    // A null data object passes pointer 0.
    IPilotSessionDataSignalCallbackSWIGJNI.IPilotSessionDataSignalCallback_OnCallback(swigCPtr, this, PilotSessionData.getCPtr(data), data);
  }
}
