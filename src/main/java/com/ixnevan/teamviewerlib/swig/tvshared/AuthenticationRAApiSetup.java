/*
 * Wraps a native authentication setup object. Create() asks native code for a new instance, and
 * the getters and Initialize() forward to it through AuthenticationRAApiSetupSWIGJNI using the
 * stored address. An instance from Create() owns its native object, so delete() or finalization
 * frees it; one built with cMemoryOwn false only forgets its address.
 */
package com.ixnevan.teamviewerlib.swig.tvshared;

public class AuthenticationRAApiSetup {
  private transient long    swigCPtr;
  private transient boolean swigCMemOwn;

  public AuthenticationRAApiSetup(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(AuthenticationRAApiSetup obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        AuthenticationRAApiSetupSWIGJNI.delete_AuthenticationRAApiSetup(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public byte[] GetVerifier() {
    return AuthenticationRAApiSetupSWIGJNI.AuthenticationRAApiSetup_GetVerifier(swigCPtr, this);
  }

  public boolean GetAttendedAccess() {
    return AuthenticationRAApiSetupSWIGJNI.AuthenticationRAApiSetup_GetAttendedAccess(swigCPtr, this);
  }

  public boolean IsRAApiAvailable() {
    return AuthenticationRAApiSetupSWIGJNI.AuthenticationRAApiSetup_IsRAApiAvailable(swigCPtr, this);
  }

  public void Initialize() {
    AuthenticationRAApiSetupSWIGJNI.AuthenticationRAApiSetup_Initialize(swigCPtr, this);
  }

  public static AuthenticationRAApiSetup Create() {
    final long cPtr = AuthenticationRAApiSetupSWIGJNI.AuthenticationRAApiSetup_Create();
    // A native address of 0 means creation failed; it is returned as null rather than as a wrapper
    // around 0.
    return (cPtr == 0) ? null : new AuthenticationRAApiSetup(cPtr, true);
  }
}
