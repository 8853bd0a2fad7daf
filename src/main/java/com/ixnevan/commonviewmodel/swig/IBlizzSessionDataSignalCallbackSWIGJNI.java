/*
 * Declares the natives for IBlizzSessionDataSignalCallback and the BlizzSessionData record:
 * upcast, free, invoke the callback, and read the record's session id, meeting id, subject and
 * duration. Each field getter takes the record's address plus its wrapper.
 */
package com.ixnevan.commonviewmodel.swig;

public class IBlizzSessionDataSignalCallbackSWIGJNI {
  public final static native long IBlizzSessionDataSignalCallback_SWIGUpcast(long jarg1);
  public final static native void delete_IBlizzSessionDataSignalCallback(long jarg1);
  public final static native void IBlizzSessionDataSignalCallback_OnCallback(long jarg1, IBlizzSessionDataSignalCallback jarg1_, long jarg2, BlizzSessionData jarg2_);
  public final static native void delete_BlizzSessionData(long jarg1);
  public final static native int BlizzSessionData_sessionId_get(long jarg1, BlizzSessionData jarg1_);
  public final static native String BlizzSessionData_meetingId_get(long jarg1, BlizzSessionData jarg1_);
  public final static native String BlizzSessionData_meetingSubject_get(long jarg1, BlizzSessionData jarg1_);
  public final static native long BlizzSessionData_sessionDuration_get(long jarg1, BlizzSessionData jarg1_);
}
