/*
 * Bridges a native crypto callback interface to Java. A subclass overrides EncryptData and
 * DecryptData, and once the no-argument constructor connects the native object back to this
 * instance, native calls to those methods reach the Java overrides. The base versions forward to
 * the native implementation. Ownership of the native object is tracked in swigCMemOwn, which
 * delete, swigRelease, swigDirectorDisconnect and the two ownership methods change.
 */
package com.ixnevan.dataencryptionlib.swig.settings;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public abstract class IAndroidCryptoProtectDataCallback {
  private transient long swigCPtr;
  /**
   * True while this wrapper must free the native object; it is cleared before any native delete,
   * so the object is freed at most once.
   */
  public transient boolean swigCMemOwn;

  // Hands the native pointer over to the caller and gives up ownership of it
  public static long swigRelease(IAndroidCryptoProtectDataCallback obj) {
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

  public IAndroidCryptoProtectDataCallback(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IAndroidCryptoProtectDataCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IAndroidCryptoProtectDataCallbackSWIGJNI.delete_IAndroidCryptoProtectDataCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Ownership is cleared first, so only the pointer is dropped here and the native object is not
   * freed.
   */
  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * swigReleaseOwnership hands the object's lifetime to native code, and swigTakeOwnership gives
   * it back to this wrapper. Both update the Java flag and the native side together.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    IAndroidCryptoProtectDataCallbackSWIGJNI.IAndroidCryptoProtectDataCallback_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    IAndroidCryptoProtectDataCallbackSWIGJNI.IAndroidCryptoProtectDataCallback_change_ownership(this, swigCPtr, true);
  }

  public IAndroidCryptoProtectDataCallback() {
    this(IAndroidCryptoProtectDataCallbackSWIGJNI.new_IAndroidCryptoProtectDataCallback(), true);
    // This must run after the delegated constructor has set swigCPtr, so the native object can
    // call back into this instance.
    IAndroidCryptoProtectDataCallbackSWIGJNI.IAndroidCryptoProtectDataCallback_director_connect(this, swigCPtr, true, true);
  }

  /**
   * The throws clause matches AESGCMCipher's encrypt and decrypt, so an override can call them
   * directly. The result wraps a new native struct that this side owns and frees.
   */
  public TByteArrayPtrTupleStruct DecryptData(TByteArrayPtrTupleStruct dataStruct) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableEntryException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
    return new TByteArrayPtrTupleStruct(IAndroidCryptoProtectDataCallbackSWIGJNI.IAndroidCryptoProtectDataCallback_DecryptData(swigCPtr, this, TByteArrayPtrTupleStruct.getCPtr(dataStruct), dataStruct), true);
  }

  public TByteArrayPtrTupleStruct EncryptData(TByteArrayPtrTupleStruct dataStruct) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableEntryException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
    return new TByteArrayPtrTupleStruct(IAndroidCryptoProtectDataCallbackSWIGJNI.IAndroidCryptoProtectDataCallback_EncryptData(swigCPtr, this, TByteArrayPtrTupleStruct.getCPtr(dataStruct), dataStruct), true);
  }

}
