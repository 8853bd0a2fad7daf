/*
 * JNI entry points to create and delete native easy-access parameters.
 */
package com.ixnevan.teamviewerlib.swig.tvmodellocator;

public class EasyAccessParamsSWIGJNI {
  public final static native void delete_EasyAccessParams(long jarg1);
  public final static native long new_EasyAccessParams();
}
