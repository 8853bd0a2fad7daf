package com.ixnevan.commonviewmodel.swig;

/**
 * Native error code handed to ISingleErrorResultCallback.OnError.
 */
public class ErrorCode {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public ErrorCode(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ErrorCode obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Frees the native object only when owned. Wrappers handed to callbacks are not owned and only
   * forget the pointer.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ISingleErrorResultCallbackSWIGJNI.delete_ErrorCode(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
}
