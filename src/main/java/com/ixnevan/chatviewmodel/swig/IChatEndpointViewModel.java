/*
 * Wraps a native chat endpoint behind a long handle, and each getter forwards to a static native
 * method in IChatEndpointViewModelSWIGJNI. Type and state come back as ints and are mapped through
 * ChatEndpointTypeUI.swigToEnum and EndpointUIState.swigToEnum. The native object is released only
 * if this wrapper owns it, by delete or by finalize.
 */
package com.ixnevan.chatviewmodel.swig;

public class IChatEndpointViewModel {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public IChatEndpointViewModel(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IChatEndpointViewModel obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Ownership is cleared before the native delete, so a repeated delete only zeroes the
        // handle and never releases it twice.
        swigCMemOwn = false;
        IChatEndpointViewModelSWIGJNI.delete_IChatEndpointViewModel(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public String GetDisplayName() {
    // Passing this along with the handle keeps the wrapper reachable for the whole native call, so
    // finalize cannot release the object midway.
    return IChatEndpointViewModelSWIGJNI.IChatEndpointViewModel_GetDisplayName(swigCPtr, this);
  }

  public ChatEndpointTypeUI GetType() {
    return ChatEndpointTypeUI.swigToEnum(IChatEndpointViewModelSWIGJNI.IChatEndpointViewModel_GetType(swigCPtr, this));
  }

  public String GetAccountPictureUrl() {
    return IChatEndpointViewModelSWIGJNI.IChatEndpointViewModel_GetAccountPictureUrl(swigCPtr, this);
  }

  public EndpointUIState GetState() {
    return EndpointUIState.swigToEnum(IChatEndpointViewModelSWIGJNI.IChatEndpointViewModel_GetState(swigCPtr, this));
  }
}
