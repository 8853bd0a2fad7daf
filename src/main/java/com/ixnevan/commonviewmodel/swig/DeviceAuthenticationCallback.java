/*
 * Lets Java code implement a native device-authentication callback. The no-argument constructor
 * allocates the native object and connects it as a director, so native calls to PerformCallback
 * run the subclass's OnCallback. The wrapper keeps its own pointer and hands an upcast pointer to
 * the base class.
 */
package com.ixnevan.commonviewmodel.swig;

import app.ui.Logger;

public abstract class DeviceAuthenticationCallback extends IDeviceAuthenticationCallback {
  private transient long swigCPtr;

  public DeviceAuthenticationCallback(long cPtr, boolean cMemoryOwn) {
    super(DeviceAuthenticationCallbackSWIGJNI.DeviceAuthenticationCallback_SWIGUpcast(cPtr), cMemoryOwn);
    this.swigCPtr = cPtr;
  }
  
  public static long getCPtr(DeviceAuthenticationCallback obj) {
    return obj == null ? 0L : obj.swigCPtr;
  }

  public void PerformCallback(DeviceAuthenticationData data) {
    try {
      // The throwable goes to Logger.d and is rethrown, so the native caller still receives it.
      OnCallback(data);
    } catch (Throwable e) {
      Logger.error("DeviceAuthenticationCallback", e);
      throw e;
    }
  }
  
  public abstract void OnCallback(DeviceAuthenticationData data);

  @Override
  public synchronized void delete() {
    if (this.swigCPtr != 0L) {
      // swigCMemOwn is the base class's public field, so clearing it here also stops super.delete
      // from freeing the base pointer, and the native object is deleted only once.
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        DeviceAuthenticationCallbackSWIGJNI.delete_DeviceAuthenticationCallback(this.swigCPtr);
      }

      this.swigCPtr = 0L;
    }

    super.delete();
  }

  @Override
  public void finalize() {
    this.delete();
  }

  /**
   * Clearing ownership first makes delete zero both pointers without freeing any native memory.
   */
  public void swigDirectorDisconnect() {
    this.swigCMemOwn = false;
    this.delete();
  }

  /**
   * Both ownership calls update the Java flag and tell native code, so the two sides agree on who
   * frees the object.
   */
  public void swigReleaseOwnership() {
    this.swigCMemOwn = false;
    DeviceAuthenticationCallbackSWIGJNI.DeviceAuthenticationCallback_change_ownership(this, this.swigCPtr, false);
  }

  public void swigTakeOwnership() {
    this.swigCMemOwn = true;
    DeviceAuthenticationCallbackSWIGJNI.DeviceAuthenticationCallback_change_ownership(this, this.swigCPtr, true);
  }

  public DeviceAuthenticationCallback() {
    this(DeviceAuthenticationCallbackSWIGJNI.new_DeviceAuthenticationCallback(), true);
    // Connecting needs swigCPtr, so it must run after this(...) has stored the new pointer.
    DeviceAuthenticationCallbackSWIGJNI.DeviceAuthenticationCallback_director_connect(this, this.swigCPtr, true, true);
  }

}
