/*
 * Native entry points behind VoidSignalCallback: upcast to SignalCallbackBase, free, and an
 * argument-less OnCallback.
 */
package com.ixnevan.swigcallbacklib;

public class VoidSignalCallbackSWIGJNI {
  public final static native long VoidSignalCallback_SWIGUpcast(long jarg1);
  public final static native void delete_VoidSignalCallback(long jarg1);
  public final static native void VoidSignalCallback_OnCallback(long jarg1, VoidSignalCallback jarg1_);
}
