/*
 * Wraps a native tenant helper through JNI: Create owns a new native instance,
 * IsValidTenantPresent queries it, and delete frees it at most once.
 */
package com.ixnevan.teamviewerlib.swig.tvshared;

public class TenantHelper {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  public TenantHelper(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(TenantHelper obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        TenantHelperSWIGJNI.delete_TenantHelper(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean IsValidTenantPresent() {
    return TenantHelperSWIGJNI.TenantHelper_IsValidTenantPresent(swigCPtr, this);
  }

  public static TenantHelper Create() {
    long cPtr = TenantHelperSWIGJNI.TenantHelper_Create();
    // A zero native pointer yields null rather than a wrapper, so callers must check for null
    // before querying.
    return (cPtr == 0) ? null : new TenantHelper(cPtr, true);
  }

}
