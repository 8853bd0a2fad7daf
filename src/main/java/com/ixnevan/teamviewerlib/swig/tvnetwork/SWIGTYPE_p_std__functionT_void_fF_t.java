/*
 * Opaque holder of a native callback-function address, with no ownership flag and no cleanup; the
 * no-argument constructor and getCPtr(null) both give 0.
 */
package com.ixnevan.teamviewerlib.swig.tvnetwork;

public class SWIGTYPE_p_std__functionT_void_fF_t {
  private transient long swigCPtr;

  public SWIGTYPE_p_std__functionT_void_fF_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_std__functionT_void_fF_t() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_std__functionT_void_fF_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
