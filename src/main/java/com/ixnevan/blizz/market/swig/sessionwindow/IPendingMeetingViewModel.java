/*
 * Bridges a native pending-meeting view model and fulfils the PendingMeetingModel contract. Camera
 * frames, face bounds, resolutions, video mode, camera position, mic and video presets, and a
 * password all flow into native code through IPendingMeetingViewModelSWIGJNI. Booleans, strings
 * and live-data wrappers come back out. The native object is released through dispose, which is
 * reached from onCleared or finalize.
 */
package com.ixnevan.blizz.market.swig.sessionwindow;

import com.ixnevan.commonviewmodel.swig.IIntSignalCallback;
import com.ixnevan.commonviewmodel.swig.ISimpleResultCallback;
import com.ixnevan.nativelivedatalib.swig.NativeLiveDataBool;

import viewmodel.PendingMeetingModel;
import viewmodel.ViewModelBase;

public class IPendingMeetingViewModel extends ViewModelBase implements PendingMeetingModel {
  public transient long nativePointer;
  public transient boolean memoryOwned;

  public IPendingMeetingViewModel(long cPtr, boolean cMemoryOwn) {
    memoryOwned = cMemoryOwn;
    nativePointer = cPtr;
  }

  /**
   * Ownership is cleared before the delete, so a repeat call from finalize after onCleared cannot
   * delete again. synchronized covers the case where the two run on different threads.
   */
  public synchronized void dispose() {
    if (nativePointer != 0) {
      if (memoryOwned) {
        memoryOwned = false;
        IPendingMeetingViewModelSWIGJNI.delete_IPendingMeetingViewModel(nativePointer);
      }
      nativePointer = 0;
    }
  }

  @Override
  public void onCleared() {
    super.onCleared();
    dispose();
  }

  /**
   * Each call builds a new NativeLiveDataBool around the handle native code returns, passing false
   * as its second argument. Repeated calls therefore return separate wrapper objects.
   */
  @Override
  public NativeLiveDataBool isCamEnabled() {
    return new NativeLiveDataBool(IPendingMeetingViewModelSWIGJNI.IPendingMeetingViewModel_IsCamEnabled(nativePointer, this), false);
  }

  @Override
  public NativeLiveDataBool isMicEnabled() {
    return new NativeLiveDataBool(IPendingMeetingViewModelSWIGJNI.IPendingMeetingViewModel_IsMicEnabled(nativePointer, this), false);
  }

  @Override
  public NativeLiveDataBool isVideoModeCropped() {
    return new NativeLiveDataBool(IPendingMeetingViewModelSWIGJNI.IPendingMeetingViewModel_IsVideoModeCropped(nativePointer, this), false);
  }

  @Override
  public boolean isPasswordNeeded() {
    return IPendingMeetingViewModelSWIGJNI.IPendingMeetingViewModel_IsPasswordNeeded(nativePointer, this);
  }

  @Override
  public void togglePresetupMicSetting() {
    IPendingMeetingViewModelSWIGJNI.IPendingMeetingViewModel_TogglePresetupMicSetting(nativePointer, this);
  }

  @Override
  public String getOrganizers() {
    return IPendingMeetingViewModelSWIGJNI.IPendingMeetingViewModel_GetOrganizers(nativePointer, this);
  }

  @Override
  public void setPreSetupCameraPositionBack() {
    IPendingMeetingViewModelSWIGJNI.IPendingMeetingViewModel_SetPreSetupCameraPositionBack(nativePointer, this);
  }

  /**
   * All four values are sent to native code unchanged, with no range check on size or format.
   */
  @Override
  public void setCurrentResolutionAndColorFormat(int encodeWidth, int encodeHeight, int colorFormat, boolean flipped) {
    IPendingMeetingViewModelSWIGJNI.IPendingMeetingViewModel_SetCurrentResolutionAndColorFormat(nativePointer, this, encodeWidth, encodeHeight, colorFormat, flipped);
  }

  @Override
  public void setPassword(String password) {
    IPendingMeetingViewModelSWIGJNI.IPendingMeetingViewModel_SetPassword(nativePointer, this, password);
  }

  @Override
  public void setVideoModeToNormal() {
    IPendingMeetingViewModelSWIGJNI.IPendingMeetingViewModel_SetVideoModeToNormal(nativePointer, this);
  }

  @Override
  public boolean isHostingMeeting() {
    return IPendingMeetingViewModelSWIGJNI.IPendingMeetingViewModel_IsHostingMeeting(nativePointer, this);
  }

  @Override
  public void resetDestinationSize() {
    IPendingMeetingViewModelSWIGJNI.IPendingMeetingViewModel_ResetDestinationSize(nativePointer, this);
  }

