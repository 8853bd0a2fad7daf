/*
 * Wraps a native audio widget view model as a NativeHandle. It holds the native address and an
 * ownership flag, frees the native object once through delete, which close and the finalizer both
 * call, and forwards mute, try-unmute, permission-granted, the allowed and unmuted queries, and
 * change registration to native code. Every forwarded call passes the current address along with
 * this wrapper.
 */
package com.ixnevan.blizz.market.swig.sessionwindow;

import com.ixnevan.commonviewmodel.swig.IGenericSignalCallback;

import app.ui.NativeHandle;

public class IAudioWidgetViewModel extends NativeHandle {
  /**
   * True only when this wrapper must free the native object; it is cleared before the native
   * delete runs, so the object is freed at most once.
   */
  private transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public IAudioWidgetViewModel(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  @Override
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Example: a wrapper built with ownership true and address A frees A on the first call and sets
   * the address to 0; a second call finds 0 and returns without doing anything.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IAudioWidgetViewModelSWIGJNI.delete_IAudioWidgetViewModel(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  @Override
  public void close()
  {
    // Closing the base first, then deleting, ties both release paths to one call.
    super.close();
    delete();
  }

  public void onPermissionGranted() {
    IAudioWidgetViewModelSWIGJNI.IAudioWidgetViewModel_OnPermissionGranted(swigCPtr, this);
  }

  public void mute() {
    IAudioWidgetViewModelSWIGJNI.IAudioWidgetViewModel_Mute(swigCPtr, this);
  }

  public void tryUnmute() {
    IAudioWidgetViewModelSWIGJNI.IAudioWidgetViewModel_TryUnmute(swigCPtr, this);
  }

  public boolean isAllowed() {
    return IAudioWidgetViewModelSWIGJNI.IAudioWidgetViewModel_IsAllowed(swigCPtr, this);
  }

  public boolean isUnmuted() {
    return IAudioWidgetViewModelSWIGJNI.IAudioWidgetViewModel_IsUnmuted(swigCPtr, this);
  }

  /**
   * The callback's address comes from its own getCPtr and is sent together with the callback
   * object, so the native side receives both.
   */
  public void registerForChanges(IGenericSignalCallback generic) {
    IAudioWidgetViewModelSWIGJNI.IAudioWidgetViewModel_RegisterForChanges(swigCPtr, this, IGenericSignalCallback.getCPtr(generic), generic);
  }

}
