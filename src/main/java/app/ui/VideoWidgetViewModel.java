/*
 * Wraps a native video widget. Through it the caller offers candidate resolutions, reads the
 * preferred one, starts and stops video, declares the frame geometry and pushes raw frame bytes,
 * all forwarded through JNI with the stored pointer. Resolution values are also native objects,
 * wrapped by the nested Resolution class and collected in ResolutionVector. The resolution methods
 * return new Resolution wrappers that own the native objects they receive. Changes are signalled
 * through the callback passed to registerForChanges.
 */
package app.ui;

import com.ixnevan.blizz.market.swig.sessionwindow.IVideoWidgetViewModelSWIGJNI;
import com.ixnevan.commonviewmodel.swig.IIntSignalCallback;
import com.ixnevan.commonviewmodel.swig.ISimpleResultCallback;

public class VideoWidgetViewModel {
  private transient long cPtr;
  private transient boolean owned;

  public VideoWidgetViewModel(long cPtr, boolean cMemoryOwn) {
    owned = cMemoryOwn;
    this.cPtr = cPtr;
  }

  @Override
  protected void finalize() {
    release();
  }

  /**
   * Synchronized and idempotent: owned is cleared before the native delete and the pointer is
   * zeroed afterwards, so a later call or the finalizer cannot delete twice.
   */
  public synchronized void release() {
    if (cPtr != 0) {
      if (owned) {
        owned = false;
        IVideoWidgetViewModelSWIGJNI.delete_IVideoWidgetViewModel(cPtr);
      }
      cPtr = 0;
    }
  }

  /**
   * The vector's pointer comes from ResolutionVector.getCPtr, so a null vector arrives as 0. The
   * returned native pointer is wrapped with ownership true, so the Resolution's release deletes
   * it. This method does not change the vector's own owned flag.
   */
  public Resolution setPossibleResolutions(ResolutionVector possibleResolutions) {
    return new Resolution(IVideoWidgetViewModelSWIGJNI
        .IVideoWidgetViewModel_SetPossibleResolutions(cPtr, this,
                                                      ResolutionVector.getCPtr(possibleResolutions),
                                                      possibleResolutions), true);
  }

  /**
   * Each call builds a new Resolution wrapper that owns the native object returned by this call.
   */
  public Resolution getPreferredResolution() {
    return new Resolution(IVideoWidgetViewModelSWIGJNI
        .IVideoWidgetViewModel_GetPreferredResolution(cPtr, this), true);
  }

  public boolean isSharingVideoAllowed() {
    return IVideoWidgetViewModelSWIGJNI.IVideoWidgetViewModel_IsSharingVideoAllowed(cPtr, this);
  }

  public boolean isSharingVideo() {
    return IVideoWidgetViewModelSWIGJNI.IVideoWidgetViewModel_IsSharingVideo(cPtr, this);
  }

  public boolean isDisplayingLocalVideo() {
    return IVideoWidgetViewModelSWIGJNI.IVideoWidgetViewModel_IsDisplayingLocalVideo(cPtr, this);
  }

  public void startVideo() {
    IVideoWidgetViewModelSWIGJNI.IVideoWidgetViewModel_StartVideo(cPtr, this);
  }

  /**
   * width, height, lockedNumPlanes and cropToAlign are passed to the native layer unchanged;
   * nothing is validated in Java.
   */
  public void setCurrentResolutionAndColorFormat(int width, int height, int lockedNumPlanes,
                                                 boolean cropToAlign) {
    IVideoWidgetViewModelSWIGJNI.IVideoWidgetViewModel_SetCurrentResolutionAndColorFormat(cPtr,
                                                                                          this,
                                                                                          width,
                                                                                          height,
                                                                                          lockedNumPlanes,
                                                                                          cropToAlign);
  }

  public void stopVideo() {
    IVideoWidgetViewModelSWIGJNI.IVideoWidgetViewModel_StopVideo(cPtr, this);
  }

  /**
   * length travels separately instead of being taken from data.length, and the Java side does not
   * compare the two. The callback is passed both as its native pointer and as the Java object.
   */
  public void onFrameData(byte[] data, long length, ISimpleResultCallback callback) {
    IVideoWidgetViewModelSWIGJNI
        .IVideoWidgetViewModel_OnFrameData(cPtr, this, data, length,
                                           ISimpleResultCallback.getCPtr(callback), callback);
  }

  /**
   * Same registration scheme as the other wrappers: both the callback's native pointer and the
   * Java object are handed over.
   */
  public void registerForChanges(IIntSignalCallback callback) {
    IVideoWidgetViewModelSWIGJNI
        .IVideoWidgetViewModel_RegisterForChanges(cPtr, this, IIntSignalCallback.getCPtr(callback),
                                                  callback);
  }

  /**
   * Width and height pair held in native memory. Its fields are read through JNI getters on each
   * call and are not cached in Java.
   */
  public static class Resolution {
    private transient long cPtr;
    protected transient boolean owned;

    public Resolution(long cPtr, boolean cMemoryOwn) {
      owned = cMemoryOwn;
      this.cPtr = cPtr;
    }

    /**
     * Null maps to pointer 0, which lets ResolutionVector.add pass a missing element as a null
     * native pointer.
     */
    public static long getCPtr(Resolution obj) {
      return (obj == null) ? 0 : obj.cPtr;
    }

    @Override
    protected void finalize() {
      release();
    }

    public synchronized void release() {
      if (cPtr != 0) {
        if (owned) {
          owned = false;
          IVideoWidgetViewModelSWIGJNI.delete_IVideoWidgetViewModel_Resolution(cPtr);
        }
        cPtr = 0;
      }
    }

    /**
     * Both public constructors allocate a new native Resolution and mark it as owned, so this
     * wrapper's release frees it.
     */
    public Resolution() {
      this(IVideoWidgetViewModelSWIGJNI.new_IVideoWidgetViewModel_Resolution__SWIG_0(), true);
    }

    public Resolution(int width, int height) {
      this(IVideoWidgetViewModelSWIGJNI
               .new_IVideoWidgetViewModel_Resolution__SWIG_1(width, height), true);
    }

    public int getWidth() {
      return IVideoWidgetViewModelSWIGJNI.IVideoWidgetViewModel_Resolution_width_get(cPtr, this);
    }

    public int getHeight() {
      return IVideoWidgetViewModelSWIGJNI.IVideoWidgetViewModel_Resolution_height_get(cPtr, this);
    }
  }
}
