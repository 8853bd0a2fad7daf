/*
 * Wraps a native read-or-sent indicator whose one query maps a native int to ChatMessageState
 * through swigToEnum. The history list hands these out as owning wrappers, or as null when native
 * code returns a zero handle, so only non-null results need delete.
 */
package com.ixnevan.chatviewmodel.swig;

public class IReadSentIndicatorViewModel {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public IReadSentIndicatorViewModel(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IReadSentIndicatorViewModel obj) {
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
        IReadSentIndicatorViewModelSWIGJNI.delete_IReadSentIndicatorViewModel(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ChatMessageState GetState() {
    return ChatMessageState.swigToEnum(IReadSentIndicatorViewModelSWIGJNI.IReadSentIndicatorViewModel_GetState(swigCPtr, this));
  }
}
