/*
 * Native entry points to upcast and free a login-state-changed callback and to invoke its handler
 * with the new LoginState as an int.
 */
package com.ixnevan.commonviewmodel.swig;

public class IAccountLoginStateChangedSignalCallbackSWIGJNI {
  public final static native long IAccountLoginStateChangedSignalCallback_SWIGUpcast(long jarg1);
  public final static native void delete_IAccountLoginStateChangedSignalCallback(long jarg1);
  public final static native void IAccountLoginStateChangedSignalCallback_OnLoginStateChanged(long jarg1, IAccountLoginStateChangedSignalCallback jarg1_, int jarg2);
}
