/*
 * A Java handle onto a native read/sent indicator whose single query returns a ChatMessageState
 * mapped from the native int. delete frees the native object only when this wrapper owns it, and
 * finalize calls delete.
 */
package com.ixnevan.chatviewmodel.swig;

public class IReadSentIndicatorUIModel {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  public IReadSentIndicatorUIModel(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for a null wrapper instead of throwing.
   */
  public static long getCPtr(IReadSentIndicatorUIModel obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IReadSentIndicatorUIModelSWIGJNI.delete_IReadSentIndicatorUIModel(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  public ChatMessageState GetState() {
    return ChatMessageState.swigToEnum(IReadSentIndicatorUIModelSWIGJNI.IReadSentIndicatorUIModel_GetState(swigCPtr, this));
  }

}
