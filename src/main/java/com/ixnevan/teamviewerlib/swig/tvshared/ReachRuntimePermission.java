/*
 * Wraps a native permission object reached through JNI: Create obtains and owns a new instance,
 * IsViewOnlySession queries it, and delete or finalize releases it.
 */
package com.ixnevan.teamviewerlib.swig.tvshared;

public class ReachRuntimePermission {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  public ReachRuntimePermission(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ReachRuntimePermission obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    // A zero pointer marks an already released object, so repeated delete calls do nothing, and
    // clearing the ownership flag first stops a second native free.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ReachRuntimePermissionSWIGJNI.delete_ReachRuntimePermission(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean IsViewOnlySession() {
    return ReachRuntimePermissionSWIGJNI.ReachRuntimePermission_IsViewOnlySession(swigCPtr, this);
  }

  public static ReachRuntimePermission Create() {
    long cPtr = ReachRuntimePermissionSWIGJNI.ReachRuntimePermission_Create();
    return (cPtr == 0) ? null : new ReachRuntimePermission(cPtr, true);
  }

}
