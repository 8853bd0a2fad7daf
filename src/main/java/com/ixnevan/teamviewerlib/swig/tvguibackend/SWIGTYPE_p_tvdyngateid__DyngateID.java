/*
 * Opaque, non-owning handle for a native identifier address, used by SetPassiveDyngateID. It is
 * distinct from the DyngateID wrapper, and both getCPtr and swigRelease return the stored address,
 * or 0 for null.
 */
package com.ixnevan.teamviewerlib.swig.tvguibackend;

public class SWIGTYPE_p_tvdyngateid__DyngateID {
  private transient long swigCPtr;

  public SWIGTYPE_p_tvdyngateid__DyngateID(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_tvdyngateid__DyngateID() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_tvdyngateid__DyngateID obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(SWIGTYPE_p_tvdyngateid__DyngateID obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

}
