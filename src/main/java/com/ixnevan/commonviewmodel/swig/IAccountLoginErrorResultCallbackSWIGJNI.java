/*
 * Native entry points to upcast and free an account-login error callback and to invoke its
 * activation-expired handler with an access token.
 */
package com.ixnevan.commonviewmodel.swig;

public class IAccountLoginErrorResultCallbackSWIGJNI {
  public final static native long IAccountLoginErrorResultCallback_SWIGUpcast(long jarg1);
  public final static native void delete_IAccountLoginErrorResultCallback(long jarg1);
  public final static native void IAccountLoginErrorResultCallback_OnActivationExpired(long jarg1, IAccountLoginErrorResultCallback jarg1_, String jarg2);
}
