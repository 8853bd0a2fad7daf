/*
 * Native entry points behind AuthenticationRAApiSetup. Create returns a pointer to a new native
 * object. Every other method takes that pointer, with its Java wrapper as the second argument.
 * delete_AuthenticationRAApiSetup frees the object, so the pointer must not be passed again
 * afterwards.
 */
package com.ixnevan.teamviewerlib.swig.tvshared;

public class AuthenticationRAApiSetupSWIGJNI {
  public final static native void delete_AuthenticationRAApiSetup(long jarg1);
  public final static native byte[] AuthenticationRAApiSetup_GetVerifier(long jarg1, AuthenticationRAApiSetup jarg1_);
  public final static native boolean AuthenticationRAApiSetup_GetAttendedAccess(long jarg1, AuthenticationRAApiSetup jarg1_);
  public final static native boolean AuthenticationRAApiSetup_IsRAApiAvailable(long jarg1, AuthenticationRAApiSetup jarg1_);
  public final static native void AuthenticationRAApiSetup_Initialize(long jarg1, AuthenticationRAApiSetup jarg1_);
  public final static native long AuthenticationRAApiSetup_Create();
}
