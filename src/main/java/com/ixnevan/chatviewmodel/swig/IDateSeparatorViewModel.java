/*
 * Wraps a native date-separator object whose one query, GetTimestamp, returns the native long
 * unchanged. The history list creates these as owning wrappers, so delete or finalize releases the
 * native object at most once.
 */
package com.ixnevan.chatviewmodel.swig;

public class IDateSeparatorViewModel {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public IDateSeparatorViewModel(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IDateSeparatorViewModel obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IDateSeparatorViewModelSWIGJNI.delete_IDateSeparatorViewModel(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public long GetTimestamp() {
    return IDateSeparatorViewModelSWIGJNI.IDateSeparatorViewModel_GetTimestamp(swigCPtr, this);
  }
}
