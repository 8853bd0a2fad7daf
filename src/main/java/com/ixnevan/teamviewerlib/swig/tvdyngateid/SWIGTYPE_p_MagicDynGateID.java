/*
 * Holds an opaque native address with no ownership or cleanup. The boolean constructor argument is
 * ignored, and swigRelease returns the address without clearing it, exactly like getCPtr.
 */
package com.ixnevan.teamviewerlib.swig.tvdyngateid;

public class SWIGTYPE_p_MagicDynGateID {
  private transient long swigCPtr;

  public SWIGTYPE_p_MagicDynGateID(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_MagicDynGateID() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_MagicDynGateID obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(SWIGTYPE_p_MagicDynGateID obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

}
