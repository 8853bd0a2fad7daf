/*
 * Native entry points behind CallerSignatureVerifier. Create yields the pointer that
 * IsCallerAllowed works on, with a numeric value and two strings, and delete frees it.
 */
package com.ixnevan.teamviewerlib.swig.tvshared;

public class CallerSignatureVerifierSWIGJNI {
  public final static native void delete_CallerSignatureVerifier(long jarg1);
  public final static native boolean CallerSignatureVerifier_IsCallerAllowed(long jarg1, CallerSignatureVerifier jarg1_, long jarg2, String jarg3, String jarg4);
  public final static native long CallerSignatureVerifier_Create();
}
