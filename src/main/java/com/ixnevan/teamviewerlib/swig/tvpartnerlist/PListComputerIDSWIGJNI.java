/*
 * JNI entry point that frees a native partner-list computer ID by address.
 */
package com.ixnevan.teamviewerlib.swig.tvpartnerlist;

public class PListComputerIDSWIGJNI {
  public final static native void delete_PListComputerID(long jarg1);
}
