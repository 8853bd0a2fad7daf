/*
 * Wraps one native remote-video item on top of an OpenGL view model base. It passes the id, title,
 * picture URL, the video flag, the aspect ratio, window attach and detach events and callback
 * registration to native code. The constructor gives the base an address produced by the native
 * upcast call, together with true. The class keeps the original address and its own ownership
 * flag. Release frees this class's native object before letting the base release its part.
 */
package com.ixnevan.blizz.market.swig.sessionwindow;

import com.ixnevan.commonviewmodel.swig.IIntSignalCallback;

public class IRemoteVideoViewModel extends IOpenGLViewModel {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  public IRemoteVideoViewModel(long cPtr, boolean cMemoryOwn) {
    // The upcast has to run before the fields are set, because the super call must come first.
    super(IRemoteVideoViewModelSWIGJNI.IRemoteVideoViewModel_SWIGSmartPtrUpcast(cPtr), true);
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  @Override
  protected void finalize() {
    release();
  }

  @Override
  public synchronized void release() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IRemoteVideoViewModelSWIGJNI.delete_IRemoteVideoViewModel(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Runs even when this class's address was already zero, so the base always gets its own
    // release call.
    super.release();
  }

  public long getId() {
    return IRemoteVideoViewModelSWIGJNI.IRemoteVideoViewModel_GetId(swigCPtr, this);
  }

  public String getTitle() {
    return IRemoteVideoViewModelSWIGJNI.IRemoteVideoViewModel_GetTitle(swigCPtr, this);
  }

  public String getAccountPictureUrl() {
    return IRemoteVideoViewModelSWIGJNI.IRemoteVideoViewModel_GetAccountPictureUrl(swigCPtr, this);
  }

  public boolean showsVideo() {
    return IRemoteVideoViewModelSWIGJNI.IRemoteVideoViewModel_ShowsVideo(swigCPtr, this);
  }

  public double getAspectRatioOfVideo() {
    return IRemoteVideoViewModelSWIGJNI.IRemoteVideoViewModel_GetAspectRatioOfVideo(swigCPtr, this);
  }

  public void onViewAttachedToWindow() {
    IRemoteVideoViewModelSWIGJNI.IRemoteVideoViewModel_OnViewAttachedToWindow(swigCPtr, this);
  }

  public void onViewDetachedFromWindow() {
    IRemoteVideoViewModelSWIGJNI.IRemoteVideoViewModel_OnViewDetachedFromWindow(swigCPtr, this);
  }

  public void registerForChanges(IIntSignalCallback callback) {
    IRemoteVideoViewModelSWIGJNI.IRemoteVideoViewModel_RegisterForChanges(swigCPtr, this, IIntSignalCallback.getCPtr(callback), callback);
  }

}
