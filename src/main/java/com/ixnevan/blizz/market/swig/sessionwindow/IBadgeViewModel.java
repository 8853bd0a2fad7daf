/*
 * Holds a pointer to a native badge view model and forwards each call, together with the pointer
 * and this wrapper, to the static natives in IBadgeViewModelSWIGJNI. The native object is freed
 * once, through dispose.
 */
package com.ixnevan.blizz.market.swig.sessionwindow;

import com.ixnevan.commonviewmodel.swig.IGenericSignalCallback;

import viewmodel.ViewModelBase;

public class IBadgeViewModel extends ViewModelBase {
  /**
   * This becomes zero once disposed, and any later method call then passes 0 to the native side.
   */
  public transient long nativePointer;
  public transient boolean memoryOwned;

  public IBadgeViewModel(long cPtr, boolean cMemoryOwn) {
    memoryOwned = cMemoryOwn;
    nativePointer = cPtr;
  }

  /**
   * memoryOwned is cleared before the delete and the pointer is then zeroed, so a second call
   * (onCleared, then finalize) does nothing. synchronized stops two threads from both deleting.
   */
  public synchronized void dispose() {
    if (nativePointer != 0) {
      if (memoryOwned) {
        memoryOwned = false;
        IBadgeViewModelSWIGJNI.delete_IBadgeViewModel(nativePointer);
      }
      nativePointer = 0;
    }
  }

  @Override
  public void onCleared() {
    super.onCleared();
    dispose();
  }

  public void acknowledge() {
    IBadgeViewModelSWIGJNI.IBadgeViewModel_Acknowledge(nativePointer, this);
  }

  public int getBadgeNumber() {
    return IBadgeViewModelSWIGJNI.IBadgeViewModel_GetBadgeNumber(nativePointer, this);
  }

  public void pause() {
    IBadgeViewModelSWIGJNI.IBadgeViewModel_Pause(nativePointer, this);
  }

  public void registerForChanges(IGenericSignalCallback callback) {
    IBadgeViewModelSWIGJNI.IBadgeViewModel_RegisterForChanges(nativePointer, this, IGenericSignalCallback.getCPtr(callback), callback);
  }

  public void resume() {
    IBadgeViewModelSWIGJNI.IBadgeViewModel_Resume(nativePointer, this);
  }

  @Override
  public void finalize() {
    dispose();
  }

}
