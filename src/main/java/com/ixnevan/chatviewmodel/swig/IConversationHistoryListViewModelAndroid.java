/*
 * Wraps a native conversation-history view model. Four accessors return live-data wrappers for the
 * upload name, the progress, the queued flag and the queued count. Two calls report that an upload
 * is being prepared or that preparing it failed. Every call passes the raw pointer plus the
 * wrapper to a JNI entry point, so after delete they all pass zero.
 */
package com.ixnevan.chatviewmodel.swig;

import com.ixnevan.commonviewmodel.swig.NativeLiveDataBool;
import com.ixnevan.commonviewmodel.swig.NativeLiveDataInt;
import com.ixnevan.commonviewmodel.swig.NativeLiveDataStringUTF8;

public class IConversationHistoryListViewModelAndroid {
  private transient boolean swigCMemOwn;
  private transient long swigCPtr;
  
  public IConversationHistoryListViewModelAndroid(long cPtr, boolean cMemoryOwn) {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }
  
  public static long getCPtr(IConversationHistoryListViewModelAndroid obj) {
    return obj == null ? 0L : obj.swigCPtr;
  }

  /**
   * Every accessor here builds a fresh wrapper on each call with ownership false, so the native
   * live data is never owned by the returned object.
   */
  public NativeLiveDataStringUTF8 CurrentUploadFileName() {
    return new NativeLiveDataStringUTF8(IConversationHistoryListViewModelAndroidSWIGJNI.IConversationHistoryListViewModelAndroid_CurrentUploadFileName(this.swigCPtr, this), false);
  }

  public NativeLiveDataInt CurrentUploadProgress() {
    return new NativeLiveDataInt(IConversationHistoryListViewModelAndroidSWIGJNI.IConversationHistoryListViewModelAndroid_CurrentUploadProgress(this.swigCPtr, this), false);
  }

  public NativeLiveDataBool HasQueuedUploads() {
    return new NativeLiveDataBool(IConversationHistoryListViewModelAndroidSWIGJNI.IConversationHistoryListViewModelAndroid_HasQueuedUploads(this.swigCPtr, this), false);
  }

  public NativeLiveDataInt NumberOfQueuedUploads() {
    return new NativeLiveDataInt(IConversationHistoryListViewModelAndroidSWIGJNI.IConversationHistoryListViewModelAndroid_NumberOfQueuedUploads(this.swigCPtr, this), false);
  }

  /**
   * PrepareUploadFailed below takes no argument, so a failure is reported without repeating the
   * file name given here.
   */
  public void PrepareUpload(String fileName) {
    IConversationHistoryListViewModelAndroidSWIGJNI.IConversationHistoryListViewModelAndroid_PrepareUpload(this.swigCPtr, this, fileName);
  }

  public void PrepareUploadFailed() {
    IConversationHistoryListViewModelAndroidSWIGJNI.IConversationHistoryListViewModelAndroid_PrepareUploadFailed(this.swigCPtr, this);
  }

  /**
   * Frees only when owned and zeroes the pointer, so repeated calls or a later finalize do
   * nothing.
   */
  public synchronized void delete() {
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        IConversationHistoryListViewModelAndroidSWIGJNI.delete_IConversationHistoryListViewModelAndroid(this.swigCPtr);
      }

      this.swigCPtr = 0L;
    }
  }

  @Override
  public void finalize() {
    this.delete();
  }
  
  /**
   * Changing ownership after construction decides whether the next delete frees the native object.
   */
  public void swigSetCMemOwn(boolean cMemoryOwn) {
    this.swigCMemOwn = cMemoryOwn;
  }
}
