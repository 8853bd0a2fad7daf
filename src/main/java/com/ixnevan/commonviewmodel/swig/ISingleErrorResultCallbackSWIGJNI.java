/*
 * Declares the native entry points behind ISingleErrorResultCallback, plus the destructor for
 * ErrorCode, whose wrappers pass through OnError as a pointer and the object.
 */
package com.ixnevan.commonviewmodel.swig;

public class ISingleErrorResultCallbackSWIGJNI {
  public final static native long ISingleErrorResultCallback_SWIGUpcast(long jarg1);
  public final static native void delete_ISingleErrorResultCallback(long jarg1);
  public final static native void ISingleErrorResultCallback_OnSuccess(long jarg1, ISingleErrorResultCallback jarg1_);
  public final static native void ISingleErrorResultCallback_OnError(long jarg1, ISingleErrorResultCallback jarg1_, long jarg2, ErrorCode jarg2_);
  public final static native void delete_ErrorCode(long jarg1);
}
