/*
 * Declares the native functions TenantHelper calls; the instance query receives both the raw
 * pointer and the Java wrapper.
 */
package com.ixnevan.teamviewerlib.swig.tvshared;

public class TenantHelperSWIGJNI {
  public final static native long TenantHelper_Create();
  public final static native boolean TenantHelper_IsValidTenantPresent(long jarg1, TenantHelper jarg1_);
  public final static native void delete_TenantHelper(long jarg1);
}
