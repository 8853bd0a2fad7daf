/*
 * Holds the one native destructor that NativeLiveDataBool.delete calls for owned wrappers.
 */
package com.ixnevan.commonviewmodel.swig;

public class NativeLiveDataBoolSWIGJNI {
  public final static native void delete_NativeLiveDataBool(long jarg1);
}
