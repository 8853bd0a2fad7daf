/*
 * Read-only wrapper over a native conference item whose three string getters forward the held
 * pointer to native code. It does not extend ViewModelBase, so it is freed only by an explicit
 * dispose or by finalize.
 */
package com.ixnevan.blizz.market.swig.sessionwindow;

public class IConferenceItemViewModel {
  public transient long nativePointer;
  public transient boolean memoryOwned;

  /**
   * When cMemoryOwn is false, dispose drops the pointer without deleting the native object.
   */
  public IConferenceItemViewModel(long cPtr, boolean cMemoryOwn) {
    memoryOwned = cMemoryOwn;
    nativePointer = cPtr;
  }

  public synchronized void dispose() {
    if (nativePointer != 0) {
      if (memoryOwned) {
        memoryOwned = false;
        IConferenceItemViewModelSWIGJNI.delete_IConferenceItemViewModel(nativePointer);
      }
      nativePointer = 0;
    }
  }

  public String getCountryName() {
    return IConferenceItemViewModelSWIGJNI.IConferenceItemViewModel_GetCountryName(nativePointer, this);
  }

  public String getPhoneNumber() {
    return IConferenceItemViewModelSWIGJNI.IConferenceItemViewModel_GetPhoneNumber(nativePointer, this);
  }

  public String getPrice() {
    return IConferenceItemViewModelSWIGJNI.IConferenceItemViewModel_GetPrice(nativePointer, this);
  }

  @Override
  public void finalize() {
    dispose();
  }

}
