/*
 * Declares the JNI entry points for the native list-change record and for a native vector of
 * size_t values; each instance call takes the native pointer first, then the Java wrapper that
 * holds it.
 */
package com.ixnevan.commonviewmodel.swig;

public class ListChangeArgsSWIGJNI {
  public final static native void delete_ListChangeArgs(long jarg1);
  public final static native int ListChangeArgs_GetListChangeType(long jarg1, ListChangeArgs jarg1_);
  /**
   * Returns a raw native pointer, not a Java object, so a wrapper must be built around it before
   * use.
   */
  public final static native long ListChangeArgs_GetOldPositions(long jarg1, ListChangeArgs jarg1_);
  public final static native long ListChangeArgs_GetNewPositions(long jarg1, ListChangeArgs jarg1_);
  public final static native long new_SizeTVector__SWIG_0();
  public final static native long new_SizeTVector__SWIG_1(long jarg1);
  public final static native void delete_SizeTVector(long jarg1);
  public final static native long SizeTVector_size(long jarg1, SizeTVector jarg1_);
  public final static native long SizeTVector_capacity(long jarg1, SizeTVector jarg1_);
  public final static native void SizeTVector_reserve(long jarg1, SizeTVector jarg1_, long jarg2);
  public final static native boolean SizeTVector_isEmpty(long jarg1, SizeTVector jarg1_);
  public final static native void SizeTVector_clear(long jarg1, SizeTVector jarg1_);
  public final static native void SizeTVector_add(long jarg1, SizeTVector jarg1_, long jarg2);
  /**
   * Indices are Java ints while sizes and values are longs, so an index above the int range cannot
   * be passed.
   */
  public final static native long SizeTVector_get(long jarg1, SizeTVector jarg1_, int jarg2);
  public final static native void SizeTVector_set(long jarg1, SizeTVector jarg1_, int jarg2, long jarg3);
}
