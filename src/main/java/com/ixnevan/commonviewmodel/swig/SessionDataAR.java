package com.ixnevan.commonviewmodel.swig;

/**
 * Native record of an AR session, handed to SessionDataARSignalCallback.
 */
public class SessionDataAR {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public SessionDataAR(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(SessionDataAR obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Frees the native object only when owned. Wrappers handed to callbacks are not owned and only
   * forget the pointer.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ISessionDataARSignalCallbackSWIGJNI.delete_SessionDataAR(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
}
