/*
 * Wraps a native account object held by its address. The two queries pass that address into native
 * code. delete() frees the native object only when this wrapper owns it, and then clears the
 * address.
 */
package com.ixnevan.teamviewerlib.swig.tvguibackend;

/**
 * The account this device is signed in with.
 */
public class IAccountAndroid {
  private transient long swigCPtr;
  /**
   * True only for a wrapper that must free the native account itself. Wrappers handed out by
   * IBackendRootAndroid.GetAccount are created with false.
   */
  protected transient boolean swigCMemOwn;

  public IAccountAndroid(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IAccountAndroid obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      // The flag is cleared before the native delete, so a later call, for example from the
      // finalizer, cannot free the object twice.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IAccountAndroidSWIGJNI.delete_IAccountAndroid(swigCPtr);
      }
      // A non-owning wrapper only forgets the address. After this, every query passes 0 to native
      // code.
      swigCPtr = 0;
    }
  }

  public boolean IsLoggedIn() {
    return IAccountAndroidSWIGJNI.IAccountAndroid_IsLoggedIn(swigCPtr, this);
  }

  public String GetDisplayName() {
    return IAccountAndroidSWIGJNI.IAccountAndroid_GetDisplayName(swigCPtr, this);
  }
}
