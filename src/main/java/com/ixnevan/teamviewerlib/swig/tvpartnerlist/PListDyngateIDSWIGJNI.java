/*
 * JNI entry point that frees a native partner-list DyngateID by address.
 */
package com.ixnevan.teamviewerlib.swig.tvpartnerlist;

public class PListDyngateIDSWIGJNI {
  public final static native void delete_PListDyngateID(long jarg1);
}
