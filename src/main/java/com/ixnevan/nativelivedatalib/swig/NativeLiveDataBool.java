package com.ixnevan.nativelivedatalib.swig;

/**
 * Handle of a native observable boolean. View models hand it out without ownership, so dropping
 * the wrapper never frees the native value.
 */
public class NativeLiveDataBool {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public NativeLiveDataBool(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(NativeLiveDataBool obj) {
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
        NativeLiveDataBoolSWIGJNI.delete_NativeLiveDataBool(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
}
