/*
 * Declares the native calls for a video widget view model, its nested Resolution type and a
 * resolution vector. View model calls take the native address plus a VideoWidgetViewModel, and
 * resolution field reads take the address plus a Resolution. Constructors return new native
 * addresses. A vector created here can be filled with add and then passed to the
 * possible-resolutions setter.
 */
package com.ixnevan.blizz.market.swig.sessionwindow;

import com.ixnevan.commonviewmodel.swig.IIntSignalCallback;
import com.ixnevan.commonviewmodel.swig.ISimpleResultCallback;

import app.ui.ResolutionVector;
import app.ui.VideoWidgetViewModel;

public class IVideoWidgetViewModelSWIGJNI {
  public final static native void delete_IVideoWidgetViewModel(long jarg1);
  public final static native boolean IVideoWidgetViewModel_IsDisplayingLocalVideo(long jarg1, VideoWidgetViewModel jarg1_);
  public final static native void IVideoWidgetViewModel_RegisterForChanges(long jarg1, VideoWidgetViewModel jarg1_, long jarg2, IIntSignalCallback jarg2_);
  /**
   * The frame bytes and their length come first. The result callback follows as its native
   * pointer plus the Java object.
   */
  public final static native void IVideoWidgetViewModel_OnFrameData(long jarg1, VideoWidgetViewModel jarg1_, byte[] jarg2, long jarg3, long jarg4, ISimpleResultCallback jarg4_);
  /**
   * Returns a raw native address rather than a Java object, so the caller has to wrap it.
   */
  public final static native long IVideoWidgetViewModel_GetPreferredResolution(long jarg1, VideoWidgetViewModel jarg1_);
  /**
   * The vector goes as its native address plus the Java object, and the result comes back as a
   * long.
   */
  public final static native long IVideoWidgetViewModel_SetPossibleResolutions(long jarg1, VideoWidgetViewModel jarg1_, long jarg2, ResolutionVector jarg2_);
  /**
   * Three ints and a boolean follow the wrapper, in the native parameter order.
   */
  public final static native void IVideoWidgetViewModel_SetCurrentResolutionAndColorFormat(long jarg1, VideoWidgetViewModel jarg1_, int jarg2, int jarg3, int jarg4, boolean jarg5);
  public final static native boolean IVideoWidgetViewModel_IsSharingVideo(long jarg1, VideoWidgetViewModel jarg1_);
  public final static native boolean IVideoWidgetViewModel_IsSharingVideoAllowed(long jarg1, VideoWidgetViewModel jarg1_);
  public final static native void IVideoWidgetViewModel_StartVideo(long jarg1, VideoWidgetViewModel jarg1_);
  public final static native void IVideoWidgetViewModel_StopVideo(long jarg1, VideoWidgetViewModel jarg1_);
  /**
   * Frees a native resolution by address alone, with no Java object passed.
   */
  public final static native void delete_IVideoWidgetViewModel_Resolution(long jarg1);
  public final static native int IVideoWidgetViewModel_Resolution_width_get(long jarg1, VideoWidgetViewModel.Resolution jarg1_);
  public final static native int IVideoWidgetViewModel_Resolution_height_get(long jarg1, VideoWidgetViewModel.Resolution jarg1_);
  /**
   * This constructor takes no values, and the next one takes two ints; both return the address of
   * a new native resolution.
   */
  public final static native long new_IVideoWidgetViewModel_Resolution__SWIG_0();
  public final static native long new_IVideoWidgetViewModel_Resolution__SWIG_1(int jarg1, int jarg2);
  public final static native long new_ResolutionVector__SWIG_0();
  public final static native void delete_ResolutionVector(long jarg1);
  /**
   * Adds one resolution, passed as its native address plus the Java object, to the vector given
   * first.
   */
  public final static native void ResolutionVector_add(long jarg1, ResolutionVector jarg1_, long jarg2, VideoWidgetViewModel.Resolution jarg2_);
}
