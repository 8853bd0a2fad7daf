/*
 * Wraps a native vector of long values held at a raw address and forwards every operation to
 * static JNI calls in ListChangeArgsSWIGJNI. The address and an ownership flag are its only state;
 * delete frees the native vector once, and only when this wrapper owns it, with finalize calling
 * delete as a fallback.
 */
package com.ixnevan.commonviewmodel.swig;

import app.SizeCollection;

public class SizeTVector implements SizeCollection {
  private transient long swigCPtr;
  /**
   * When false, delete forgets the address without freeing the native vector.
   */
  protected transient boolean swigCMemOwn;

  public SizeTVector(long cPtr, boolean cMemoryOwn)
  {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }


  public static long getCPtr(SizeTVector obj)
  {
    return obj == null ? 0L : obj.swigCPtr;
  }

  @Override
  protected void finalize()
  {
    delete();
  }

  public synchronized void delete()
  {
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwn) {
        // Cleared before the native free so a repeated delete cannot free the same vector twice.
        this.swigCMemOwn = false;
        ListChangeArgsSWIGJNI.delete_SizeTVector(this.swigCPtr);
      }
      this.swigCPtr = 0L;
    }
  }

  public SizeTVector() {
    this(ListChangeArgsSWIGJNI.new_SizeTVector__SWIG_0(), true);
  }

  public SizeTVector(long n) { this(ListChangeArgsSWIGJNI.new_SizeTVector__SWIG_1(n), true); }

  @Override
  public long size()
  {
    // Passing this along with the address keeps the wrapper reachable during the call, so finalize
    // cannot free the vector mid-call.
    return ListChangeArgsSWIGJNI.SizeTVector_size(this.swigCPtr, this);
  }

  public long capacity() { return ListChangeArgsSWIGJNI.SizeTVector_capacity(this.swigCPtr, this); }

  public void reserve(long n) {
    ListChangeArgsSWIGJNI.SizeTVector_reserve(this.swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return ListChangeArgsSWIGJNI.SizeTVector_isEmpty(this.swigCPtr, this);
  }

  public void clear() {
    ListChangeArgsSWIGJNI.SizeTVector_clear(this.swigCPtr, this);
  }

  public void add(long x) {
    ListChangeArgsSWIGJNI.SizeTVector_add(this.swigCPtr, this, x);
  }

  @Override
  public long get(int i) {
    return ListChangeArgsSWIGJNI.SizeTVector_get(this.swigCPtr, this, i);
  }

  public void set(int i, long val) {
    ListChangeArgsSWIGJNI.SizeTVector_set(this.swigCPtr, this, i, val);
  }
}
