/*
 * Wraps a native account view model: callers read the current login state and register a callback
 * for login state changes. The ownership flag given to the constructor decides whether delete
 * frees the native object or only drops the pointer.
 */
package com.ixnevan.teamviewerlib.swig.tvviewmodels;

import com.ixnevan.commonviewmodel.swig.IAccountLoginStateChangedSignalCallback;
import com.ixnevan.commonviewmodel.swig.LoginState;

public class AccountViewModelBase {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  public AccountViewModelBase(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(AccountViewModelBase obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        AccountViewModelBaseSWIGJNI.delete_AccountViewModelBase(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public LoginState GetLoginState() {
    // The native call returns an int, which LoginState.swigToEnum maps to its enum constant.
    return LoginState.swigToEnum(AccountViewModelBaseSWIGJNI.AccountViewModelBase_GetLoginState(swigCPtr, this));
  }

  public void RegisterForChanges(IAccountLoginStateChangedSignalCallback change) {
    // Sends both the callback's native pointer and the Java object; getCPtr turns a null callback
    // into pointer 0.
    AccountViewModelBaseSWIGJNI.AccountViewModelBase_RegisterForChanges(swigCPtr, this, IAccountLoginStateChangedSignalCallback.getCPtr(change), change);
  }

}
