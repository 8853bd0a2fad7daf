/*
 * Opaque carrier for a native address, with no methods beyond reading it back. Nothing is freed
 * here, so the wrapper never owns the memory. swigRelease does not clear the stored address; it
 * returns the same value as getCPtr, and 0 for a null argument.
 */
package com.ixnevan.teamviewerlib.swig.tvguibackend;

public class SWIGTYPE_p_tvproviderapi__InstantSupportManagementCommands__InstantSupportType {
  private transient long swigCPtr;

  public SWIGTYPE_p_tvproviderapi__InstantSupportManagementCommands__InstantSupportType(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_tvproviderapi__InstantSupportManagementCommands__InstantSupportType() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_tvproviderapi__InstantSupportManagementCommands__InstantSupportType obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(SWIGTYPE_p_tvproviderapi__InstantSupportManagementCommands__InstantSupportType obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

}
