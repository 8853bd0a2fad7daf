/*
 * Holds the JNI native entry points that IConversationHistoryListViewModel forwards to: one per
 * wrapper method, plus a delete. Each takes the native handle first and the Java wrapper second,
 * which keeps the wrapper reachable for the whole call. Values that Java wraps in objects travel
 * as long handles, not as Java objects.
 */
package com.ixnevan.chatviewmodel.swig;

public class IConversationHistoryListViewModelSWIGJNI {
  /**
   * Takes only the handle, because the wrapper calls it from delete after giving up ownership.
   */
  public final static native void delete_IConversationHistoryListViewModel(long jarg1);
  /**
   * Returns a raw handle, which the Java side wraps in a new ChatConversationID.
   */
  public final static native long IConversationHistoryListViewModel_GetConversationID(long jarg1, IConversationHistoryListViewModel jarg1_);
  public final static native String IConversationHistoryListViewModel_GetTitle(long jarg1, IConversationHistoryListViewModel jarg1_);
  public final static native boolean IConversationHistoryListViewModel_IsGroupChat(long jarg1, IConversationHistoryListViewModel jarg1_);
  public final static native boolean IConversationHistoryListViewModel_IsRemoved(long jarg1, IConversationHistoryListViewModel jarg1_);
  public final static native boolean IConversationHistoryListViewModel_IsLoading(long jarg1, IConversationHistoryListViewModel jarg1_);
  public final static native boolean IConversationHistoryListViewModel_GetHasMoreMessages(long jarg1, IConversationHistoryListViewModel jarg1_);
  public final static native void IConversationHistoryListViewModel_LoadMoreMessages(long jarg1, IConversationHistoryListViewModel jarg1_, int jarg2);
  public final static native int IConversationHistoryListViewModel_GetNumberOfMessages(long jarg1, IConversationHistoryListViewModel jarg1_);
  /**
   * Returns the message handle for the given position, which the wrapper wraps without checking
   * for zero.
   */
  public final static native long IConversationHistoryListViewModel_GetMessageAtPosition(long jarg1, IConversationHistoryListViewModel jarg1_, int jarg2);
  /**
   * The message ID is passed twice, as its handle and as the ChatMessageID object, which keeps
   * that object reachable too; the wrapper turns a zero return into null.
   */
  public final static native long IConversationHistoryListViewModel_GetDateSeparatorViewModelById(long jarg1, IConversationHistoryListViewModel jarg1_, long jarg2, ChatMessageID jarg2_);
  public final static native long IConversationHistoryListViewModel_GetReadSentIndicatorViewModelById(long jarg1, IConversationHistoryListViewModel jarg1_, long jarg2, ChatMessageID jarg2_);
  public final static native long IConversationHistoryListViewModel_GetConversationMemberViewModel(long jarg1, IConversationHistoryListViewModel jarg1_);
  /**
   * Takes the text as a Java String and returns the send result as a boolean.
   */
  public final static native boolean IConversationHistoryListViewModel_SendMessage(long jarg1, IConversationHistoryListViewModel jarg1_, String jarg2);
  public final static native void IConversationHistoryListViewModel_SendTypingEvent(long jarg1, IConversationHistoryListViewModel jarg1_, boolean jarg2);
  public final static native void IConversationHistoryListViewModel_MessagesRead(long jarg1, IConversationHistoryListViewModel jarg1_);
  public final static native String IConversationHistoryListViewModel_GetLastTypedMessage(long jarg1, IConversationHistoryListViewModel jarg1_);
  public final static native void IConversationHistoryListViewModel_SetLastTypedMessage(long jarg1, IConversationHistoryListViewModel jarg1_, String jarg2);
}
