/*
 * Holds the one native destructor that NativeLiveDataStringUTF8.delete calls for owned wrappers.
 */
package com.ixnevan.commonviewmodel.swig;

public class NativeLiveDataStringUTF8SWIGJNI {
  public final static native void delete_NativeLiveDataStringUTF8(long jarg1);
}
