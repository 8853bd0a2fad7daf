/*
 * Wraps a native account view-model held as a raw pointer. Login state is read as an int and
 * mapped through LoginState.swigToEnum. Registering for login-state changes passes the callback's
 * own native pointer together with the callback object. The login and logout wrappers pass an
 * upcast pointer to this constructor and chain their dispose to this one.
 */
package com.ixnevan.blizz.market.swig.account;

import com.ixnevan.commonviewmodel.swig.IAccountLoginStateChangedSignalCallback;
import com.ixnevan.commonviewmodel.swig.LoginState;

public class AccountViewModelBase {
  public transient boolean swigCMemOwn;
  public transient long swigCPtr;
  
  public AccountViewModelBase(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  /**
   * Synchronized, and ownership is cleared before the delete, so concurrent or repeated calls
   * (dispose followed by finalize) delete the native object at most once.
   */
  public synchronized void dispose() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        AccountViewModelBaseSWIGJNI.delete_AccountViewModelBase(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public LoginState getLoginState() {
    return LoginState.swigToEnum(AccountViewModelBaseSWIGJNI.AccountViewModelBase_GetLoginState(swigCPtr, this));
  }

  public void registerForChanges(IAccountLoginStateChangedSignalCallback callback) {
    AccountViewModelBaseSWIGJNI.AccountViewModelBase_RegisterForChanges(swigCPtr, this, IAccountLoginStateChangedSignalCallback.getCPtr(callback), callback);
  }

  @Override
  public void finalize() {
    dispose();
  }
  
}
