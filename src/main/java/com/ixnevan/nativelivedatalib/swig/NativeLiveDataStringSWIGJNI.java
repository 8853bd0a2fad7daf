/*
 * Holds the native free call that NativeLiveDataString.delete() makes for owned values.
 */
package com.ixnevan.nativelivedatalib.swig;

public class NativeLiveDataStringSWIGJNI {
  public final static native void delete_NativeLiveDataString(long jarg1);
}
