/*
 * Java peer of a native login-state callback. The no-argument constructor creates the native
 * object and connects it as a director, so the native side can reach this Java object, and
 * subclasses implement OnLoginStateChanged to receive the new LoginState. PerformLoginStateChanged
 * wraps that call so any throwable is logged before it propagates. The class keeps its own native
 * pointer while the superclass gets the upcast pointer, and delete frees the native object only
 * when this side owns it.
 */
package com.ixnevan.commonviewmodel.swig;

import app.ui.Logger;

public abstract class AccountLoginStateChangedSignalCallback extends IAccountLoginStateChangedSignalCallback {
  /**
   * Native address of this object; 0 once deleted.
   */
  private transient long swigCPtr;

  public AccountLoginStateChangedSignalCallback(long cPtr, boolean cMemoryOwn) {
    super(AccountLoginStateChangedSignalCallbackSWIGJNI.AccountLoginStateChangedSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(AccountLoginStateChangedSignalCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Frees the native object only when owned, clearing the flag first so a second call or finalize
   * does not free it twice, then lets the superclass release its own state.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        AccountLoginStateChangedSignalCallbackSWIGJNI.delete_AccountLoginStateChangedSignalCallback(swigCPtr);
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
    AccountLoginStateChangedSignalCallbackSWIGJNI.AccountLoginStateChangedSignalCallback_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    AccountLoginStateChangedSignalCallbackSWIGJNI.AccountLoginStateChangedSignalCallback_change_ownership(this, swigCPtr, true);
  }

  public void PerformLoginStateChanged(LoginState newState){
  try
    {
        this.OnLoginStateChanged(newState);
        return;
      }
      catch (Throwable e)
      {
        Logger.logException("AccountLoginStateChangedSignalCallback", e);
        // Rethrown after logging, so callers still see the failure.
        throw e;
      }
  }

  public abstract void OnLoginStateChanged(LoginState paramLoginState);

  public AccountLoginStateChangedSignalCallback() {
    this(AccountLoginStateChangedSignalCallbackSWIGJNI.new_AccountLoginStateChangedSignalCallback(), true);
    AccountLoginStateChangedSignalCallbackSWIGJNI.AccountLoginStateChangedSignalCallback_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
