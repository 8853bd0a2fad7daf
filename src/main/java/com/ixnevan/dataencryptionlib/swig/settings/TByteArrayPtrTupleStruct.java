/*
 * Wraps a native struct that holds a byte array, used as the data passed to and returned from the
 * crypto callback's EncryptData and DecryptData.
 */
package com.ixnevan.dataencryptionlib.swig.settings;

public class TByteArrayPtrTupleStruct {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public TByteArrayPtrTupleStruct(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long swigRelease(TByteArrayPtrTupleStruct obj) {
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

  public static long getCPtr(TByteArrayPtrTupleStruct obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  @Override
  public void finalize() {
    delete();
  }

  /**
   * Frees the native struct only if this wrapper owns it, then zeroes the pointer so repeated
   * calls do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IAndroidCryptoProtectDataCallbackSWIGJNI.delete_TByteArrayPtrTupleStruct(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setData(byte[] value) {
    IAndroidCryptoProtectDataCallbackSWIGJNI.TByteArrayPtrTupleStruct_data_set(swigCPtr, this, value);
  }

  /**
   * getData asks native code for the field on every call; nothing is cached on the Java side.
   */
  public byte[] getData() {
    return IAndroidCryptoProtectDataCallbackSWIGJNI.TByteArrayPtrTupleStruct_data_get(swigCPtr, this);
  }

  public TByteArrayPtrTupleStruct() {
    // A struct created here is owned by this wrapper and freed by delete or finalize.
    this(IAndroidCryptoProtectDataCallbackSWIGJNI.new_TByteArrayPtrTupleStruct(), true);
  }

}
