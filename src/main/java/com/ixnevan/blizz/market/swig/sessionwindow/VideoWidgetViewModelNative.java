/*
 * Wraps a native video-widget view model. It reports sharing, face-detection and organizer or
 * stream-limit state, receives frame bytes, camera choice and face bounds, and negotiates capture
 * resolution. Calls that produce new native values, such as getPreferredResolution and
 * setPossibleResolutions, return owned Resolution wrappers, while flags come back directly as
 * booleans. The nested Resolution holds a native width and height and is the element type of
 * ResolutionVector.
 */
package com.ixnevan.blizz.market.swig.sessionwindow;

import com.ixnevan.commonviewmodel.swig.IIntSignalCallback;
import com.ixnevan.commonviewmodel.swig.ISimpleResultCallback;

public class VideoWidgetViewModelNative {
  public transient long nativePointer;
  public transient boolean ownsNative;
  
  public VideoWidgetViewModelNative(long nativePointer, boolean ownsNative) {
    this.ownsNative = ownsNative;
    this.nativePointer = nativePointer;
  }
  
  /**
   * The pointer is zeroed after any delete, so repeat calls from finalize find 0 and stop.
   */
  public synchronized void releaseNative() {
    if (this.nativePointer != 0) {
      if (this.ownsNative) {
        this.ownsNative = false;
        IVideoWidgetViewModelSWIGJNI.delete_VideoWidgetViewModelNative(nativePointer);
      }
      this.nativePointer = 0;
    }
  }
  
  public void enableFaceDetectionMode(boolean enable) {
    IVideoWidgetViewModelSWIGJNI.VideoWidgetViewModelNative_EnableFaceDetectionMode(nativePointer, this, enable);
  }
  
  /**
   * The returned wrapper owns its pointer and deletes it when released or finalized.
   */
  public Resolution getPreferredResolution() {
    return new Resolution(IVideoWidgetViewModelSWIGJNI.VideoWidgetViewModelNative_GetPreferredResolution(nativePointer, this), true);
  }
  
  public boolean isDisplayingLocalVideo() {
    return IVideoWidgetViewModelSWIGJNI.VideoWidgetViewModelNative_IsDisplayingLocalVideo(nativePointer, this);
  }
  
  public boolean isFaceCropFeatureEnabled() {
    return IVideoWidgetViewModelSWIGJNI.VideoWidgetViewModelNative_IsFaceCropFeatureEnabled(nativePointer, this);
  }
  
  public boolean isFaceDetectionEnabled() {
    return IVideoWidgetViewModelSWIGJNI.VideoWidgetViewModelNative_IsFaceDetectionEnabled(nativePointer, this);
  }
  
  public boolean isSharingVideo() {
    return IVideoWidgetViewModelSWIGJNI.VideoWidgetViewModelNative_IsSharingVideo(nativePointer, this);
  }
  
  @Override
  public void finalize() {
    releaseNative();
  }
  
  public boolean isSharingVideoAllowed() {
    return IVideoWidgetViewModelSWIGJNI.VideoWidgetViewModelNative_IsSharingVideoAllowed(nativePointer, this);
  }
  
  public boolean isStreamLimitReached() {
    return IVideoWidgetViewModelSWIGJNI.VideoWidgetViewModelNative_IsStreamLimitReached(nativePointer, this);
  }
  
  public boolean isVideoDisallowedFromOrganizer() {
    return IVideoWidgetViewModelSWIGJNI.VideoWidgetViewModelNative_IsVideoDisallowedFromOrganizer(nativePointer, this);
  }
  
  /**
   * The byte array, size and validity flag go to native code unchanged; size is a separate long
   * rather than being taken from data.length. The callback is passed both as its raw pointer and
   * as the Java object.
   */
  public void onFrameData(byte[] data, long size, boolean valid, ISimpleResultCallback callback) {
    IVideoWidgetViewModelSWIGJNI.VideoWidgetViewModelNative_OnFrameData(nativePointer, this, data, size, valid, ISimpleResultCallback.getCPtr(callback), callback);
  }
  
  /**
   * The callback is passed both as its native pointer and as the Java object.
   */
  public void registerForChanges(IIntSignalCallback settingsChangedCallback) {
    IVideoWidgetViewModelSWIGJNI.VideoWidgetViewModelNative_RegisterForChanges(nativePointer, this, IIntSignalCallback.getCPtr(settingsChangedCallback), settingsChangedCallback);
  }
  
