/*
 * Declares the native entry points behind INetworkControl. Each takes the raw object address, and
 * all but the delete entry also take the Java wrapper; states pass as int codes and callbacks as
 * addresses.
 */
package com.ixnevan.teamviewerlib.swig.tvnetwork;

public class INetworkControlSWIGJNI {
  public final static native void delete_INetworkControl(long jarg1);
  public final static native void INetworkControl_Online(long jarg1, INetworkControl jarg1_);
  public final static native void INetworkControl_Offline__SWIG_0(long jarg1, INetworkControl jarg1_, int jarg2);
  public final static native void INetworkControl_Offline__SWIG_1(long jarg1, INetworkControl jarg1_, int jarg2, long jarg3);
  public final static native int INetworkControl_GetOnlineState(long jarg1, INetworkControl jarg1_);
  public final static native void INetworkControl_StartKeepAlive(long jarg1, INetworkControl jarg1_);
  public final static native void INetworkControl_StopKeepAlive(long jarg1, INetworkControl jarg1_);
}
