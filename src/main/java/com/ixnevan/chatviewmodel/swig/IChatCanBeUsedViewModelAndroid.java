/*
 * Wraps a native chat view model and hands out its can-be-used flag as a live-data wrapper; delete
 * frees the native object once, and only if this wrapper owns it.
 */
package com.ixnevan.chatviewmodel.swig;

import com.ixnevan.commonviewmodel.swig.NativeLiveDataBool;

public class IChatCanBeUsedViewModelAndroid {
  private transient boolean swigCMemOwn;
  private transient long swigCPtr;
  
  public IChatCanBeUsedViewModelAndroid(long cPtr, boolean cMemoryOwn) {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }
  
  /**
   * A null wrapper maps to a zero pointer.
   */
  public static long getCPtr(IChatCanBeUsedViewModelAndroid obj) {
    return obj == null ? 0L : obj.swigCPtr;
  }

  /**
   * Each call builds a new wrapper with cMemoryOwn false, so the returned wrapper does not own the
   * native value.
   */
  public NativeLiveDataBool CanChatBeUsed() {
    return new NativeLiveDataBool(IChatCanBeUsedViewModelAndroidSWIGJNI.IChatCanBeUsedViewModelAndroid_CanChatBeUsed(this.swigCPtr, this), false);
  }

  public synchronized void delete() {
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        IChatCanBeUsedViewModelAndroidSWIGJNI.delete_IChatCanBeUsedViewModelAndroid(this.swigCPtr);
      }

      this.swigCPtr = 0L;
    }
  }

  @Override
  public void finalize() {
    this.delete();
  }
  
  public void swigSetCMemOwn(boolean cMemoryOwn) {
    this.swigCMemOwn = cMemoryOwn;
  }
}
