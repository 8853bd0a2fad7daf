/*
 * Wraps a native screen-share object. It passes the presenter query, the stopped, paused and
 * running queries, the start, pause and stop commands, screen image updates and callback
 * registration to the JNI declarations, using the stored address and this wrapper. The native
 * object is freed at most once, through delete, dispose or finalize, and only when this wrapper
 * owns it.
 */
package com.ixnevan.blizz.market.swig.sessionwindow;

import com.ixnevan.commonviewmodel.swig.IIntSignalCallback;

import app.ui.NativeHandle;

public class IScreenShareViewModel extends NativeHandle {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  public IScreenShareViewModel(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      // The flag is cleared before the native free, which guards against a second free when both
      // dispose and finalize run.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IScreenShareViewModelSWIGJNI.delete_IScreenShareViewModel(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void dispose() {
    super.dispose();
    delete();
  }

  public boolean amIPresenter() {
    return IScreenShareViewModelSWIGJNI.IScreenShareViewModel_AmIPresenter(swigCPtr, this);
  }

  public boolean isScreenSharingStopped() {
    return IScreenShareViewModelSWIGJNI.IScreenShareViewModel_IsScreenSharingStopped(swigCPtr, this);
  }

  public boolean isScreenSharingPaused() {
    return IScreenShareViewModelSWIGJNI.IScreenShareViewModel_IsScreenSharingPaused(swigCPtr, this);
  }

  public boolean isScreenSharingRunning() {
    return IScreenShareViewModelSWIGJNI.IScreenShareViewModel_IsScreenSharingRunning(swigCPtr, this);
  }

  public void startScreen() {
    IScreenShareViewModelSWIGJNI.IScreenShareViewModel_StartScreen(swigCPtr, this);
  }

  public void pauseScreen() {
    IScreenShareViewModelSWIGJNI.IScreenShareViewModel_PauseScreen(swigCPtr, this);
  }

  public void stopScreen() {
    IScreenShareViewModelSWIGJNI.IScreenShareViewModel_StopScreen(swigCPtr, this);
  }

  /**
   * The byte array and the x, y, width and height values go to native code as given; nothing here
   * compares the array length with that area.
   */
  public void updateScreen(byte[] screenData, long x, long y, long width, long height) {
    IScreenShareViewModelSWIGJNI.IScreenShareViewModel_UpdateScreen(swigCPtr, this, screenData, x, y, width, height);
  }

  public void registerForChanges(IIntSignalCallback callback) {
    IScreenShareViewModelSWIGJNI.IScreenShareViewModel_RegisterForChanges(swigCPtr, this, IIntSignalCallback.getCPtr(callback), callback);
  }

}
