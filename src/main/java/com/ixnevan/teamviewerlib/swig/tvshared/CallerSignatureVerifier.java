/*
 * Wraps a native verifier that decides whether a caller is allowed, given an id, a host name and
 * an expected certificate subject. Create() returns an owning wrapper, or null when native code
 * gives address 0. delete() and finalization free the native object only while this wrapper owns
 * it.
 */
package com.ixnevan.teamviewerlib.swig.tvshared;

public class CallerSignatureVerifier {
  private transient long    swigCPtr;
  private transient boolean swigCMemOwn;

  public CallerSignatureVerifier(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(CallerSignatureVerifier obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CallerSignatureVerifierSWIGJNI.delete_CallerSignatureVerifier(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean IsCallerAllowed(long callerId, String hostname, String expectedCertificateSubject) {
    // The decision is made entirely in native code; this method only forwards the stored address
    // and its arguments.
    return CallerSignatureVerifierSWIGJNI.CallerSignatureVerifier_IsCallerAllowed(swigCPtr, this, callerId, hostname, expectedCertificateSubject);
  }

  public static CallerSignatureVerifier Create() {
    final long cPtr = CallerSignatureVerifierSWIGJNI.CallerSignatureVerifier_Create();
    return (cPtr == 0) ? null : new CallerSignatureVerifier(cPtr, true);
  }
}
