/*
 * Wraps the native backend root by its address and frees it on delete() only when it owns it. Its
 * one query hands out the account as a fresh wrapper.
 */
package com.ixnevan.teamviewerlib.swig.tvguibackend;

/**
 * Root of the native backend objects.
 */
public class IBackendRootAndroid {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public IBackendRootAndroid(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IBackendRootAndroid obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IBackendRootAndroidSWIGJNI.delete_IBackendRootAndroid(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * The account of this device, or null when the backend has none.
   */
  public IAccountAndroid GetAccount() {
    // The wrapper is passed along with its address, which keeps it reachable for the call, so its
    // finalizer cannot clear the address mid-call.
    long cPtr = IBackendRootAndroidSWIGJNI.IBackendRootAndroid_GetAccount(swigCPtr, this);
    // An address of 0 becomes null. Any other address gets a new non-owning wrapper on each call,
    // so deleting or finalizing that wrapper never frees the native account.
    return (cPtr == 0) ? null : new IAccountAndroid(cPtr, false);
  }
}
