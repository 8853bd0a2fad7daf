/*
 * Opaque handle for the participant colour argument of Participant's two longest constructors. It
 * keeps only an address, and swigRelease returns that address unchanged because there is no
 * ownership to give up.
 */
package com.ixnevan.teamviewerlib.swig.tvhelper;

public class SWIGTYPE_p_std__vectorT_long_long_t
{
  private transient long swigCPtr;
  
  public SWIGTYPE_p_std__vectorT_long_long_t(long cPtr, boolean futureUse)
  {
    this.swigCPtr = cPtr;
  }
  
  public SWIGTYPE_p_std__vectorT_long_long_t()
  {
    this.swigCPtr = 0L;
  }
  
  public static long getCPtr(SWIGTYPE_p_std__vectorT_long_long_t obj)
  {
    return obj == null ? 0L : obj.swigCPtr;
  }
  
  public static long swigRelease(SWIGTYPE_p_std__vectorT_long_long_t obj)
  {
    return obj == null ? 0L : obj.swigCPtr;
  }
}
