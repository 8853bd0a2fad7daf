package com.ixnevan.commonviewmodel.swig;

/**
 * Handle of a native observable UTF-8 string. View models hand it out without ownership, so dropping
 * the wrapper never frees the native value.
 */
public class NativeLiveDataStringUTF8 {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public NativeLiveDataStringUTF8(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(NativeLiveDataStringUTF8 obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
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
        NativeLiveDataStringUTF8SWIGJNI.delete_NativeLiveDataStringUTF8(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
}
