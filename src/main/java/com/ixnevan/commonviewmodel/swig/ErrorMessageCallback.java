/*
 * Bridges native error-message calls to a Java override. The no-arg constructor creates the native
 * object and connects this object as its director, so native calls arrive through
 * ErrorMessageCallbackSWIGJNI, then PerformShowMessage, then OnShowMessage. Two pointers are kept:
 * swigCPtr for this class and the upcast one held by the base; delete clears this level before the
 * base. The inherited swigCMemOwn flag decides whether delete frees native memory, and the release
 * and take methods flip it.
 */
package com.ixnevan.commonviewmodel.swig;

import app.ui.Logger;

/**
 * Implement OnShowMessage to show a message the native side reports, modal or not.
 */
public abstract class ErrorMessageCallback extends IErrorMessageCallback {
  private transient long swigCPtr;

  public ErrorMessageCallback(long cPtr, boolean cMemoryOwn) {
    super(ErrorMessageCallbackSWIGJNI.ErrorMessageCallback_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(ErrorMessageCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Hands the native pointer to the caller. The flag is cleared first, so delete only zeroes the
   * fields. A wrapper holding pointer p returns p, null returns 0, and an unowned wrapper throws.
   */
  public static long swigRelease(ErrorMessageCallback obj) {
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
        ErrorMessageCallbackSWIGJNI.delete_ErrorMessageCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    ErrorMessageCallbackSWIGJNI.ErrorMessageCallback_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    ErrorMessageCallbackSWIGJNI.ErrorMessageCallback_change_ownership(this, swigCPtr, true);
  }

  @Override
  public abstract void OnShowMessage(String message, String content, boolean isModal);

  /**
   * Native code reaches OnShowMessage through this method; a throwable is logged, then rethrown
   * unchanged.
   */
  public void PerformShowMessage(String message, String content, boolean isModal) {
    try {
      OnShowMessage(message, content, isModal);
    } catch (Throwable throwable) {
      Logger.error("ErrorMessageCallback", throwable);
      // Catching Throwable and rethrowing it compiles because OnShowMessage declares no checked
      // exceptions.
      throw throwable;
    }
  }

  public ErrorMessageCallback() {
    this(ErrorMessageCallbackSWIGJNI.new_ErrorMessageCallback(), true);
    // Connected once swigCPtr is set, so native calls reach the overrides of this object.
    ErrorMessageCallbackSWIGJNI.ErrorMessageCallback_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
