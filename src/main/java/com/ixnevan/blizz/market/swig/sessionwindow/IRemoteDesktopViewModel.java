/*
 * Wraps a native remote-desktop view model behind a raw pointer so Java code can subscribe to its
 * data-changed signal. The destroy and finalize methods both end in releaseNative, which frees the
 * native object only when this wrapper owns it and zeroes the pointer in every case.
 */
package com.ixnevan.blizz.market.swig.sessionwindow;

import com.ixnevan.commonviewmodel.swig.IGenericSignalCallback;

import viewmodel.ViewModelBase;

public class IRemoteDesktopViewModel extends ViewModelBase {
  public transient long nativePointer;
  public transient boolean ownsNative;
  
  public IRemoteDesktopViewModel(long nativePointer, boolean ownsNative) {
    this.ownsNative = ownsNative;
    this.nativePointer = nativePointer;
  }
  
  /**
   * Ownership is cleared before the delete and the pointer is then set to 0, so a second call,
   * such as destroy followed by finalize, does nothing.
   */
  public synchronized void releaseNative() {
    if (this.nativePointer != 0) {
      if (this.ownsNative) {
        this.ownsNative = false;
        IRemoteDesktopViewModelSWIGJNI.delete_IRemoteDesktopViewModel(nativePointer);
      }
      this.nativePointer = 0;
    }
  }
  
  @Override
  public void destroy() {
    super.destroy();
    releaseNative();
  }
  
  public static long getCPtr(IRemoteDesktopViewModel obj) {
    return (obj == null) ? 0 : obj.nativePointer;
  }
  
  public void registerForDataChanged(IGenericSignalCallback callback) {
    IRemoteDesktopViewModelSWIGJNI.IRemoteDesktopViewModel_RegisterForDataChanged(nativePointer, this, IGenericSignalCallback.getCPtr(callback), callback);
  }
  
  @Override
  public void finalize() {
    releaseNative();
  }
}
