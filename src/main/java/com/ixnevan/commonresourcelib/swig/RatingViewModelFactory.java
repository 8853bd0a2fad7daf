/*
 * Java handle for a native rating view model factory whose static GetRatingViewModel needs no
 * instance. Instances follow the usual rule: delete() frees the native object only while
 * swigCMemOwn is set, then zeroes the pointer.
 */
package com.ixnevan.commonresourcelib.swig;

public class RatingViewModelFactory {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public RatingViewModelFactory(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static IRatingViewModel GetRatingViewModel() {
    long cPtr = RatingViewModelFactorySWIGJNI.RatingViewModelFactory_GetRatingViewModel();
    // A zero pointer becomes null; otherwise the caller gets a wrapper built with the ownership
    // flag set to true.
    return (cPtr == 0) ? null : new IRatingViewModel(cPtr, true);
  }

  public static long swigRelease(RatingViewModelFactory obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        RatingViewModelFactorySWIGJNI.delete_RatingViewModelFactory(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public static long getCPtr(RatingViewModelFactory obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  public void finalize() {
    delete();
  }

}