  /* Selects the back camera. */
  public void selectBackCamera() {
    IVideoWidgetViewModelSWIGJNI.VideoWidgetViewModelNative_SelectBackCamera(nativePointer, this);
  }
  
  /* Selects the front camera. */
  public void selectFrontCamera() {
    IVideoWidgetViewModelSWIGJNI.VideoWidgetViewModelNative_SelectFrontCamera(nativePointer, this);
  }
  
  /**
   * Requested width, height, a color format code and a success flag go to native code in one call.
   * Width comes before height.
   */
  public void setCurrentResolutionAndColorFormat(int desiredWidth, int desiredHeight, int colorFormat, boolean success) {
    IVideoWidgetViewModelSWIGJNI.VideoWidgetViewModelNative_SetCurrentResolutionAndColorFormat(nativePointer, this, desiredWidth, desiredHeight, colorFormat, success);
  }
  
  /**
   * The bounds are passed in left, right, top, bottom order. Callers must match that order because
   * all four are plain ints and a swap would not be caught.
   */
  public void setFaceBounds(int lastFaceBoundsLeft, int lastFaceBoundsRight, int lastFaceBoundsTop, int lastFaceBoundsBottom, boolean onlyUseFirstFace) {
    IVideoWidgetViewModelSWIGJNI.VideoWidgetViewModelNative_SetFaceBounds(nativePointer, this, lastFaceBoundsLeft, lastFaceBoundsRight, lastFaceBoundsTop, lastFaceBoundsBottom, onlyUseFirstFace);
  }
  
  /**
   * The vector is passed by pointer, with ResolutionVector.getCPtr mapping null to 0. The result
   * is a new owned Resolution wrapper.
   */
  public Resolution setPossibleResolutions(ResolutionVector resolutions) {
    return new Resolution(IVideoWidgetViewModelSWIGJNI.VideoWidgetViewModelNative_SetPossibleResolutions(nativePointer, this, ResolutionVector.getCPtr(resolutions), resolutions), true);
  }
  
  public boolean shouldCameraFaceBack() {
    return IVideoWidgetViewModelSWIGJNI.VideoWidgetViewModelNative_ShouldCameraFaceBack(nativePointer, this);
  }
  
  /* Call this function to start video. */
  public void startVideo() {
    IVideoWidgetViewModelSWIGJNI.VideoWidgetViewModelNative_StartVideo(nativePointer, this);
  }
  
  /* Call this function to stop video. */
  public void stopVideo() {
    IVideoWidgetViewModelSWIGJNI.VideoWidgetViewModelNative_StopVideo(nativePointer, this);
  }

  /**
   * Either public constructor creates and owns a native width-height pair. The pointer constructor
   * lets vector getters build non-owning views.
   */
  public static class Resolution {
    public transient long nativePointer;
    public transient boolean ownsNative;

    public Resolution(long nativePointer, boolean ownsNative) {
      this.ownsNative = ownsNative;
      this.nativePointer = nativePointer;
    }

    /**
     * This follows the same release pattern as the outer class, so a non-owning view only drops
     * its pointer.
     */
    public synchronized void releaseNative() {
      if (this.nativePointer != 0) {
        if (this.ownsNative) {
          this.ownsNative = false;
          IVideoWidgetViewModelSWIGJNI.delete_VideoWidgetViewModelNative_Resolution(nativePointer);
        }
        this.nativePointer = 0;
      }
    }

    public Resolution() {
      this(IVideoWidgetViewModelSWIGJNI.new_VideoWidgetViewModelNative_Resolution__SWIG_0(), true);
    }

    /**
     * Width and height go to the native constructor unchanged, and the Java side validates
     * neither.
     */
    public Resolution(int width, int height) {
      this(IVideoWidgetViewModelSWIGJNI.new_VideoWidgetViewModelNative_Resolution__SWIG_1(width, height), true);
    }

    public static long getCPtr(Resolution obj) {
      return (obj == null) ? 0 : obj.nativePointer;
    }

    /**
     * Each getter reads the native field on every call and nothing is cached in Java, so a value
     * changed natively shows up on the next read.
     */
    public int getHeight() {
      return IVideoWidgetViewModelSWIGJNI.VideoWidgetViewModelNative_Resolution_height_get(nativePointer, this);
    }

    public int getWidth() {
      return IVideoWidgetViewModelSWIGJNI.VideoWidgetViewModelNative_Resolution_width_get(nativePointer, this);
    }

    @Override
    public void finalize() {
      releaseNative();
    }
  }
}
