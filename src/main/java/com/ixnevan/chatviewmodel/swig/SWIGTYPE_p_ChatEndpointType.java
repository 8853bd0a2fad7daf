/*
 * Holds an opaque native pointer to a chat endpoint type without owning it, so nothing is ever
 * freed; swigRelease returns the pointer without clearing it.
 */
package com.ixnevan.chatviewmodel.swig;

public class SWIGTYPE_p_ChatEndpointType {
  private transient long swigCPtr;

  public SWIGTYPE_p_ChatEndpointType(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_ChatEndpointType() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_ChatEndpointType obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(SWIGTYPE_p_ChatEndpointType obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

}
