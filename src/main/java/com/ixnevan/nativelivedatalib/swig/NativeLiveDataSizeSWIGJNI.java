/*
 * Holds the native free call that NativeLiveDataSize.delete() makes for owned values.
 */
package com.ixnevan.nativelivedatalib.swig;

public class NativeLiveDataSizeSWIGJNI {
  public final static native void delete_NativeLiveDataSize(long jarg1);
}
