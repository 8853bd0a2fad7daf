/*
 * Extends the endpoint list with turning the selection into a conversation. The wrapper keeps two
 * addresses: its own, and an upcast one handed to the base class. delete frees the derived side
 * first, then the base side.
 */
package com.ixnevan.chatviewmodel.swig;

/**
 * Recipients of the temporary room of a new conversation.
 */
public class IChatEndpointListViewModel extends IChatEndpointListViewModelBase {
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;

  public IChatEndpointListViewModel(long cPtr, boolean cMemoryOwn) {
    // The base always gets ownership true, whatever cMemoryOwn says, so the first base delete
    // frees the upcast address.
    super(IChatEndpointListViewModelSWIGJNI.IChatEndpointListViewModel_SWIGSmartPtrUpcast(cPtr), true);
    swigCMemOwnDerived = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IChatEndpointListViewModel obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwnDerived) {
        swigCMemOwnDerived = false;
        IChatEndpointListViewModelSWIGJNI.delete_IChatEndpointListViewModel(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Runs even when this object's address is already zero. The base delete does nothing once its
    // own address is zero, so repeated calls are harmless.
    super.delete();
  }

  public boolean CanRequestConversation() {
    return IChatEndpointListViewModelSWIGJNI.IChatEndpointListViewModel_CanRequestConversation(swigCPtr, this);
  }

  public ChatConversationID RequestConversation() {
    // The returned id is built with ownership true.
    return new ChatConversationID(IChatEndpointListViewModelSWIGJNI.IChatEndpointListViewModel_RequestConversation(swigCPtr, this), true);
  }

  public void RemoveNewConversation() {
    IChatEndpointListViewModelSWIGJNI.IChatEndpointListViewModel_RemoveNewConversation(swigCPtr, this);
  }
}
