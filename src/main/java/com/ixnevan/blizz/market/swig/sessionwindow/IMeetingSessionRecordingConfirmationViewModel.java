/*
 * Bridges a native recording-confirmation view model. A caller registers a callback for permission
 * requests and answers with acceptSessionRecording, and both are forwarded with the held pointer.
 * Because it extends ViewModelBase, it is released when onCleared runs, and finalize is a second
 * path to the same dispose.
 */
package com.ixnevan.blizz.market.swig.sessionwindow;

import com.ixnevan.commonviewmodel.swig.IGenericSignalCallback;

import viewmodel.ViewModelBase;

public class IMeetingSessionRecordingConfirmationViewModel extends ViewModelBase {
  public transient long nativePointer;
  public transient boolean memoryOwned;

  public IMeetingSessionRecordingConfirmationViewModel(long cPtr, boolean cMemoryOwn) {
    memoryOwned = cMemoryOwn;
    nativePointer = cPtr;
  }

  public synchronized void dispose() {
    if (nativePointer != 0) {
      if (memoryOwned) {
        memoryOwned = false;
        IMeetingSessionRecordingConfirmationViewModelSWIGJNI.delete_IMeetingSessionRecordingConfirmationViewModel(nativePointer);
      }
      nativePointer = 0;
    }
  }

  @Override
  public void onCleared() {
    super.onCleared();
    dispose();
  }

  public void acceptSessionRecording(boolean accept) {
    IMeetingSessionRecordingConfirmationViewModelSWIGJNI.IMeetingSessionRecordingConfirmationViewModel_AcceptSessionRecording(nativePointer, this, accept);
  }

  public void registerForRecordingPermissionRequest(IGenericSignalCallback callback) {
    IMeetingSessionRecordingConfirmationViewModelSWIGJNI.IMeetingSessionRecordingConfirmationViewModel_RegisterForRecordingPermissionRequest(nativePointer, this, IGenericSignalCallback.getCPtr(callback), callback);
  }

  @Override
  public void finalize() {
    dispose();
  }

}
