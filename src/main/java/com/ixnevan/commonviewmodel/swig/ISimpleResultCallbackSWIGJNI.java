/*
 * Declares the native entry points behind ISimpleResultCallback: upcast, free, and success and
 * error callbacks that take no arguments.
 */
package com.ixnevan.commonviewmodel.swig;

public class ISimpleResultCallbackSWIGJNI {
  public final static native long ISimpleResultCallback_SWIGUpcast(long jarg1);
  public final static native void delete_ISimpleResultCallback(long jarg1);
  public final static native void ISimpleResultCallback_OnSuccess(long jarg1, ISimpleResultCallback jarg1_);
  public final static native void ISimpleResultCallback_OnError(long jarg1, ISimpleResultCallback jarg1_);
}
