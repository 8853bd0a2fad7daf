package com.ixnevan.teamviewerlib.swig.tvshared;

/**
 * Result of a permission request: OnSuccess or OnError.
 */
public class IBlockConditionResultCallback {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public IBlockConditionResultCallback(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IBlockConditionResultCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees the native object only when owned; the pointer is zeroed, so repeated calls do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IBlockConditionResultCallbackSWIGJNI.delete_IBlockConditionResultCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void OnSuccess() {
    IBlockConditionResultCallbackSWIGJNI.IBlockConditionResultCallback_OnSuccess(swigCPtr, this);
  }

  public void OnError() {
    IBlockConditionResultCallbackSWIGJNI.IBlockConditionResultCallback_OnError(swigCPtr, this);
  }

}
