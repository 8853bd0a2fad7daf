/*
 * Wraps a native callback object through its pointer and a flag saying whether this proxy must
 * free it. The no-argument constructor allocates the native object, then connects it as a SWIG
 * director so native code can dispatch OnFirebaseConfigReady to Java overrides. Freeing goes
 * through delete, which finalize and the release methods also reach.
 */
package com.ixnevan.firebaseconfiglib.swig.firebaseconfigadapter;

import java.io.IOException;
import java.security.GeneralSecurityException;

public class FirebaseConfigReadyCallBack {
  public transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public FirebaseConfigReadyCallBack(long cPtr, boolean cMemoryOwn)
  {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }

  /**
   * Returns the pointer and gives up ownership; the flag is cleared before delete, so delete only
   * zeroes the proxy and the native object lives on. A null callback yields 0, and an unowned one
   * throws.
   */
  public static long swigRelease(FirebaseConfigReadyCallBack callBack)
  {
    long l;
    if (callBack != null) {
      if (!callBack.swigCMemOwn) {
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      }
      l = callBack.swigCPtr;
      callBack.swigCMemOwn = false;
      callBack.delete();
    } else {
      l = 0L;
    }
    return l;
  }

  public synchronized void delete()
  {
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        FirebaseConfigurationAdapterSWIGJNI.delete_FirebaseConfigReadyCallBack(this.swigCPtr);
      }
      // Zeroed even when not owned, so later delete or finalize calls do nothing.
      this.swigCPtr = 0L;
    }
  }

  public void swigDirectorDisconnect()
  {
    this.swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    this.swigCMemOwn = false;
    FirebaseConfigurationAdapterSWIGJNI.FirebaseConfigReadyCallBack_change_ownership(this, this.swigCPtr, false);
  }

  public void swigTakeOwnership() {
    this.swigCMemOwn = true;
    FirebaseConfigurationAdapterSWIGJNI.FirebaseConfigReadyCallBack_change_ownership(this, this.swigCPtr, true);
  }

  public FirebaseConfigReadyCallBack()
  {
    this(FirebaseConfigurationAdapterSWIGJNI.new_FirebaseConfigReadyCallBack(), true);
    FirebaseConfigurationAdapterSWIGJNI.FirebaseConfigReadyCallBack_director_connect(this, this.swigCPtr, true, true);
  }

  public void OnFirebaseConfigReady() throws IOException, GeneralSecurityException {
    FirebaseConfigurationAdapterSWIGJNI.FirebaseConfigReadyCallBack_OnFirebaseConfigReady(this.swigCPtr, this); }

  public static long getCPtr(FirebaseConfigReadyCallBack callBack) {
    return callBack == null ? 0L : callBack.swigCPtr;
  }

  @Override
  public void finalize() {
    delete();
  }
}