  /**
   * Passes the whole frame array, the width as a long, and the camera flag to native code in one
   * call. No height is passed, and the array length is not checked against the width here. The
   * callback is passed as both its pointer and its Java object, and no other reference to it is
   * kept.
   */
  @Override
  public void onFrameData(byte[] rawFrameInARGBFormat, long width, boolean isFrontCamera, ISimpleResultCallback renderSizeChangedCallback) {
    IPendingMeetingViewModelSWIGJNI.IPendingMeetingViewModel_OnFrameData(nativePointer, this, rawFrameInARGBFormat, width, isFrontCamera, ISimpleResultCallback.getCPtr(renderSizeChangedCallback), renderSizeChangedCallback);
  }

  @Override
  public void setFaceBounds(int faceCenterX, int faceCenterY, int faceWidth, int faceHeight, boolean backCameraBuddyPositionZoomed) {
    IPendingMeetingViewModelSWIGJNI.IPendingMeetingViewModel_SetFaceBounds(nativePointer, this, faceCenterX, faceCenterY, faceWidth, faceHeight, backCameraBuddyPositionZoomed);
  }

  @Override
  public boolean isEnterMeetingEnabled() {
    return IPendingMeetingViewModelSWIGJNI.IPendingMeetingViewModel_IsEnterMeetingEnabled(nativePointer, this);
  }

  /**
   * Takes an int-carrying callback, passed as pointer and object. The class stores no reference to
   * it.
   */
  @Override
  public void registerForChanges(IIntSignalCallback callback) {
    IPendingMeetingViewModelSWIGJNI.IPendingMeetingViewModel_RegisterForChanges(nativePointer, this, IIntSignalCallback.getCPtr(callback), callback);
  }

  @Override
  public void leaveSession() {
    IPendingMeetingViewModelSWIGJNI.IPendingMeetingViewModel_LeaveSession(nativePointer, this);
  }

  /**
   * Sends the candidate list and wraps the native result in a Resolution built with ownership set
   * to true. That Resolution's own dispose or finalize then deletes the result.
   */
  @Override
  public Resolution setPossibleResolutions(PendingResolutionVector possibleResolution) {
    return new Resolution(IPendingMeetingViewModelSWIGJNI.IPendingMeetingViewModel_SetPossibleResolutions(nativePointer, this, PendingResolutionVector.getCPtr(possibleResolution), possibleResolution), true);
  }

  /**
   * Forwards without checking isEnterMeetingEnabled first.
   */
  @Override
  public void enterMeeting() {
    IPendingMeetingViewModelSWIGJNI.IPendingMeetingViewModel_EnterMeeting(nativePointer, this);
  }

  @Override
  public void setVideoModeToCropped() {
    IPendingMeetingViewModelSWIGJNI.IPendingMeetingViewModel_SetVideoModeToCropped(nativePointer, this);
  }

  @Override
  public void togglePresetupVideoSetting() {
    IPendingMeetingViewModelSWIGJNI.IPendingMeetingViewModel_TogglePresetupVideoSetting(nativePointer, this);
  }

  @Override
  public void setPreSetupCameraPositionFront() {
    IPendingMeetingViewModelSWIGJNI.IPendingMeetingViewModel_SetPreSetupCameraPositionFront(nativePointer, this);
  }

  @Override
  public void finalize() {
    dispose();
  }

  /**
   * Wraps a native width-and-height pair. The no-argument and width-height constructors allocate
   * and own their native object. The pointer constructor owns it only when cMemoryOwn is true.
   */
  public static class Resolution {
    public transient long nativePointer;
    public transient boolean memoryOwned;

    public Resolution(long cPtr, boolean cMemoryOwn) {
      memoryOwned = cMemoryOwn;
      nativePointer = cPtr;
    }

    public synchronized void dispose() {
      if (nativePointer != 0) {
        if (memoryOwned) {
          memoryOwned = false;
          IPendingMeetingViewModelSWIGJNI.delete_IPendingMeetingViewModel_Resolution(nativePointer);
        }
        nativePointer = 0;
      }
    }

    /**
     * Allocates a default native Resolution and takes ownership of it by passing true to the
     * pointer constructor.
     */
    public Resolution() {
      this(IPendingMeetingViewModelSWIGJNI.new_IPendingMeetingViewModel_Resolution__SWIG_0(), true);
    }

    public Resolution(int width, int height) {
      this(IPendingMeetingViewModelSWIGJNI.new_IPendingMeetingViewModel_Resolution__SWIG_1(width, height), true);
    }

    /**
     * Returns 0 for null, so a missing Resolution reaches native code as a zero pointer. For
     * example, getNativePointer(null) gives 0.
     */
    public static long getNativePointer(Resolution obj) {
      return (obj == null) ? 0 : obj.nativePointer;
    }

    public int getHeight() {
      return IPendingMeetingViewModelSWIGJNI.IPendingMeetingViewModel_Resolution_height_get(nativePointer, this);
    }

    public int getWidth() {
      return IPendingMeetingViewModelSWIGJNI.IPendingMeetingViewModel_Resolution_width_get(nativePointer, this);
    }

    @Override
    public void finalize() {
      dispose();
    }

  }

}
