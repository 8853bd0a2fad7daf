/*
 * Declares the native calls behind IOwnVideoRenderer. Each takes the renderer pointer and its
 * wrapper, and OnSurfaceSizeChanged adds width and then height as two ints.
 */
package com.ixnevan.blizz.market.swig.sessionwindow;

public class IOwnVideoRendererSWIGJNI {

  public final static native void IOwnVideoRenderer_OnSurfaceCreated(long jarg1, IOwnVideoRenderer jarg1_);
  public final static native void IOwnVideoRenderer_OnSurfaceDestroyed(long jarg1, IOwnVideoRenderer jarg1_);
  public final static native void IOwnVideoRenderer_OnSurfaceSizeChanged(long jarg1, IOwnVideoRenderer jarg1_, int jarg2, int jarg3);
  public final static native void IOwnVideoRenderer_Render(long jarg1, IOwnVideoRenderer jarg1_);
  public final static native void delete_IOwnVideoRenderer(long jarg1);
}
