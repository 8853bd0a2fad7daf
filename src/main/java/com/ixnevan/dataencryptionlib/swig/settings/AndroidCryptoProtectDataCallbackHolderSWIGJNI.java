/*
 * Declares native entry points that set or clear the callback kept in a native holder for
 * protecting data; clearing takes no arguments, so it names no holder.
 */
package com.ixnevan.dataencryptionlib.swig.settings;

public class AndroidCryptoProtectDataCallbackHolderSWIGJNI {
  public final static native void delete_AndroidCryptoProtectDataCallbackHolder(long jarg1);
  public final static native void AndroidCryptoProtectDataCallbackHolder_ClearCallback();
  public final static native void AndroidCryptoProtectDataCallbackHolder_SetAndroidCryptoProtectDataCallback(long jarg1, IAndroidCryptoProtectDataCallback jarg1_);
}
