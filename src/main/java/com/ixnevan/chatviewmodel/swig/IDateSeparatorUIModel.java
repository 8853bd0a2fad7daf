/*
 * A Java handle onto a native date separator whose single query, GetTimestamp, reads its time
 * through JNI. delete frees the native object only when this wrapper owns it, zeroes the pointer
 * in either case, and is also called by finalize.
 */
package com.ixnevan.chatviewmodel.swig;

public class IDateSeparatorUIModel {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  public IDateSeparatorUIModel(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IDateSeparatorUIModel obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IDateSeparatorUIModelSWIGJNI.delete_IDateSeparatorUIModel(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  public long GetTimestamp() {
    return IDateSeparatorUIModelSWIGJNI.IDateSeparatorUIModel_GetTimestamp(swigCPtr, this);
  }

}
