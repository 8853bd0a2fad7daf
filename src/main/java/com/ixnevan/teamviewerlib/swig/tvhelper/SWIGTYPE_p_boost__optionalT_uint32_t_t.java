/*
 * Opaque handle for the native optional conference id passed to Participant's two longest
 * constructors. It stores only an address, never frees it, and getCPtr maps null to 0.
 */
package com.ixnevan.teamviewerlib.swig.tvhelper;

public class SWIGTYPE_p_boost__optionalT_uint32_t_t
{
  private transient long swigCPtr;
  
  public SWIGTYPE_p_boost__optionalT_uint32_t_t(long cPtr, boolean futureUse)
  {
    this.swigCPtr = cPtr;
  }
  
  public SWIGTYPE_p_boost__optionalT_uint32_t_t()
  {
    this.swigCPtr = 0L;
  }
  
  public static long getCPtr(SWIGTYPE_p_boost__optionalT_uint32_t_t obj)
  {
    return obj == null ? 0L : obj.swigCPtr;
  }
  
  public static long swigRelease(SWIGTYPE_p_boost__optionalT_uint32_t_t obj)
  {
    return obj == null ? 0L : obj.swigCPtr;
  }
}
