/*
 * Wraps a native marking record that holds a marker type, x and y coordinates and a marking
 * number, and reads each field through JNI. An instance either owns the native memory, which
 * delete() frees at most once, or only borrows it.
 */
package com.ixnevan.commonviewmodel.swig;

public class MarkingDataAR {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public MarkingDataAR(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MarkingDataAR obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    // Zeroing the pointer turns later delete or finalize calls into no-ops, so this wrapper
    // releases the record at most once.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IMarkingSignalCallbackSWIGJNI.delete_MarkingDataAR(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public MarkingDataAR(int markerType, double x, double y, int markingNumber) {
    // Allocates a new native record that this wrapper owns.
    this(IMarkingSignalCallbackSWIGJNI.new_MarkingDataAR(markerType, x, y, markingNumber), true);
  }

  public int getMarkerType() {
    return IMarkingSignalCallbackSWIGJNI.MarkingDataAR_markerType_get(swigCPtr, this);
  }

  public double getX() {
    return IMarkingSignalCallbackSWIGJNI.MarkingDataAR_x_get(swigCPtr, this);
  }

  public double getY() {
    return IMarkingSignalCallbackSWIGJNI.MarkingDataAR_y_get(swigCPtr, this);
  }

  public int getMarkingNumber() {
    return IMarkingSignalCallbackSWIGJNI.MarkingDataAR_markingNumber_get(swigCPtr, this);
  }
}
