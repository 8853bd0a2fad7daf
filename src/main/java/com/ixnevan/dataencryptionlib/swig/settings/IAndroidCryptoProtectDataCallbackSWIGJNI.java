/*
 * Declares the JNI entry points for the byte-array struct and for the encrypt and decrypt
 * callback, plus the static methods native code calls to run Java overrides. Only raw pointers
 * cross the boundary: native code passes in a struct pointer and gets back the pointer of the
 * struct the override returns.
 */
package com.ixnevan.dataencryptionlib.swig.settings;

public class IAndroidCryptoProtectDataCallbackSWIGJNI {
  public final static native void delete_TByteArrayPtrTupleStruct(long jarg1);
  public final static native void TByteArrayPtrTupleStruct_data_set(long jarg1, TByteArrayPtrTupleStruct jarg1_, byte[] jarg2);
  public final static native byte[] TByteArrayPtrTupleStruct_data_get(long jarg1, TByteArrayPtrTupleStruct jarg1_);
  public final static native long new_TByteArrayPtrTupleStruct();
  public final static native void delete_IAndroidCryptoProtectDataCallback(long jarg1);
  public final static native void IAndroidCryptoProtectDataCallback_change_ownership(IAndroidCryptoProtectDataCallback obj, long cptr, boolean take_or_release);
  public final static native long new_IAndroidCryptoProtectDataCallback();
  public final static native void IAndroidCryptoProtectDataCallback_director_connect(IAndroidCryptoProtectDataCallback obj, long cptr, boolean mem_own, boolean weak_global);
  /**
   * The second pointer is the input struct; the result is a native struct pointer, not a Java
   * object.
   */
  public final static native long IAndroidCryptoProtectDataCallback_DecryptData(long jarg1, IAndroidCryptoProtectDataCallback jarg1_, long jarg2, TByteArrayPtrTupleStruct jarg2_);
  public final static native long IAndroidCryptoProtectDataCallback_EncryptData(long jarg1, IAndroidCryptoProtectDataCallback jarg1_, long jarg2, TByteArrayPtrTupleStruct jarg2_);

  /**
   * Called from native code. The input is wrapped without ownership; the result's pointer is
   * handed back to native code.
   */
  public static long SwigDirector_IAndroidCryptoProtectDataCallback_DecryptData(IAndroidCryptoProtectDataCallback self, long dataStruct) throws Exception {
    // An exception thrown by DecryptData leaves this method as is; nothing here logs it, unlike
    // the Perform wrappers of the result callbacks.
    return TByteArrayPtrTupleStruct.getCPtr(self.DecryptData(new TByteArrayPtrTupleStruct(dataStruct, false)));
  }

  public static long SwigDirector_IAndroidCryptoProtectDataCallback_EncryptData(IAndroidCryptoProtectDataCallback self, long dataStruct) throws Exception {
    return TByteArrayPtrTupleStruct.getCPtr(self.EncryptData(new TByteArrayPtrTupleStruct(dataStruct, false)));
  }

  /**
   * Called once from the static block when the class loads, before any method here runs.
   */
  private final static native void swig_module_init();
  static {
    swig_module_init();
  }
}
