/*
 * Opaque holder of a native address, with no ownership or cleanup. The boolean constructor
 * argument is ignored, and the default constructor stores 0. Both static methods return the stored
 * address, or 0 for null.
 */
package com.ixnevan.teamviewerlib.swig.tvmodellocator;

public class SWIGTYPE_p_tvasyncwrapper__IDispatcherPtr
{
  private transient long swigCPtr;
  
  public SWIGTYPE_p_tvasyncwrapper__IDispatcherPtr(long cPtr, boolean futureUse)
  {
    this.swigCPtr = cPtr;
  }
  
  public SWIGTYPE_p_tvasyncwrapper__IDispatcherPtr()
  {
    this.swigCPtr = 0L;
  }
  
  public static long getCPtr(SWIGTYPE_p_tvasyncwrapper__IDispatcherPtr obj)
  {
    return obj == null ? 0L : obj.swigCPtr;
  }
  
  public static long swigRelease(SWIGTYPE_p_tvasyncwrapper__IDispatcherPtr obj)
  {
    return obj == null ? 0L : obj.swigCPtr;
  }
}
