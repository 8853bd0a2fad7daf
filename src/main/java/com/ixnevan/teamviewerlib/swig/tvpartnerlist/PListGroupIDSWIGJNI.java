/*
 * JNI entry point that frees a native partner-list group ID by address.
 */
package com.ixnevan.teamviewerlib.swig.tvpartnerlist;

public class PListGroupIDSWIGJNI {
  public final static native void delete_PListGroupID(long jarg1);
}
