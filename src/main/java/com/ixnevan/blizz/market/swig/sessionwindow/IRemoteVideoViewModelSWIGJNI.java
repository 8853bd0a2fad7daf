/*
 * Declares the native calls for a remote-video item. Apart from upcast and delete, each call takes
 * the item's native address plus the Java wrapper.
 */
package com.ixnevan.blizz.market.swig.sessionwindow;

import com.ixnevan.commonviewmodel.swig.IIntSignalCallback;

public class IRemoteVideoViewModelSWIGJNI {
  /**
   * Converts an item address into the address the OpenGL base class is built with; the wrapper's
   * constructor calls it.
   */
  public final static native long IRemoteVideoViewModel_SWIGSmartPtrUpcast(long jbase);
  public final static native void delete_IRemoteVideoViewModel(long jarg1);
  public final static native long IRemoteVideoViewModel_GetId(long jarg1, IRemoteVideoViewModel jarg1_);
  public final static native String IRemoteVideoViewModel_GetTitle(long jarg1, IRemoteVideoViewModel jarg1_);
  public final static native String IRemoteVideoViewModel_GetAccountPictureUrl(long jarg1, IRemoteVideoViewModel jarg1_);
  public final static native boolean IRemoteVideoViewModel_ShowsVideo(long jarg1, IRemoteVideoViewModel jarg1_);
  public final static native double IRemoteVideoViewModel_GetAspectRatioOfVideo(long jarg1, IRemoteVideoViewModel jarg1_);
  public final static native void IRemoteVideoViewModel_OnViewAttachedToWindow(long jarg1, IRemoteVideoViewModel jarg1_);
  public final static native void IRemoteVideoViewModel_OnViewDetachedFromWindow(long jarg1, IRemoteVideoViewModel jarg1_);
  /**
   * The callback goes as its native address and as the Java object.
   */
  public final static native void IRemoteVideoViewModel_RegisterForChanges(long jarg1, IRemoteVideoViewModel jarg1_, long jarg2, IIntSignalCallback jarg2_);
}
