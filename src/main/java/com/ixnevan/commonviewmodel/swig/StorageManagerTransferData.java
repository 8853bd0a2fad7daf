/*
 * Wraps a native transfer record holding a transfer id, a URL and a string-to-string metadata map,
 * each read through native getters on every call. Constructors create and own the native record,
 * and delete or finalize frees it. Wrappers built with ownership false, as the signal dispatch
 * builds them, only zero their pointer. The metadata map is returned as a non-owning
 * MapOfStringString.
 */
package com.ixnevan.commonviewmodel.swig;

public class StorageManagerTransferData {
  private transient long swigCPtr;

  public transient boolean swigCMemOwn;

  public StorageManagerTransferData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(StorageManagerTransferData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Hands the address to the caller after clearing ownership, so delete zeroes the pointer without
   * freeing. It throws for a wrapper that does not own its record.
   */
  public static long swigRelease(StorageManagerTransferData obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        StorageManagerTransferDataSWIGJNI.delete_StorageManagerTransferData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public String getTransferId() {
    return StorageManagerTransferDataSWIGJNI.StorageManagerTransferData_transferId_get(swigCPtr, this);
  }

  public String getUrl() {
    return StorageManagerTransferDataSWIGJNI.StorageManagerTransferData_url_get(swigCPtr, this);
  }

  public MapOfStringString getMetadata() {
    // A zero pointer gives null. Any other pointer is wrapped with ownership false, so deleting or
    // finalizing the returned map only zeroes its pointer and never frees the native map.
    long cPtr = StorageManagerTransferDataSWIGJNI.StorageManagerTransferData_metadata_get(swigCPtr, this);
    return (cPtr == 0) ? null : new MapOfStringString(cPtr, false);
  }

  public StorageManagerTransferData(String transferId, String url) {
    this(StorageManagerTransferDataSWIGJNI.new_StorageManagerTransferData__SWIG_0(transferId, url), true);
  }

  public StorageManagerTransferData(String transferId, String url, MapOfStringString metadata) {
    // A null metadata map reaches the native constructor as pointer 0, by way of getCPtr.
    this(StorageManagerTransferDataSWIGJNI.new_StorageManagerTransferData__SWIG_1(transferId, url, MapOfStringString.getCPtr(metadata), metadata), true);
  }

}
