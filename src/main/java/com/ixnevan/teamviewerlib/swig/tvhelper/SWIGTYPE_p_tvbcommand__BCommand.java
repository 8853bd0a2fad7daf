/*
 * Opaque handle whose address the Participant constructor taking a command passes to native code.
 * It holds no ownership, ignores futureUse, and yields 0 for null or default-built instances.
 */
package com.ixnevan.teamviewerlib.swig.tvhelper;

public class SWIGTYPE_p_tvbcommand__BCommand
{
  private transient long swigCPtr;
  
  public SWIGTYPE_p_tvbcommand__BCommand(long cPtr, boolean futureUse)
  {
    this.swigCPtr = cPtr;
  }
  
  public SWIGTYPE_p_tvbcommand__BCommand()
  {
    this.swigCPtr = 0L;
  }
  
  public static long getCPtr(SWIGTYPE_p_tvbcommand__BCommand obj)
  {
    return obj == null ? 0L : obj.swigCPtr;
  }
  
  public static long swigRelease(SWIGTYPE_p_tvbcommand__BCommand obj)
  {
    return obj == null ? 0L : obj.swigCPtr;
  }
}
