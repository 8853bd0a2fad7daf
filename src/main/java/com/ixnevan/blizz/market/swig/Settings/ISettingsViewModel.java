/*
 * Wraps a native settings view-model held as a raw pointer, and forwards three boolean setters to
 * static native calls that receive both the pointer and this object. The native object is released
 * through dispose, which finalize also calls. The native delete runs only if this wrapper owns the
 * memory.
 */
package com.ixnevan.blizz.market.swig.Settings;

public class ISettingsViewModel {
  public transient boolean swigCMemOwn;
  public transient long swigCPtr;
  
  public ISettingsViewModel(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  /**
   * Ownership is cleared before the native delete and the pointer is then zeroed, so a second
   * call, including one from finalize, does nothing.
   */
  public synchronized void dispose() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ISettingsViewModelSWIGJNI.delete_ISettingsViewModel(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setEnableSetupScreenCam(boolean value) {
    ISettingsViewModelSWIGJNI.ISettingsViewModel_SetEnableSetupScreenCam(swigCPtr, this, value);
  }

  public void setEnableSetupScreenMic(boolean value) {
    ISettingsViewModelSWIGJNI.ISettingsViewModel_SetEnableSetupScreenMic(swigCPtr, this, value);
  }

  public void setShowSetupScreen(boolean value) {
    ISettingsViewModelSWIGJNI.ISettingsViewModel_SetShowSetupScreen(swigCPtr, this, value);
  }

  @Override
  public void finalize() {
    dispose();
  }

}
