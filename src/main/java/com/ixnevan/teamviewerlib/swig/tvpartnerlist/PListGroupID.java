package com.ixnevan.teamviewerlib.swig.tvpartnerlist;

/**
 * Identifies a group of the partner list. A value object of the native core; this wrapper frees it on delete() when it owns it.
 */
public class PListGroupID {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public PListGroupID(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(PListGroupID obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        PListGroupIDSWIGJNI.delete_PListGroupID(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

}
