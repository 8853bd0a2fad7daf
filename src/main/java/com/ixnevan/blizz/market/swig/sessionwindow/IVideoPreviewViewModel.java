/*
 * Wraps a native video-preview view model and gives access to its renderer and its render-buffer
 * dimensions. destroy runs the ViewModelBase teardown first and then releases the native object.
 * Because releaseNative zeroes the pointer, the later call from finalize does nothing.
 */
package com.ixnevan.blizz.market.swig.sessionwindow;

import com.ixnevan.nativelivedatalib.swig.NativeLiveDataSize;

import viewmodel.ViewModelBase;

public class IVideoPreviewViewModel extends ViewModelBase {
  public transient long nativePointer;
  public transient boolean ownsNative;
  
  public IVideoPreviewViewModel(long nativePointer, boolean ownsNative) {
    this.ownsNative = ownsNative;
    this.nativePointer = nativePointer;
  }
  
  /**
   * A native pointer of 0 becomes null. Any other value is wrapped as an owned renderer, which
   * deletes the native object when it is released.
   */
  public IOwnVideoRenderer getRenderer() {
    long cPtr = IVideoPreviewViewModelSWIGJNI.IVideoPreviewViewModel_GetRenderer(nativePointer, this);
    return (cPtr == 0) ? null : new IOwnVideoRenderer(cPtr, true);
  }
  
  public synchronized void releaseNative() {
    if (this.nativePointer != 0) {
      if (this.ownsNative) {
        this.ownsNative = false;
        IVideoPreviewViewModelSWIGJNI.delete_IVideoPreviewViewModel(nativePointer);
      }
      this.nativePointer = 0;
    }
  }
  
  @Override
  public void destroy() {
    super.destroy();
    releaseNative();
  }
  
  /**
   * The wrapper is built with ownsNative false, so releasing it never deletes the underlying
   * native data.
   */
  public NativeLiveDataSize getVideoRenderBufferDimensions() {
    return new NativeLiveDataSize(IVideoPreviewViewModelSWIGJNI.IVideoPreviewViewModel_VideoRenderBufferDimensions(nativePointer, this), false);
  }
  
  @Override
  public void finalize() {
    releaseNative();
  }
}
