/*
 * Declares the native entry points behind IErrorMessageCallback: upcast, free, and OnShowMessage
 * with its two strings and modal flag.
 */
package com.ixnevan.commonviewmodel.swig;

public class IErrorMessageCallbackSWIGJNI {
  public final static native long IErrorMessageCallback_SWIGUpcast(long jarg1);
  public final static native void delete_IErrorMessageCallback(long jarg1);
  public final static native void IErrorMessageCallback_OnShowMessage(long jarg1, IErrorMessageCallback jarg1_, String jarg2, String jarg3, boolean jarg4);
}
