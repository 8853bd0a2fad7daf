/*
 * Declares the native entry points behind ISessionDataSignalCallback and read access to
 * SessionData. This class offers no constructor or setters for SessionData, only a destructor and
 * three getters, and the duration is returned as a long.
 */
package com.ixnevan.commonviewmodel.swig;

public class ISessionDataSignalCallbackSWIGJNI {
  public final static native long ISessionDataSignalCallback_SWIGUpcast(long jarg1);
  public final static native void delete_ISessionDataSignalCallback(long jarg1);
  public final static native void ISessionDataSignalCallback_OnCallback(long jarg1, ISessionDataSignalCallback jarg1_, long jarg2, SessionData jarg2_);
  public final static native void delete_SessionData(long jarg1);
  public final static native int SessionData_sessionId_get(long jarg1, SessionData jarg1_);
  public final static native String SessionData_meetingId_get(long jarg1, SessionData jarg1_);
  public final static native long SessionData_sessionDuration_get(long jarg1, SessionData jarg1_);
}
