package com.ixnevan.commonviewmodel.swig;

/**
 * Native record of a meeting session. Getters read the native fields on each call.
 */
public class BlizzSessionData {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public BlizzSessionData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(BlizzSessionData obj) {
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
        IBlizzSessionDataSignalCallbackSWIGJNI.delete_BlizzSessionData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public int getSessionId() {
    return IBlizzSessionDataSignalCallbackSWIGJNI.BlizzSessionData_sessionId_get(swigCPtr, this);
  }

  public String getMeetingId() {
    return IBlizzSessionDataSignalCallbackSWIGJNI.BlizzSessionData_meetingId_get(swigCPtr, this);
  }

  public String getMeetingSubject() {
    return IBlizzSessionDataSignalCallbackSWIGJNI.BlizzSessionData_meetingSubject_get(swigCPtr, this);
  }

  public long getSessionDuration() {
    return IBlizzSessionDataSignalCallbackSWIGJNI.BlizzSessionData_sessionDuration_get(swigCPtr, this);
  }
}
