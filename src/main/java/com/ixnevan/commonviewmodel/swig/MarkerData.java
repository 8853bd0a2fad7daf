package com.ixnevan.commonviewmodel.swig;

/**
 * Native record of the selected marker, handed to ISelectedMarkerDataUpdateSignalCallback.
 */
public class MarkerData {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public MarkerData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MarkerData obj) {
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
        ISelectedMarkerDataUpdateSignalCallbackSWIGJNI.delete_MarkerData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
}
