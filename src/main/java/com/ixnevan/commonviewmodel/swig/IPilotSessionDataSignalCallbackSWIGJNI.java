/*
 * Declares the native entry points behind IPilotSessionDataSignalCallback and its PilotSessionData
 * payload, which Java can create, free and read but not modify.
 */
package com.ixnevan.commonviewmodel.swig;

public class IPilotSessionDataSignalCallbackSWIGJNI {
  public final static native long IPilotSessionDataSignalCallback_SWIGUpcast(long jarg1);
  public final static native void delete_IPilotSessionDataSignalCallback(long jarg1);
  public final static native void IPilotSessionDataSignalCallback_OnCallback(long jarg1, IPilotSessionDataSignalCallback jarg1_, long jarg2, PilotSessionData jarg2_);
  /**
   * Overloads: this one takes an int and a string, matching the types of the two getters, and the
   * next takes only the int.
   */
  public final static native long new_PilotSessionData__SWIG_0(int jarg1, String jarg2);
  public final static native long new_PilotSessionData__SWIG_1(int jarg1);
  public final static native void delete_PilotSessionData(long jarg1);
  public final static native int PilotSessionData_sessionId_get(long jarg1, PilotSessionData jarg1_);
  public final static native String PilotSessionData_meetingId_get(long jarg1, PilotSessionData jarg1_);
}
