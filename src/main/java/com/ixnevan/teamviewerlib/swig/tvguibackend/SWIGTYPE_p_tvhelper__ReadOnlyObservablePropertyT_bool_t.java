/*
 * Wraps a native object address as a long; getCPtr reads it back and gives 0 for a null wrapper,
 * and the no-argument constructor also stores 0.
 */
package com.ixnevan.teamviewerlib.swig.tvguibackend;

public class SWIGTYPE_p_tvhelper__ReadOnlyObservablePropertyT_bool_t {
  private transient long swigCPtr;

  public SWIGTYPE_p_tvhelper__ReadOnlyObservablePropertyT_bool_t(long cPtr, @SuppressWarnings("unused") boolean futureUse) {
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_tvhelper__ReadOnlyObservablePropertyT_bool_t() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_tvhelper__ReadOnlyObservablePropertyT_bool_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
