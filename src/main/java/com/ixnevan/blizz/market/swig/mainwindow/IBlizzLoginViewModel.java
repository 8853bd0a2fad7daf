/*
 * Proxies a native login view model that takes part in the ViewModelBase lifecycle. Commands such
 * as submitLoginName, login, signUp, abortLogin and onTfaResult go straight to JNI with swigCPtr.
 * View state comes back as native live-data wrappers, and a new wrapper is built on each call.
 * Login and sign-up outcomes arrive through the IStringErrorResultCallback objects passed in, each
 * sent as its native pointer plus the Java object. The native object is released through onCleared
 * or finalize, both of which end in delete.
 */
package com.ixnevan.blizz.market.swig.mainwindow;

import com.ixnevan.commonviewmodel.swig.IStringErrorResultCallback;
import com.ixnevan.nativelivedatalib.swig.NativeLiveDataBool;
import com.ixnevan.nativelivedatalib.swig.NativeLiveDataString;

import common.ViewModelBase;

public
class IBlizzLoginViewModel extends ViewModelBase
{
  /**
   * Native object address; zero after delete.
   */
  public transient long swigCPtr;
  /**
   * Whether delete must free the native object or only detach from it.
   */
  public transient boolean swigCMemOwn;

  public
  IBlizzLoginViewModel(final long cPtr, final boolean cMemoryOwn)
  {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Clears ownership before the native free, so repeated or concurrent calls free at most once;
   * the pointer is zeroed even when the object was only borrowed.
   */
  public synchronized
  void delete()
  {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IBlizzLoginViewModelSWIGJNI.delete_IBlizzLoginViewModel(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Runs the base-class clearing first, then frees the native object; a later finalize finds a
   * zero pointer and does nothing more.
   */
  @Override
  public
  void onCleared()
  {
    super.onCleared();
    delete();
  }

  public
  void abortLogin()
  {
    IBlizzLoginViewModelSWIGJNI.IBlizzLoginViewModel_AbortLogin(swigCPtr, this);
  }

  /**
   * Wraps the pointer returned by native code in a new NativeLiveDataBool with false as its second
   * argument; every live-data getter in this class follows the same pattern.
   */
  public
  NativeLiveDataBool enableLoginView()
  {
    return new NativeLiveDataBool(IBlizzLoginViewModelSWIGJNI.IBlizzLoginViewModel_EnableLoginView(swigCPtr, this), false);
  }

  public
  String getSsoLoginUrl()
  {
    return IBlizzLoginViewModelSWIGJNI.IBlizzLoginViewModel_GetSsoLoginUrl(swigCPtr, this);
  }

  /**
   * Returns nothing itself, so success and failure are reported only through the two callbacks;
   * the credentials are forwarded as plain strings.
   */
  public
  void login(final IStringErrorResultCallback onSuccess, final IStringErrorResultCallback onError, final String loginName, final String password)
  {
    IBlizzLoginViewModelSWIGJNI.IBlizzLoginViewModel_Login(swigCPtr, this, IStringErrorResultCallback.getCPtr(onSuccess), onSuccess, IStringErrorResultCallback.getCPtr(onError), onError, loginName, password);
  }

  public
  NativeLiveDataString getLoginName()
  {
    return new NativeLiveDataString(IBlizzLoginViewModelSWIGJNI.IBlizzLoginViewModel_LoginName(swigCPtr, this), false);
  }

  public
  void onTfaResult(final int result)
  {
    IBlizzLoginViewModelSWIGJNI.IBlizzLoginViewModel_OnTfaResult(swigCPtr, this, result);
  }

  public
  NativeLiveDataString getPassword()
  {
    return new NativeLiveDataString(IBlizzLoginViewModelSWIGJNI.IBlizzLoginViewModel_Password(swigCPtr, this), false);
  }

  public
  NativeLiveDataBool showLoginInProgressView()
  {
    return new NativeLiveDataBool(IBlizzLoginViewModelSWIGJNI.IBlizzLoginViewModel_ShowLoginInProgressView(swigCPtr, this), false);
  }

  public
  NativeLiveDataBool showLoginView()
  {
    return new NativeLiveDataBool(IBlizzLoginViewModelSWIGJNI.IBlizzLoginViewModel_ShowLoginView(swigCPtr, this), false);
  }

  /**
   * Both password strings are forwarded as given, and this wrapper makes no comparison between
   * them; the single callback is the only result path.
   */
  public
  void signUp(final IStringErrorResultCallback callback, final String name, final String password1, final String password2, final String tag)
  {
    IBlizzLoginViewModelSWIGJNI.IBlizzLoginViewModel_SignUp(swigCPtr, this, IStringErrorResultCallback.getCPtr(callback), callback, name, password1, password2, tag);
  }

  public
  void submitLoginName(final String loginName)
  {
    IBlizzLoginViewModelSWIGJNI.IBlizzLoginViewModel_SubmitLoginName(swigCPtr, this, loginName);
  }

  public
  NativeLiveDataBool isWaitingForSsoLogin()
  {
    return new NativeLiveDataBool(IBlizzLoginViewModelSWIGJNI.IBlizzLoginViewModel_WaitingForSsoLogin(swigCPtr, this), false);
  }

  public
  NativeLiveDataBool isWaitingForTfaChallenge()
  {
    return new NativeLiveDataBool(IBlizzLoginViewModelSWIGJNI.IBlizzLoginViewModel_WaitingForTfaChallenge(swigCPtr, this), false);
  }

  @Override
  public
  void finalize()
  {
    delete();
  }
}
