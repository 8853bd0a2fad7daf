/*
 * Declares the native entry points behind IStringErrorResultCallback: upcast, free, a success
 * callback and an error callback that takes a string.
 */
package com.ixnevan.commonviewmodel.swig;

public class IStringErrorResultCallbackSWIGJNI {
  public final static native long IStringErrorResultCallback_SWIGUpcast(long jarg1);
  public final static native void delete_IStringErrorResultCallback(long jarg1);
  public final static native void IStringErrorResultCallback_OnSuccess(long jarg1, IStringErrorResultCallback jarg1_);
  public final static native void IStringErrorResultCallback_OnError(long jarg1, IStringErrorResultCallback jarg1_, String jarg2);
}
