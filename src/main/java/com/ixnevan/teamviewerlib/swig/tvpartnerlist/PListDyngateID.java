package com.ixnevan.teamviewerlib.swig.tvpartnerlist;

/**
 * Remote-access id of a partner-list computer. A value object of the native core; this wrapper frees it on delete() when it owns it.
 */
public class PListDyngateID {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public PListDyngateID(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(PListDyngateID obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        PListDyngateIDSWIGJNI.delete_PListDyngateID(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

}
