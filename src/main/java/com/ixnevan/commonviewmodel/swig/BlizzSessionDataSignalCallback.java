/*
 * Java base class for a native signal that carries a BlizzSessionData event. PerformCallback
 * forwards the event to the subclass's OnCallback and logs and rethrows any Throwable. swigCPtr
 * holds the native address, swigCMemOwn says whether delete frees it, and the no-arg constructor
 * builds a Java-owned native object and connects this instance to it.
 */
package com.ixnevan.commonviewmodel.swig;

import app.ui.Logger;

public abstract class BlizzSessionDataSignalCallback extends IBlizzSessionDataSignalCallback {
  private transient long swigCPtr;

  public BlizzSessionDataSignalCallback(long cPtr, boolean cMemoryOwn) {
    super(BlizzSessionDataSignalCallbackSWIGJNI.BlizzSessionDataSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  /**
   * null gives 0, and a wrapper that does not own its object throws instead of giving the object
   * away.
   */
  public static long swigRelease(BlizzSessionDataSignalCallback obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * Afterwards swigCPtr is 0, so a repeat call, such as one from finalize, skips the native
   * delete.
   */
  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        BlizzSessionDataSignalCallbackSWIGJNI.delete_BlizzSessionDataSignalCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public abstract void OnCallback(BlizzSessionData event);

  public void PerformCallback(BlizzSessionData event) {
    try
    {
        OnCallback(event);
    } catch (Throwable e)
    {
        Logger.logException("BlizzSessionDataSignalCallback", e);
        throw e;
    }
  }

  public BlizzSessionDataSignalCallback() {
    // Java owns the new native object, and the connect call lets native code reach OnCallback
    // through this instance.
    this(BlizzSessionDataSignalCallbackSWIGJNI.new_BlizzSessionDataSignalCallback(), true);
    BlizzSessionDataSignalCallbackSWIGJNI.BlizzSessionDataSignalCallback_director_connect(this, swigCPtr, true, true);
  }

  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    BlizzSessionDataSignalCallbackSWIGJNI.BlizzSessionDataSignalCallback_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    BlizzSessionDataSignalCallbackSWIGJNI.BlizzSessionDataSignalCallback_change_ownership(this, swigCPtr, true);
  }

  public static long getCPtr(BlizzSessionDataSignalCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

}
