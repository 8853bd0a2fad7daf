/*
 * Carries a native address as an opaque handle with no ownership. It never frees anything, the
 * boolean constructor argument is unused, and swigRelease just returns the address, like getCPtr.
 */
package com.ixnevan.teamviewerlib.swig.tvguibackend;

public class SWIGTYPE_p_boost__uuids__uuid {
  private transient long swigCPtr;

  public SWIGTYPE_p_boost__uuids__uuid(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_boost__uuids__uuid() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_boost__uuids__uuid obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(SWIGTYPE_p_boost__uuids__uuid obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

}
