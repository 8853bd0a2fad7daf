/*
 * Wraps a native add-endpoint list view model; the base class holds an upcast pointer while this
 * class tracks the derived pointer and whether it owns it.
 */
package com.ixnevan.chatviewmodel.swig;

public class IAddChatEndpointListViewModel extends IChatEndpointListViewModelBase {
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;

  public IAddChatEndpointListViewModel(long cPtr, boolean cMemoryOwn) {
    super(IAddChatEndpointListViewModelSWIGJNI.IAddChatEndpointListViewModel_SWIGSmartPtrUpcast(cPtr), true);
    swigCMemOwnDerived = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IAddChatEndpointListViewModel obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      // Ownership is cleared before the native free, so a repeat call, such as finalize after an
      // explicit delete, frees nothing twice.
      if (swigCMemOwnDerived) {
        swigCMemOwnDerived = false;
        IAddChatEndpointListViewModelSWIGJNI.delete_IAddChatEndpointListViewModel(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public ChatConversationID AddChatEndpoints() {
    // The result is wrapped as owned, so the new ChatConversationID is responsible for its native
    // object.
    return new ChatConversationID(IAddChatEndpointListViewModelSWIGJNI.IAddChatEndpointListViewModel_AddChatEndpoints(swigCPtr, this), true);
  }

}
