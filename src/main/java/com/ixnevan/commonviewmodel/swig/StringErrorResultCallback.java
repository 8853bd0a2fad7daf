package com.ixnevan.commonviewmodel.swig;

import app.ui.Logger;

/**
 * Result of an operation: OnSuccess, or OnError with a message for the user.
 */
public abstract class StringErrorResultCallback extends IStringErrorResultCallback {
  private transient long swigCPtr;

  public StringErrorResultCallback(long cPtr, boolean cMemoryOwn) {
    // The base class gets the upcast pointer; this class keeps the derived pointer.
    super(StringErrorResultCallbackSWIGJNI.StringErrorResultCallback_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(StringErrorResultCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(StringErrorResultCallback obj) {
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
        StringErrorResultCallbackSWIGJNI.delete_StringErrorResultCallback(swigCPtr);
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
    StringErrorResultCallbackSWIGJNI.StringErrorResultCallback_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    StringErrorResultCallbackSWIGJNI.StringErrorResultCallback_change_ownership(this, swigCPtr, true);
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
      Logger.error("StringErrorResultCallback", throwable);
      throw throwable;
    }
  }

  @Override
  public abstract void OnError(String errorMessage);

  /**
   * Native code reaches OnError through this method; a throwable is logged, then rethrown
   * unchanged.
   */
  public void PerformError(String errorMessage) {
    try {
      OnError(errorMessage);
    } catch (Throwable throwable) {
      Logger.error("StringErrorResultCallback", throwable);
      throw throwable;
    }
  }

  public StringErrorResultCallback() {
    this(StringErrorResultCallbackSWIGJNI.new_StringErrorResultCallback(), true);
    // Connected once swigCPtr is set, so native calls reach the overrides of this object.
    StringErrorResultCallbackSWIGJNI.StringErrorResultCallback_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
