package com.ixnevan.commonviewmodel.swig;

import app.ui.Logger;

/**
 * Result of an operation: OnSuccess, or OnError with the error code.
 */
public abstract class SingleErrorResultCallback extends ISingleErrorResultCallback {
  private transient long swigCPtr;

  public SingleErrorResultCallback(long cPtr, boolean cMemoryOwn) {
    // The base class gets the upcast pointer; this class keeps the derived pointer.
    super(SingleErrorResultCallbackSWIGJNI.SingleErrorResultCallback_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(SingleErrorResultCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(SingleErrorResultCallback obj) {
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
        SingleErrorResultCallbackSWIGJNI.delete_SingleErrorResultCallback(swigCPtr);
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
    SingleErrorResultCallbackSWIGJNI.SingleErrorResultCallback_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    SingleErrorResultCallbackSWIGJNI.SingleErrorResultCallback_change_ownership(this, swigCPtr, true);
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
      Logger.error("SingleErrorResultCallback", throwable);
      throw throwable;
    }
  }

  @Override
  public abstract void OnError(ErrorCode errorCode);

  /**
   * Native code reaches OnError through this method; a throwable is logged, then rethrown
   * unchanged.
   */
  public void PerformError(ErrorCode errorCode) {
    try {
      OnError(errorCode);
    } catch (Throwable throwable) {
      Logger.error("SingleErrorResultCallback", throwable);
      throw throwable;
    }
  }

  public SingleErrorResultCallback() {
    this(SingleErrorResultCallbackSWIGJNI.new_SingleErrorResultCallback(), true);
    // Connected once swigCPtr is set, so native calls reach the overrides of this object.
    SingleErrorResultCallbackSWIGJNI.SingleErrorResultCallback_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
