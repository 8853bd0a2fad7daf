/*
 * Wraps a native session record with an integer session id and a meeting id string, both read
 * through native getters on each call. Objects built by the two public constructors own their
 * native record and free it in delete or finalize. Objects built from a raw pointer with ownership
 * false, as the callback dispatch does, only zero their pointer.
 */
package com.ixnevan.commonviewmodel.swig;

public class PilotSessionData {
  private transient long swigCPtr;

  public transient boolean swigCMemOwn;

  public PilotSessionData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(PilotSessionData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Gives the address to the caller after clearing ownership, so delete zeroes the pointer without
   * freeing. It throws for a wrapper that does not own its record.
   */
  public static long swigRelease(PilotSessionData obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  public void finalize() {
    delete();
  }

  /**
   * Idempotent: once swigCPtr is zero, further calls do nothing. The native record is freed only
   * while swigCMemOwn is true.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IPilotSessionDataSignalCallbackSWIGJNI.delete_PilotSessionData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public String getMeetingId() {
    return IPilotSessionDataSignalCallbackSWIGJNI.PilotSessionData_meetingId_get(swigCPtr, this);
  }

  public int getSessionId() {
    return IPilotSessionDataSignalCallbackSWIGJNI.PilotSessionData_sessionId_get(swigCPtr, this);
  }

  public PilotSessionData(int sessionId, String meetingId) {
    this(IPilotSessionDataSignalCallbackSWIGJNI.new_PilotSessionData__SWIG_0(sessionId, meetingId), true);
  }

  /**
   * Only the session id is passed here; the meeting id is whatever the native one-argument
   * constructor sets.
   */
  public PilotSessionData(int sessionId) {
    this(IPilotSessionDataSignalCallbackSWIGJNI.new_PilotSessionData__SWIG_1(sessionId), true);
  }

}
