/*
 * Wraps a native remote file-message model for Java callers. Every getter and download action
 * forwards to a native function with the stored pointer, so progress, readiness and thumbnail
 * state are read live from native code and never cached here. The object holds two native
 * pointers: its own, and an upcast one kept by the base class for the shared getters. delete()
 * releases the derived pointer first, then the base one.
 */
package com.ixnevan.chatviewmodel.swig;

import java.math.BigInteger;

public class IRemoteFileMessageUIModel extends IRemoteMessageUIModelBase {
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;

  public IRemoteFileMessageUIModel(long cPtr, boolean cMemoryOwn) {
    // The base always receives ownership (true) of the pointer returned by the upcast call,
    // whatever cMemoryOwn says; cMemoryOwn governs only this class's own pointer.
    super(IRemoteFileMessageUIModelSWIGJNI.IRemoteFileMessageUIModel_SWIGSmartPtrUpcast(cPtr), true);
    swigCMemOwnDerived = cMemoryOwn;
    swigCPtr = cPtr;
  }

  @Override
  public synchronized void delete() {
    // Zeroing the pointer and clearing the flag make a second call, such as finalize after an
    // explicit delete, a no-op at this level; super.delete() then handles the base pointer the
    // same way.
    if (swigCPtr != 0) {
      if (swigCMemOwnDerived) {
        swigCMemOwnDerived = false;
        IRemoteFileMessageUIModelSWIGJNI.delete_IRemoteFileMessageUIModel(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  @Override
  public void swigSetCMemOwn(boolean own) {
    // Sets both flags so that ownership of the derived pointer and the upcast pointer stays in
    // step.
    swigCMemOwnDerived = own;
    super.swigSetCMemOwn(own);
  }

  public static long getCPtr(IRemoteFileMessageUIModel obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void CancelDownload() {
    // Passing this along with the pointer keeps the wrapper reachable while the native call runs,
    // so finalize cannot free the native object during the call.
    IRemoteFileMessageUIModelSWIGJNI.IRemoteFileMessageUIModel_CancelDownload(swigCPtr, this);
  }

  public void DownloadFile() {
    IRemoteFileMessageUIModelSWIGJNI.IRemoteFileMessageUIModel_DownloadFile(swigCPtr, this);
  }

  public void DownloadThumbnail() {
    IRemoteFileMessageUIModelSWIGJNI.IRemoteFileMessageUIModel_DownloadThumbnail(swigCPtr, this);
  }

  public String GetDownloadFilePath() {
    return IRemoteFileMessageUIModelSWIGJNI.IRemoteFileMessageUIModel_GetDownloadFilePath(swigCPtr, this);
  }

  public long GetDownloadProgress() {
    return IRemoteFileMessageUIModelSWIGJNI.IRemoteFileMessageUIModel_GetDownloadProgress(swigCPtr, this);
  }

  public String GetFileName() {
    return IRemoteFileMessageUIModelSWIGJNI.IRemoteFileMessageUIModel_GetFileName(swigCPtr, this);
  }

  public BigInteger GetFileSize() {
    return IRemoteFileMessageUIModelSWIGJNI.IRemoteFileMessageUIModel_GetFileSize(swigCPtr, this);
  }

  public byte[] GetThumbnailData() {
    return IRemoteFileMessageUIModelSWIGJNI.IRemoteFileMessageUIModel_GetThumbnailData(swigCPtr, this);
  }

  public String GetThumbnailMimeType() {
    return IRemoteFileMessageUIModelSWIGJNI.IRemoteFileMessageUIModel_GetThumbnailMimeType(swigCPtr, this);
  }

  public boolean HasThumbnail() {
    return IRemoteFileMessageUIModelSWIGJNI.IRemoteFileMessageUIModel_HasThumbnail(swigCPtr, this);
  }

  public boolean IsDownloadFailed() {
    return IRemoteFileMessageUIModelSWIGJNI.IRemoteFileMessageUIModel_IsDownloadFailed(swigCPtr, this);
  }

  public boolean IsDownloadReady() {
    return IRemoteFileMessageUIModelSWIGJNI.IRemoteFileMessageUIModel_IsDownloadReady(swigCPtr, this);
  }

  public boolean IsDownloading() {
    return IRemoteFileMessageUIModelSWIGJNI.IRemoteFileMessageUIModel_IsDownloading(swigCPtr, this);
  }

  @Override
  public void finalize() {
    delete();
  }
}
