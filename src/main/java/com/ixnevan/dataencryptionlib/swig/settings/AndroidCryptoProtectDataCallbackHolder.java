/*
 * Wraps a native holder whose static methods register or clear the crypto callback used by native
 * code. The instance members only manage the wrapper's pointer and whether it owns the native
 * object.
 */
package com.ixnevan.dataencryptionlib.swig.settings;

public class AndroidCryptoProtectDataCallbackHolder {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public AndroidCryptoProtectDataCallbackHolder(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long swigRelease(AndroidCryptoProtectDataCallbackHolder obj) {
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

  public static long getCPtr(AndroidCryptoProtectDataCallbackHolder obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  @Override
  public void finalize() {
    delete();
  }

  /**
   * The native object is freed only when this wrapper owns it, and zeroing the pointer turns later
   * calls into no-ops.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        AndroidCryptoProtectDataCallbackHolderSWIGJNI.delete_AndroidCryptoProtectDataCallbackHolder(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public static void ClearCallback() {
    AndroidCryptoProtectDataCallbackHolderSWIGJNI.AndroidCryptoProtectDataCallbackHolder_ClearCallback();
  }

  public static void SetAndroidCryptoProtectDataCallback(IAndroidCryptoProtectDataCallback callback) {
    // Both the pointer and the Java object are passed to native code; a null callback gives a
    // pointer of zero.
    AndroidCryptoProtectDataCallbackHolderSWIGJNI.AndroidCryptoProtectDataCallbackHolder_SetAndroidCryptoProtectDataCallback(IAndroidCryptoProtectDataCallback.getCPtr(callback), callback);
  }

}
