/*
 * Java base class for a native login-result callback, whose subclasses implement handlers for
 * success, wrong credentials, an exceeded device limit, a generic error and an expired activation.
 * Each Perform method calls its handler, logs any Throwable under a fixed tag and rethrows it.
 * swigCPtr and the inherited swigCMemOwn flag decide who frees the native object. The no-arg
 * constructor creates a Java-owned native object and connects this instance to it, and delete,
 * finalize and the ownership methods change or end that link.
 */
package com.ixnevan.commonviewmodel.swig;

import app.ui.Logger;

public abstract class AccountLoginErrorResultCallback extends IAccountLoginErrorResultCallback {
  /**
   * Address of the native derived object. The superclass receives the upcast address instead, and
   * 0 marks this wrapper as released.
   */
  private transient long swigCPtr;

  public AccountLoginErrorResultCallback(long cPtr, boolean cMemoryOwn) {
    super(AccountLoginErrorResultCallbackSWIGJNI.AccountLoginErrorResultCallback_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  /**
   * Hands the native object to the caller. Ownership is required, and the flag is cleared before
   * delete so delete only zeroes the addresses. null yields 0.
   */
  public static long swigRelease(AccountLoginErrorResultCallback obj) {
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
   * Synchronized so a finalizer and an explicit call cannot both free the native object. Once
   * swigCPtr is 0, later calls skip the native delete and go straight to the superclass.
   */
  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        AccountLoginErrorResultCallbackSWIGJNI.delete_AccountLoginErrorResultCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public abstract void OnAccountDeviceLimitExceeded();

  @Override
  public abstract void OnActivationExpired(String accessToken);

  /**
   * The catch rethrows the same Throwable. The try body throws no checked exceptions, so no throws
   * clause is needed.
   */
  public void PerformDeviceLimitExceededError() {
    try
    {
        OnAccountDeviceLimitExceeded();
    } catch (Throwable e)
    {
        Logger.logException("AccountLoginErrorResultCallback", e);
        throw e;
    }
  }

  public abstract void OnGenericError(String errorMessage);

  public void PerformGenericError(String errorMessage) {
    try
    {
        OnGenericError(errorMessage);
    } catch (Throwable e)
    {
        Logger.logException("AccountLoginErrorResultCallback", e);
        throw e;
    }
  }

  public abstract void OnSuccess();

  public abstract void OnWrongEmailOrPasswordError();

  public void PerformSuccess() {
    try
    {
        OnSuccess();
    } catch (Throwable e)
    {
        Logger.logException("AccountLoginErrorResultCallback", e);
        throw e;
    }
  }

  public void PerformWrongEmailOrPasswordError() {
    try
    {
        OnWrongEmailOrPasswordError();
    } catch (Throwable e)
    {
        Logger.logException("AccountLoginErrorResultCallback", e);
        throw e;
    }
  }

  public AccountLoginErrorResultCallback() {
    this(AccountLoginErrorResultCallbackSWIGJNI.new_AccountLoginErrorResultCallback(), true);
    // Runs after the native object exists, so the address handed over is valid. The connection
    // lets native calls reach this object's overrides.
    AccountLoginErrorResultCallbackSWIGJNI.AccountLoginErrorResultCallback_director_connect(this, swigCPtr, true, true);
  }

  /**
   * Clears ownership first, so delete drops the addresses without freeing the native object.
   */
  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    AccountLoginErrorResultCallbackSWIGJNI.AccountLoginErrorResultCallback_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    AccountLoginErrorResultCallbackSWIGJNI.AccountLoginErrorResultCallback_change_ownership(this, swigCPtr, true);
  }

  public static long getCPtr(AccountLoginErrorResultCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

}
