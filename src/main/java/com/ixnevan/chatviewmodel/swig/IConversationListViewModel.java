/*
 * Exposes a paged native conversation list. GetNumberOfConversations and GetConversationAtPosition
 * read the loaded entries, HasMoreConversations and IsLoading report paging state, and
 * LoadMoreConversations asks the native side for more. Every call forwards the handle and this
 * wrapper to IConversationListViewModelSWIGJNI. Conversation IDs, including those from
 * RequestNewRoom and the provider lookup, come back as fresh ChatConversationID objects.
 */
package com.ixnevan.chatviewmodel.swig;

/**
 * All conversations of the account, loaded page by page.
 */
public class IConversationListViewModel {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public IConversationListViewModel(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IConversationListViewModel obj) {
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
        IConversationListViewModelSWIGJNI.delete_IConversationListViewModel(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public int GetNumberOfConversations() {
    return IConversationListViewModelSWIGJNI.IConversationListViewModel_GetNumberOfConversations(swigCPtr, this);
  }

  public ChatConversationID GetConversationAtPosition(int position) {
    // The returned handle is always wrapped with no zero test, and the position is not
    // range-checked in Java.
    return new ChatConversationID(IConversationListViewModelSWIGJNI.IConversationListViewModel_GetConversationAtPosition(swigCPtr, this, position), true);
  }

  public boolean HasMoreConversations() {
    return IConversationListViewModelSWIGJNI.IConversationListViewModel_HasMoreConversations(swigCPtr, this);
  }

  public boolean IsLoading() {
    return IConversationListViewModelSWIGJNI.IConversationListViewModel_IsLoading(swigCPtr, this);
  }

  public void LoadMoreConversations(int count) {
    // Returns nothing, so callers read the list again through GetNumberOfConversations.
    IConversationListViewModelSWIGJNI.IConversationListViewModel_LoadMoreConversations(swigCPtr, this, count);
  }

  public boolean CanCreateNewConversation() {
    return IConversationListViewModelSWIGJNI.IConversationListViewModel_CanCreateNewConversation(swigCPtr, this);
  }

  public ChatConversationID RequestNewRoom() {
    // CanCreateNewConversation is a separate call and is not consulted here before the request
    // goes to native code.
    return new ChatConversationID(IConversationListViewModelSWIGJNI.IConversationListViewModel_RequestNewRoom(swigCPtr, this), true);
  }

  public ChatConversationID GetConversationGuidForProviderId(String providerId) {
    // The provider ID string goes to native code unchanged, and as with the other ID getters the
    // result is wrapped without a zero test.
    return new ChatConversationID(IConversationListViewModelSWIGJNI.IConversationListViewModel_GetConversationGuidForProviderId(swigCPtr, this, providerId), true);
  }
}
