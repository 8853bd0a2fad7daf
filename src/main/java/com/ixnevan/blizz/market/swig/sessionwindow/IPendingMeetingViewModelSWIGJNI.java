/*
 * Declares every native entry point behind IPendingMeetingViewModel, its nested Resolution, and a
 * PendingResolutionVector list type. Instance calls take a raw pointer followed by the matching
 * Java wrapper. Object arguments such as callbacks, vectors and resolutions are passed the same
 * way, as a pointer plus wrapper pair. The new_ calls allocate native objects and the delete_
 * calls free them directly.
 */
package com.ixnevan.blizz.market.swig.sessionwindow;

import com.ixnevan.commonviewmodel.swig.IIntSignalCallback;
import com.ixnevan.commonviewmodel.swig.ISimpleResultCallback;

public class IPendingMeetingViewModelSWIGJNI {

  public final static native void IPendingMeetingViewModel_EnterMeeting(long jarg1, IPendingMeetingViewModel jarg1_);
  public final static native String IPendingMeetingViewModel_GetOrganizers(long jarg1, IPendingMeetingViewModel jarg1_);
  /**
   * Returns a long rather than a boolean. IPendingMeetingViewModel wraps it in a
   * NativeLiveDataBool, and does the same for IsMicEnabled and IsVideoModeCropped.
   */
  public final static native long IPendingMeetingViewModel_IsCamEnabled(long jarg1, IPendingMeetingViewModel jarg1_);
  public final static native boolean IPendingMeetingViewModel_IsEnterMeetingEnabled(long jarg1, IPendingMeetingViewModel jarg1_);
  public final static native boolean IPendingMeetingViewModel_IsHostingMeeting(long jarg1, IPendingMeetingViewModel jarg1_);
  public final static native long IPendingMeetingViewModel_IsMicEnabled(long jarg1, IPendingMeetingViewModel jarg1_);
  public final static native boolean IPendingMeetingViewModel_IsPasswordNeeded(long jarg1, IPendingMeetingViewModel jarg1_);
  public final static native long IPendingMeetingViewModel_IsVideoModeCropped(long jarg1, IPendingMeetingViewModel jarg1_);
  public final static native void IPendingMeetingViewModel_LeaveSession(long jarg1, IPendingMeetingViewModel jarg1_);
  /**
   * The frame bytes, the width as a long, and the camera flag come before the callback's pointer
   * and object.
   */
  public final static native void IPendingMeetingViewModel_OnFrameData(long jarg1, IPendingMeetingViewModel jarg1_, byte[] jarg2, long jarg3, boolean jarg4, long jarg5, ISimpleResultCallback jarg5_);
  public final static native void IPendingMeetingViewModel_RegisterForChanges(long jarg1, IPendingMeetingViewModel jarg1_, long jarg2, IIntSignalCallback jarg2_);
  public final static native void IPendingMeetingViewModel_ResetDestinationSize(long jarg1, IPendingMeetingViewModel jarg1_);
  public final static native int IPendingMeetingViewModel_Resolution_height_get(long jarg1, IPendingMeetingViewModel.Resolution jarg1_);
  public final static native int IPendingMeetingViewModel_Resolution_width_get(long jarg1, IPendingMeetingViewModel.Resolution jarg1_);
  public final static native void IPendingMeetingViewModel_SetCurrentResolutionAndColorFormat(long jarg1, IPendingMeetingViewModel jarg1_, int jarg2, int jarg3, int jarg4, boolean jarg5);
  public final static native void IPendingMeetingViewModel_SetFaceBounds(long jarg1, IPendingMeetingViewModel jarg1_, int jarg2, int jarg3, int jarg4, int jarg5, boolean jarg6);
  public final static native void IPendingMeetingViewModel_SetPassword(long jarg1, IPendingMeetingViewModel jarg1_, String jarg2);
  /**
   * Returns a pointer that the Java caller wraps in a Resolution with ownership set to true.
   */
  public final static native long IPendingMeetingViewModel_SetPossibleResolutions(long jarg1, IPendingMeetingViewModel jarg1_, long jarg2, PendingResolutionVector jarg2_);
  public final static native void IPendingMeetingViewModel_SetPreSetupCameraPositionBack(long jarg1, IPendingMeetingViewModel jarg1_);
  public final static native void IPendingMeetingViewModel_SetPreSetupCameraPositionFront(long jarg1, IPendingMeetingViewModel jarg1_);
  public final static native void IPendingMeetingViewModel_SetVideoModeToCropped(long jarg1, IPendingMeetingViewModel jarg1_);
  public final static native void IPendingMeetingViewModel_SetVideoModeToNormal(long jarg1, IPendingMeetingViewModel jarg1_);
  public final static native void IPendingMeetingViewModel_TogglePresetupMicSetting(long jarg1, IPendingMeetingViewModel jarg1_);
  public final static native void IPendingMeetingViewModel_TogglePresetupVideoSetting(long jarg1, IPendingMeetingViewModel jarg1_);
  /**
   * Vector operations take the vector's pointer and wrapper. Indexes are ints, and elements are
   * passed as a Resolution pointer plus its wrapper.
   */
  public final static native void PendingResolutionVector_clear(long jarg1, PendingResolutionVector jarg1_);
  public final static native void PendingResolutionVector_doAdd__SWIG_0(long jarg1, PendingResolutionVector jarg1_, long jarg2, IPendingMeetingViewModel.Resolution jarg2_);
  /**
   * Takes an int index before the element, unlike doAdd__SWIG_0, which takes only the element.
   */
  public final static native void PendingResolutionVector_doAdd__SWIG_1(long jarg1, PendingResolutionVector jarg1_, int jarg2, long jarg3, IPendingMeetingViewModel.Resolution jarg3_);
  /**
   * doGet, doRemove and doSet return a long rather than a Java object.
   */
  public final static native long PendingResolutionVector_doGet(long jarg1, PendingResolutionVector jarg1_, int jarg2);
  public final static native long PendingResolutionVector_doRemove(long jarg1, PendingResolutionVector jarg1_, int jarg2);
  /**
   * Takes two int indexes that mark the span to remove.
   */
  public final static native void PendingResolutionVector_doRemoveRange(long jarg1, PendingResolutionVector jarg1_, int jarg2, int jarg3);
  public final static native long PendingResolutionVector_doSet(long jarg1, PendingResolutionVector jarg1_, int jarg2, long jarg3, IPendingMeetingViewModel.Resolution jarg3_);
  public final static native int PendingResolutionVector_doSize(long jarg1, PendingResolutionVector jarg1_);
  public final static native boolean PendingResolutionVector_isEmpty(long jarg1, PendingResolutionVector jarg1_);
  /**
   * Frees the view model by pointer alone. It is called only from
   * IPendingMeetingViewModel.dispose, and only when the wrapper owns the memory.
   */
  public final static native void delete_IPendingMeetingViewModel(long jarg1);
  public final static native void delete_IPendingMeetingViewModel_Resolution(long jarg1);
  public final static native void delete_PendingResolutionVector(long jarg1);
  /**
   * Allocate native Resolution objects, either default or from width and height, and return
   * pointers that the Resolution constructors then own.
   */
  public final static native long new_IPendingMeetingViewModel_Resolution__SWIG_0();
  public final static native long new_IPendingMeetingViewModel_Resolution__SWIG_1(int jarg1, int jarg2);
  /**
   * Allocates a new native vector and returns its pointer.
   */
  public final static native long new_PendingResolutionVector__SWIG_0();
}
