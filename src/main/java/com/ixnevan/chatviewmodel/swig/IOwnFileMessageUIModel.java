/*
 * A Java handle onto a native file message sent by the local user. It adds download control, file
 * metadata and thumbnail access to the inherited message state. It holds two native pointers: its
 * own, and an upcast one given to the base class, and each is freed separately. delete releases
 * its own pointer first and then calls the base delete. swigSetCMemOwn changes the ownership of
 * both pointers together.
 */
package com.ixnevan.chatviewmodel.swig;

import java.math.BigInteger;

public class IOwnFileMessageUIModel extends ILocalMessageUIModelBase {
  /**
   * Shadows the base class's private pointer. This one addresses the derived native object that
   * the file methods use.
   */
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;

  public IOwnFileMessageUIModel(long cPtr, boolean cMemoryOwn) {
    // The base always owns the upcast pointer, whatever cMemoryOwn says, so super.delete frees it
    // even when the derived object is borrowed.
    super(IOwnFileMessageUIModelSWIGJNI.IOwnFileMessageUIModel_SWIGSmartPtrUpcast(cPtr), true);
    swigCMemOwnDerived = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IOwnFileMessageUIModel obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwnDerived) {
        swigCMemOwnDerived = false;
        IOwnFileMessageUIModelSWIGJNI.delete_IOwnFileMessageUIModel(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Runs on every call. The base delete does nothing once its own pointer is 0.
    super.delete();
  }

  @Override
  public void swigSetCMemOwn(boolean own) {
    swigCMemOwnDerived = own;
    super.swigSetCMemOwn(own);
  }

  public void CancelDownload() {
    IOwnFileMessageUIModelSWIGJNI.IOwnFileMessageUIModel_CancelDownload(swigCPtr, this);
  }

  public void DownloadFile() {
    IOwnFileMessageUIModelSWIGJNI.IOwnFileMessageUIModel_DownloadFile(swigCPtr, this);
  }

  public void DownloadThumbnail() {
    IOwnFileMessageUIModelSWIGJNI.IOwnFileMessageUIModel_DownloadThumbnail(swigCPtr, this);
  }

  public String GetDownloadFilePath() {
    return IOwnFileMessageUIModelSWIGJNI.IOwnFileMessageUIModel_GetDownloadFilePath(swigCPtr, this);
  }

  public long GetDownloadProgress() {
    return IOwnFileMessageUIModelSWIGJNI.IOwnFileMessageUIModel_GetDownloadProgress(swigCPtr, this);
  }

  public String GetFileName() {
    return IOwnFileMessageUIModelSWIGJNI.IOwnFileMessageUIModel_GetFileName(swigCPtr, this);
  }

  public BigInteger GetFileSize() {
    return IOwnFileMessageUIModelSWIGJNI.IOwnFileMessageUIModel_GetFileSize(swigCPtr, this);
  }

  public byte[] GetThumbnailData() {
    return IOwnFileMessageUIModelSWIGJNI.IOwnFileMessageUIModel_GetThumbnailData(swigCPtr, this);
  }

  public String GetThumbnailMimeType() {
    return IOwnFileMessageUIModelSWIGJNI.IOwnFileMessageUIModel_GetThumbnailMimeType(swigCPtr, this);
  }

  public boolean HasThumbnail() {
    return IOwnFileMessageUIModelSWIGJNI.IOwnFileMessageUIModel_HasThumbnail(swigCPtr, this);
  }

  public boolean IsDownloadReady() {
    return IOwnFileMessageUIModelSWIGJNI.IOwnFileMessageUIModel_IsDownloadReady(swigCPtr, this);
  }

  public boolean IsDownloading() {
    return IOwnFileMessageUIModelSWIGJNI.IOwnFileMessageUIModel_IsDownloading(swigCPtr, this);
  }

}
