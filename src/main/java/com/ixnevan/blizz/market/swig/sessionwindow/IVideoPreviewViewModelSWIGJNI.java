/*
 * Static native entry points for IVideoPreviewViewModel. The two getters return raw pointers that
 * the wrapper turns into Java objects, and a renderer pointer of 0 means no renderer.
 */
package com.ixnevan.blizz.market.swig.sessionwindow;

public class IVideoPreviewViewModelSWIGJNI {
  public final static native void delete_IVideoPreviewViewModel(long jarg1);
  public final static native long IVideoPreviewViewModel_GetRenderer(long jarg1, IVideoPreviewViewModel jarg1_);
  public final static native long IVideoPreviewViewModel_VideoRenderBufferDimensions(long jarg1, IVideoPreviewViewModel jarg1_);
}
