/*
 * Declares the native entry points behind IIntSignalCallback: upcast, free and a callback taking
 * an int.
 */
package com.ixnevan.commonviewmodel.swig;

public class IIntSignalCallbackSWIGJNI {
  public final static native long IIntSignalCallback_SWIGUpcast(long jarg1);
  public final static native void delete_IIntSignalCallback(long jarg1);
  public final static native void IIntSignalCallback_OnCallback(long jarg1, IIntSignalCallback jarg1_, int jarg2);
}
