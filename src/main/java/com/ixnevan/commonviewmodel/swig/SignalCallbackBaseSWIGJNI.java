/*
 * Declares native entry points to create, destroy, disconnect and query a native signal callback
 * base; instance calls take the pointer, then the wrapper.
 */
package com.ixnevan.commonviewmodel.swig;

public class SignalCallbackBaseSWIGJNI {
  public final static native long new_SignalCallbackBase();
  public final static native void delete_SignalCallbackBase(long jarg1);
  public final static native void SignalCallbackBase_disconnect(long jarg1, SignalCallbackBase jarg1_);
  public final static native boolean SignalCallbackBase_isConnected(long jarg1, SignalCallbackBase jarg1_);
}
