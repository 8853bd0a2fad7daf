/*
 * Native declarations behind ChatViewModelLocator. Each getter returns a raw address, which is
 * zero when nothing is found. The locator's address and wrapper come first, then one address and
 * wrapper for each id argument.
 */
package com.ixnevan.chatviewmodel.swig;

public class ChatViewModelLocatorSWIGJNI {
  /**
   * ChatViewModelLocator.delete calls this only while its wrapper owns the native locator.
   */
  public final static native void delete_ChatViewModelLocator(long jarg1);
  public final static native long ChatViewModelLocator_GetConversationListViewModel(long jarg1, ChatViewModelLocator jarg1_);
  public final static native long ChatViewModelLocator_GetConversationViewModelById(long jarg1, ChatViewModelLocator jarg1_, long jarg2, ChatConversationID jarg2_);
  public final static native long ChatViewModelLocator_GetConversationHistoryListViewModelById(long jarg1, ChatViewModelLocator jarg1_, long jarg2, ChatConversationID jarg2_);
  public final static native long ChatViewModelLocator_GetChatEndpointListViewModel(long jarg1, ChatViewModelLocator jarg1_, long jarg2, ChatConversationID jarg2_);
  public final static native long ChatViewModelLocator_GetAddChatEndpointListViewModel(long jarg1, ChatViewModelLocator jarg1_, long jarg2, ChatConversationID jarg2_);
  /**
   * The three message getters take the conversation id before the message id, the same order as
   * the Java methods.
   */
  public final static native long ChatViewModelLocator_GetEventMessageById(long jarg1, ChatViewModelLocator jarg1_, long jarg2, ChatConversationID jarg2_, long jarg3, ChatMessageID jarg3_);
  public final static native long ChatViewModelLocator_GetOwnTextMessageById(long jarg1, ChatViewModelLocator jarg1_, long jarg2, ChatConversationID jarg2_, long jarg3, ChatMessageID jarg3_);
  public final static native long ChatViewModelLocator_GetRemoteTextMessageById(long jarg1, ChatViewModelLocator jarg1_, long jarg2, ChatConversationID jarg2_, long jarg3, ChatMessageID jarg3_);
  public final static native long ChatViewModelLocator_GetUnreadChatMessageHandler(long jarg1, ChatViewModelLocator jarg1_);
}
