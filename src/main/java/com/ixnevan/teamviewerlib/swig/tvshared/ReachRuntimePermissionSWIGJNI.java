/*
 * Native entry points behind ReachRuntimePermission. Create gives the pointer that
 * IsViewOnlySession queries, and delete frees it.
 */
package com.ixnevan.teamviewerlib.swig.tvshared;

public class ReachRuntimePermissionSWIGJNI {
  public final static native void delete_ReachRuntimePermission(long jarg1);
  public final static native boolean ReachRuntimePermission_IsViewOnlySession(long jarg1, ReachRuntimePermission jarg1_);
  public final static native long ReachRuntimePermission_Create();
}
