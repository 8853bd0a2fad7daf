/*
 * Holds a native address as an opaque value with no cleanup. The default constructor yields
 * address 0, and the boolean argument of the other constructor is ignored. getCPtr and swigRelease
 * both return the address unchanged, or 0 for null.
 */
package com.ixnevan.teamviewerlib.swig.tvguibackend;

public class SWIGTYPE_p_tvmodularsessiontypes__IModularSessionInfoPtr {
  private transient long swigCPtr;

  public SWIGTYPE_p_tvmodularsessiontypes__IModularSessionInfoPtr(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_tvmodularsessiontypes__IModularSessionInfoPtr() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_tvmodularsessiontypes__IModularSessionInfoPtr obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(SWIGTYPE_p_tvmodularsessiontypes__IModularSessionInfoPtr obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

}
