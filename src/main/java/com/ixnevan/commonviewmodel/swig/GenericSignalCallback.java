/*
 * Lets Java code receive a native signal that has no arguments. The no-arg constructor makes an
 * owned native object and connects it, after which native signals reach OnCallback through
 * GenericSignalCallbackSWIGJNI and PerformCallback. delete and finalize free the native object
 * only while swigCMemOwn is set, first at this level and then in the base wrapper.
 */
package com.ixnevan.commonviewmodel.swig;

import app.ui.Logger;

/**
 * Implement OnCallback to receive a signal without arguments.
 */
public abstract class GenericSignalCallback extends IGenericSignalCallback {
  private transient long swigCPtr;

  /**
   * Wraps an existing pointer without connecting it. The base receives the upcast pointer, and
   * this class keeps the original.
   */
  public GenericSignalCallback(long cPtr, boolean cMemoryOwn) {
    super(GenericSignalCallbackSWIGJNI.GenericSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GenericSignalCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(GenericSignalCallback obj) {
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
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * The flag is cleared before the native delete, so a second call, from finalize for example,
   * finds swigCPtr at 0 and frees nothing.
   */
  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        GenericSignalCallbackSWIGJNI.delete_GenericSignalCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Drops the Java side's hold without freeing the native object, since ownership is cleared
   * before delete runs.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    GenericSignalCallbackSWIGJNI.GenericSignalCallback_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    GenericSignalCallbackSWIGJNI.GenericSignalCallback_change_ownership(this, swigCPtr, true);
  }

  @Override
  public abstract void OnCallback();

  /**
   * Native code reaches OnCallback through this method; a throwable is logged, then rethrown
   * unchanged.
   */
  public void PerformCallback() {
    try {
      OnCallback();
    } catch (Throwable throwable) {
      Logger.error("GenericSignalCallback", throwable);
      throw throwable;
    }
  }

  public GenericSignalCallback() {
    this(GenericSignalCallbackSWIGJNI.new_GenericSignalCallback(), true);
    // Connected once swigCPtr is set, so native calls reach the overrides of this object.
    GenericSignalCallbackSWIGJNI.GenericSignalCallback_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
