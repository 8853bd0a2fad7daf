package com.ixnevan.commonviewmodel.swig;

import app.ui.Logger;

/**
 * Result of an operation without details: OnSuccess or OnError.
 */
public abstract class SimpleResultCallback extends ISimpleResultCallback {
  private transient long swigCPtr;

  public SimpleResultCallback(long cPtr, boolean cMemoryOwn) {
    // The base class gets the upcast pointer; this class keeps the derived pointer.
    super(SimpleResultCallbackSWIGJNI.SimpleResultCallback_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(SimpleResultCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(SimpleResultCallback obj) {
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

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SimpleResultCallbackSWIGJNI.delete_SimpleResultCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  protected void swigDirectorDisconnect() {
    // With ownership cleared, delete only forgets the pointer and leaves the native object alive.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    SimpleResultCallbackSWIGJNI.SimpleResultCallback_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    SimpleResultCallbackSWIGJNI.SimpleResultCallback_change_ownership(this, swigCPtr, true);
  }

  @Override
  public abstract void OnSuccess();

  /**
   * Native code reaches OnSuccess through this method; a throwable is logged, then rethrown
   * unchanged.
   */
  public void PerformSuccess() {
    try {
      OnSuccess();
    } catch (Throwable throwable) {
      Logger.error("SimpleResultCallback", throwable);
      throw throwable;
    }
  }

  @Override
  public abstract void OnError();

  /**
   * Native code reaches OnError through this method; a throwable is logged, then rethrown
   * unchanged.
   */
  public void PerformError() {
    try {
      OnError();
    } catch (Throwable throwable) {
      Logger.error("SimpleResultCallback", throwable);
      throw throwable;
    }
  }

  public SimpleResultCallback() {
    this(SimpleResultCallbackSWIGJNI.new_SimpleResultCallback(), true);
    // Connected once swigCPtr is set, so native calls reach the overrides of this object.
    SimpleResultCallbackSWIGJNI.SimpleResultCallback_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
