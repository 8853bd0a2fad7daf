package com.ixnevan.nativelivedatalib.swig;

/**
 * Handle of a native observable size. View models hand it out without ownership, so dropping
 * the wrapper never frees the native value.
 */
public class NativeLiveDataSize {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public NativeLiveDataSize(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(NativeLiveDataSize obj) {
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
        NativeLiveDataSizeSWIGJNI.delete_NativeLiveDataSize(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
}
