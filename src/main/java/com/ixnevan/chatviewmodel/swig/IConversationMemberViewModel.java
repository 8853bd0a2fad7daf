/*
 * Wraps a native conversation member. GetAccountPictureUrl returns its String directly, and
 * GetEndpointState maps the native int through EndpointUIState.swigToEnum. The history list hands
 * these out as owning wrappers, so delete, or finalize if delete is skipped, releases the native
 * object once.
 */
package com.ixnevan.chatviewmodel.swig;

public class IConversationMemberViewModel {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public IConversationMemberViewModel(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IConversationMemberViewModel obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IConversationMemberViewModelSWIGJNI.delete_IConversationMemberViewModel(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public String GetAccountPictureUrl() {
    return IConversationMemberViewModelSWIGJNI.IConversationMemberViewModel_GetAccountPictureUrl(swigCPtr, this);
  }

  public EndpointUIState GetEndpointState() {
    return EndpointUIState.swigToEnum(IConversationMemberViewModelSWIGJNI.IConversationMemberViewModel_GetEndpointState(swigCPtr, this));
  }
}
