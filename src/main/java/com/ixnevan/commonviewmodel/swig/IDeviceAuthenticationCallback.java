/*
 * Base wrapper for a native device-authentication callback; it frees the native object on delete
 * or finalization only if it owns it.
 */
package com.ixnevan.commonviewmodel.swig;

public class IDeviceAuthenticationCallback {
  /**
   * DeviceAuthenticationCallback clears this field in its own delete, which keeps the delete here
   * from freeing the base pointer again.
   */
  public transient boolean swigCMemOwn;
  private transient long swigCPtr;
  
  public IDeviceAuthenticationCallback(long cPtr, boolean cMemoryOwn) {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }
  
  public static long getCPtr(IDeviceAuthenticationCallback obj) {
    return obj == null ? 0L : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        IDeviceAuthenticationCallbackSWIGJNI.delete_IDeviceAuthenticationCallback(this.swigCPtr);
      }

      this.swigCPtr = 0L;
    }
  }

  @Override
  public void finalize() {
    this.delete();
  }
}
