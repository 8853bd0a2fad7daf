/*
 * Native entry points behind UnsignedIntSignalCallback: pointer upcast to SignalCallbackBase,
 * free, and OnCallback with the value as a long.
 */
package com.ixnevan.swigcallbacklib;

public class UnsignedIntSignalCallbackSWIGJNI {
  public final static native long UnsignedIntSignalCallback_SWIGUpcast(long jarg1);
  public final static native void delete_UnsignedIntSignalCallback(long jarg1);
  public final static native void UnsignedIntSignalCallback_OnCallback(long jarg1, UnsignedIntSignalCallback jarg1_, long jarg2);
}
