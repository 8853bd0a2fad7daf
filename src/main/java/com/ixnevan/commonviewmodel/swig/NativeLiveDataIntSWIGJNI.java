/*
 * Holds the one native destructor that NativeLiveDataInt.delete calls for owned wrappers.
 */
package com.ixnevan.commonviewmodel.swig;

public class NativeLiveDataIntSWIGJNI {
  public final static native void delete_NativeLiveDataInt(long jarg1);
}
