package com.ixnevan.commonviewmodel.swig;

/**
 * Native record of a session that started or ended. Getters read the native fields on each call.
 */
public class SessionData {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public SessionData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(SessionData obj) {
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
        ISessionDataSignalCallbackSWIGJNI.delete_SessionData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public int getSessionId() {
    return ISessionDataSignalCallbackSWIGJNI.SessionData_sessionId_get(swigCPtr, this);
  }

  public String getMeetingId() {
    return ISessionDataSignalCallbackSWIGJNI.SessionData_meetingId_get(swigCPtr, this);
  }

  public long getSessionDuration() {
    return ISessionDataSignalCallbackSWIGJNI.SessionData_sessionDuration_get(swigCPtr, this);
  }
}
