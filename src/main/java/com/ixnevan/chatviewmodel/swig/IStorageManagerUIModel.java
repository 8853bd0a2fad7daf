/*
 * Bridges file transfers between Java and a native storage manager. Java reports progress
 * percentages and finished results for uploads and downloads, each tagged with a local transfer
 * file path. It also registers callbacks that native code uses for download, upload and cancel
 * signals. Every call forwards the stored pointer to IStorageManagerUIModelSWIGJNI, and delete()
 * frees the native object only when this wrapper owns it.
 */
package com.ixnevan.chatviewmodel.swig;

import com.ixnevan.commonviewmodel.swig.IStorageManagerTransferDataSignalCallback;
import com.ixnevan.commonviewmodel.swig.IStringSignalCallback;

public class IStorageManagerUIModel {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  public IStorageManagerUIModel(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IStorageManagerUIModel obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  public synchronized void delete() {
    // Clearing the flag before the native delete and zeroing the pointer afterwards make any
    // repeated call, including the one from finalize, do nothing.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IStorageManagerUIModelSWIGJNI.delete_IStorageManagerUIModel(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void NotifyDownloadFinished(String strLocalTransferFilePath, int iResult) {
    // The path and iResult go to native code unchanged; nothing is validated on the Java side.
    IStorageManagerUIModelSWIGJNI.IStorageManagerUIModel_NotifyDownloadFinished(swigCPtr, this, strLocalTransferFilePath, iResult);
  }

  public void NotifyDownloadProgress(String strLocalTransferFilePath, int iPercentage) {
    // iPercentage is forwarded as given, with no clamping or range check in Java.
    IStorageManagerUIModelSWIGJNI.IStorageManagerUIModel_NotifyDownloadProgress(swigCPtr, this, strLocalTransferFilePath, iPercentage);
  }

  public void NotifyUploadFinished(String strLocalTransferFilePath, int iResult) {
    IStorageManagerUIModelSWIGJNI.IStorageManagerUIModel_NotifyUploadFinished(swigCPtr, this, strLocalTransferFilePath, iResult);
  }

  public void NotifyUploadProgress(String strLocalTransferFilePath, int iPercentage) {
    IStorageManagerUIModelSWIGJNI.IStorageManagerUIModel_NotifyUploadProgress(swigCPtr, this, strLocalTransferFilePath, iPercentage);
  }

  public void RegisterForCancel(IStringSignalCallback callback) {
    // getCPtr turns a null callback into pointer 0; the Java callback object is passed alongside
    // its pointer so native code receives both.
    IStorageManagerUIModelSWIGJNI.IStorageManagerUIModel_RegisterForCancel(swigCPtr, this, IStringSignalCallback.getCPtr(callback), callback);
  }

  public void RegisterForDownload(IStorageManagerTransferDataSignalCallback callback) {
    IStorageManagerUIModelSWIGJNI.IStorageManagerUIModel_RegisterForDownload(swigCPtr, this, IStorageManagerTransferDataSignalCallback.getCPtr(callback), callback);
  }

  public void RegisterForUpload(IStorageManagerTransferDataSignalCallback callback) {
    IStorageManagerUIModelSWIGJNI.IStorageManagerUIModel_RegisterForUpload(swigCPtr, this, IStorageManagerTransferDataSignalCallback.getCPtr(callback), callback);
  }

  @Override
  public void finalize() {
    delete();
  }
}
