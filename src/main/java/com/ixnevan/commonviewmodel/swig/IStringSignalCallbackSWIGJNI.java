/*
 * Declares the native entry points for IStringSignalCallback: upcast, free and a callback taking
 * one string.
 */
package com.ixnevan.commonviewmodel.swig;

public class IStringSignalCallbackSWIGJNI {
  public final static native long IStringSignalCallback_SWIGUpcast(long jarg1);
  public final static native void delete_IStringSignalCallback(long jarg1);
  public final static native void IStringSignalCallback_OnCallback(long jarg1, IStringSignalCallback jarg1_, String jarg2);
}
