/*
 * Static native entry points for IRemoteVideoRenderer. Every call except delete takes the raw
 * pointer plus the wrapper itself. The size change also takes width and height, in that order, as
 * two ints.
 */
package com.ixnevan.blizz.market.swig.sessionwindow;

public class IRemoteVideoRendererSWIGJNI {
  public final static native void delete_IRemoteVideoRenderer(long jarg1);
  public final static native void IRemoteVideoRenderer_OnSurfaceCreated(long jarg1, IRemoteVideoRenderer jarg1_);
  public final static native void IRemoteVideoRenderer_OnSurfaceDestroyed(long jarg1, IRemoteVideoRenderer jarg1_);
  public final static native void IRemoteVideoRenderer_OnSurfaceSizeChanged(long jarg1, IRemoteVideoRenderer jarg1_, int jarg2, int jarg3);
  public final static native void IRemoteVideoRenderer_Render(long jarg1, IRemoteVideoRenderer jarg1_);
}
