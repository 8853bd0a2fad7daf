/*
 * Wraps the native locator and turns each native address it hands back into a Java wrapper, or
 * null when the address is zero. Every getter that finds something builds a new wrapper with
 * ownership true, so two calls for the same id give two distinct Java objects. Conversation
 * lookups pass the id's native address, and message lookups pass the conversation id before the
 * message id.
 */
package com.ixnevan.chatviewmodel.swig;

/**
 * Hands out the chat view models; a lookup that finds nothing gives null.
 */
public class ChatViewModelLocator {
  /**
   * Native address of the locator; it is zero after delete.
   */
  private transient long swigCPtr;
  /**
   * Tells whether delete must free the native locator.
   * ChatViewModelLocatorAndroid.GetChatViewModelLocator sets it to false, so delete then only
   * clears the address.
   */
  protected transient boolean swigCMemOwn;

  public ChatViewModelLocator(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ChatViewModelLocator obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized and idempotent. The first call frees the native object if it is owned and zeroes
   * the address; later calls and the finalizer find zero and do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ChatViewModelLocatorSWIGJNI.delete_ChatViewModelLocator(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public IConversationListViewModel GetConversationListViewModel() {
    long cPtr = ChatViewModelLocatorSWIGJNI.ChatViewModelLocator_GetConversationListViewModel(swigCPtr, this);
    // A zero address means native code gave no view model.
    return (cPtr == 0) ? null : new IConversationListViewModel(cPtr, true);
  }

  public IConversationViewModel GetConversationViewModelById(ChatConversationID conversationId) {
    // A null conversationId is sent as address 0 through ChatConversationID.getCPtr.
    long cPtr = ChatViewModelLocatorSWIGJNI.ChatViewModelLocator_GetConversationViewModelById(swigCPtr, this, ChatConversationID.getCPtr(conversationId), conversationId);
    return (cPtr == 0) ? null : new IConversationViewModel(cPtr, true);
  }

  public IConversationHistoryListViewModel GetConversationHistoryListViewModelById(ChatConversationID conversationId) {
    long cPtr = ChatViewModelLocatorSWIGJNI.ChatViewModelLocator_GetConversationHistoryListViewModelById(swigCPtr, this, ChatConversationID.getCPtr(conversationId), conversationId);
    return (cPtr == 0) ? null : new IConversationHistoryListViewModel(cPtr, true);
  }

  /**
   * Returns the derived endpoint list, which adds RequestConversation and RemoveNewConversation to
   * the base list.
   */
  public IChatEndpointListViewModel GetChatEndpointListViewModel(ChatConversationID conversationId) {
    long cPtr = ChatViewModelLocatorSWIGJNI.ChatViewModelLocator_GetChatEndpointListViewModel(swigCPtr, this, ChatConversationID.getCPtr(conversationId), conversationId);
    return (cPtr == 0) ? null : new IChatEndpointListViewModel(cPtr, true);
  }

  public IAddChatEndpointListViewModel GetAddChatEndpointListViewModel(ChatConversationID conversationId) {
    long cPtr = ChatViewModelLocatorSWIGJNI.ChatViewModelLocator_GetAddChatEndpointListViewModel(swigCPtr, this, ChatConversationID.getCPtr(conversationId), conversationId);
    return (cPtr == 0) ? null : new IAddChatEndpointListViewModel(cPtr, true);
  }

  public IEventMessageViewModel GetEventMessageById(ChatConversationID conversationId, ChatMessageID messageId) {
    // Both ids are sent as native addresses, 0 for a null id.
    long cPtr = ChatViewModelLocatorSWIGJNI.ChatViewModelLocator_GetEventMessageById(swigCPtr, this, ChatConversationID.getCPtr(conversationId), conversationId, ChatMessageID.getCPtr(messageId), messageId);
    return (cPtr == 0) ? null : new IEventMessageViewModel(cPtr, true);
  }

  public IOwnTextMessageViewModel GetOwnTextMessageById(ChatConversationID conversationId, ChatMessageID messageId) {
    long cPtr = ChatViewModelLocatorSWIGJNI.ChatViewModelLocator_GetOwnTextMessageById(swigCPtr, this, ChatConversationID.getCPtr(conversationId), conversationId, ChatMessageID.getCPtr(messageId), messageId);
    return (cPtr == 0) ? null : new IOwnTextMessageViewModel(cPtr, true);
  }

  public IRemoteTextMessageViewModel GetRemoteTextMessageById(ChatConversationID conversationId, ChatMessageID messageId) {
    long cPtr = ChatViewModelLocatorSWIGJNI.ChatViewModelLocator_GetRemoteTextMessageById(swigCPtr, this, ChatConversationID.getCPtr(conversationId), conversationId, ChatMessageID.getCPtr(messageId), messageId);
    return (cPtr == 0) ? null : new IRemoteTextMessageViewModel(cPtr, true);
  }

  /**
   * This handler type is the one ChatSignalsHelper.RegisterNewMessagesSignalSlot takes for
   * new-message callbacks.
   */
  public IUnreadChatMessageHandler GetUnreadChatMessageHandler() {
    long cPtr = ChatViewModelLocatorSWIGJNI.ChatViewModelLocator_GetUnreadChatMessageHandler(swigCPtr, this);
    return (cPtr == 0) ? null : new IUnreadChatMessageHandler(cPtr, true);
  }
}
