/*
 * Wraps a native audio VoIP view model as a NativeHandle: it holds the address and an ownership
 * flag, frees the native object at most once, and forwards the mute setting to native code.
 */
package com.ixnevan.blizz.market.swig.sessionwindow;

import app.ui.NativeHandle;

public class IAudioVoipViewModel extends NativeHandle {
  private transient boolean swigCMemOwn;
  /**
   * Becomes zero after delete; setAudioMuted forwards this field as it stands.
   */
  private transient long swigCPtr;

  public IAudioVoipViewModel(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for a null wrapper, so native code receives a zero address instead of a dereference
   * failing here.
   */
  public static long getCPtr(IAudioVoipViewModel obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized, and it zeroes the pointer, so a repeated call or a call from the finalizer does
   * nothing. A non-owning wrapper only drops its address.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IAudioVoipViewModelSWIGJNI.delete_IAudioVoipViewModel(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  @Override
  public void close()
  {
    // The base handle is closed before this class frees its own pointer.
    super.close();
    delete();
  }

  public void setAudioMuted(boolean isAudioMuted) {
    IAudioVoipViewModelSWIGJNI.IAudioVoipViewModel_SetAudioMuted(swigCPtr, this, isAudioMuted);
  }

}
