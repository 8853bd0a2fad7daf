/*
 * Declares the native entry points behind DyngateID. Each takes native addresses as long values,
 * and the instance functions also take the Java wrapper beside its address, which keeps that
 * wrapper reachable until the native call returns. The longs returned by the new_ and factory
 * functions are fresh native addresses that DyngateID wraps with ownership.
 */
package com.ixnevan.teamviewerlib.swig.tvdyngateid;

public class DyngateIDSWIGJNI {
  public final static native long InvalidDyngateID_get();
  /**
   * Frees the object at the given address. DyngateID.delete calls it only once, and only while it
   * owns the object.
   */
  public final static native void delete_DyngateID(long jarg1);
  public final static native boolean DyngateID_Equal__SWIG_0(long jarg1, DyngateID jarg1_, long jarg2, DyngateID jarg2_);
  public final static native boolean DyngateID_NotEqual__SWIG_0(long jarg1, DyngateID jarg1_, long jarg2, DyngateID jarg2_);
  public final static native long new_DyngateID__SWIG_0();
  public final static native long new_DyngateID__SWIG_1(long jarg1);
  public final static native long DyngateID_FromLong(long jarg1);
  public final static native long DyngateID_InvalidDyngateID();
  public final static native boolean DyngateID_Equal__SWIG_1(long jarg1, DyngateID jarg1_, long jarg2);
  public final static native boolean DyngateID_NotEqual__SWIG_1(long jarg1, DyngateID jarg1_, long jarg2);
  public final static native long DyngateID_Assignment(long jarg1, DyngateID jarg1_, long jarg2);
  public final static native boolean DyngateID_GreaterThan(long jarg1, DyngateID jarg1_, long jarg2, DyngateID jarg2_);
  public final static native boolean DyngateID_IsValid(long jarg1, DyngateID jarg1_);
  public final static native boolean DyngateID_LessThan(long jarg1, DyngateID jarg1_, long jarg2, DyngateID jarg2_);
  public final static native String DyngateID_NativeToString(long jarg1, DyngateID jarg1_);
  public final static native long DyngateID_ToLong(long jarg1, DyngateID jarg1_);
}
