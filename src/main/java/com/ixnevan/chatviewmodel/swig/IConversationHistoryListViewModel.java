/*
 * Exposes one native conversation-history object to Java, and every method forwards to a static
 * native call in IConversationHistoryListViewModelSWIGJNI with the handle and this wrapper.
 * Message IDs and the conversation ID come back as handles wrapped in new ChatMessageID or
 * ChatConversationID objects. Per-message and member view models are wrapped only when the native
 * side returns a nonzero handle, so those getters can yield null. The draft text lives on the
 * native side, written by SetLastTypedMessage and read by GetLastTypedMessage, and delete or
 * finalize releases an owned native object at most once.
 */
package com.ixnevan.chatviewmodel.swig;

/**
 * The messages of one conversation, its title and members, the typed draft and sending.
 */
public class IConversationHistoryListViewModel {
  /**
   * Native address of the wrapped object; it is zero once delete has run, and from then on the
   * object is never released again.
   */
  private transient long swigCPtr;
  /**
   * True when this wrapper must release the native object; when false, delete only clears the
   * handle.
   */
  protected transient boolean swigCMemOwn;

  public IConversationHistoryListViewModel(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IConversationHistoryListViewModel obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * If the caller never calls delete, garbage collection reaches it here, so an owned native
   * object is released at most once either way.
   */
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    // The zero check makes a second delete do nothing, including one from finalize after an
    // explicit delete, since both take the same lock.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Ownership is dropped before the native delete, so if that call throws, a later delete
        // only zeroes the handle.
        swigCMemOwn = false;
        IConversationHistoryListViewModelSWIGJNI.delete_IConversationHistoryListViewModel(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ChatConversationID GetConversationID() {
    // Each call builds a new ChatConversationID around the returned handle, with true as its
    // second argument, the same flag these wrappers use for objects they own.
    return new ChatConversationID(IConversationHistoryListViewModelSWIGJNI.IConversationHistoryListViewModel_GetConversationID(swigCPtr, this), true);
  }

  public String GetTitle() {
    return IConversationHistoryListViewModelSWIGJNI.IConversationHistoryListViewModel_GetTitle(swigCPtr, this);
  }

  public boolean IsGroupChat() {
    return IConversationHistoryListViewModelSWIGJNI.IConversationHistoryListViewModel_IsGroupChat(swigCPtr, this);
  }

  public boolean IsRemoved() {
    return IConversationHistoryListViewModelSWIGJNI.IConversationHistoryListViewModel_IsRemoved(swigCPtr, this);
  }

  public boolean IsLoading() {
    return IConversationHistoryListViewModelSWIGJNI.IConversationHistoryListViewModel_IsLoading(swigCPtr, this);
  }

  public boolean GetHasMoreMessages() {
    return IConversationHistoryListViewModelSWIGJNI.IConversationHistoryListViewModel_GetHasMoreMessages(swigCPtr, this);
  }

  /**
   * Gives no result back, so Java sees its effect only through later calls such as IsLoading,
   * GetHasMoreMessages and GetNumberOfMessages.
   */
  public void LoadMoreMessages(int count) {
    IConversationHistoryListViewModelSWIGJNI.IConversationHistoryListViewModel_LoadMoreMessages(swigCPtr, this, count);
  }

  public int GetNumberOfMessages() {
    return IConversationHistoryListViewModelSWIGJNI.IConversationHistoryListViewModel_GetNumberOfMessages(swigCPtr, this);
  }

  /**
   * No range check happens in Java: the position goes to native code unchanged, and the returned
   * handle is wrapped without the zero test used by the view model getters below.
   */
  public ChatMessageID GetMessageAtPosition(int position) {
    return new ChatMessageID(IConversationHistoryListViewModelSWIGJNI.IConversationHistoryListViewModel_GetMessageAtPosition(swigCPtr, this, position), true);
  }

  public IDateSeparatorViewModel GetDateSeparatorViewModelById(ChatMessageID messageId) {
    // The message ID crosses as both its handle and the object itself. A zero result yields null;
    // otherwise the caller receives an owning IDateSeparatorViewModel and should delete it.
    long cPtr = IConversationHistoryListViewModelSWIGJNI.IConversationHistoryListViewModel_GetDateSeparatorViewModelById(swigCPtr, this, ChatMessageID.getCPtr(messageId), messageId);
    return (cPtr == 0) ? null : new IDateSeparatorViewModel(cPtr, true);
  }

  public IReadSentIndicatorViewModel GetReadSentIndicatorViewModelById(ChatMessageID messageId) {
    // Same pattern as the date separator: a zero handle gives null and any other value gives an
    // owning wrapper.
    long cPtr = IConversationHistoryListViewModelSWIGJNI.IConversationHistoryListViewModel_GetReadSentIndicatorViewModelById(swigCPtr, this, ChatMessageID.getCPtr(messageId), messageId);
    return (cPtr == 0) ? null : new IReadSentIndicatorViewModel(cPtr, true);
  }

  public IConversationMemberViewModel GetConversationMemberViewModel() {
    // Each nonzero result is wrapped in a new owning IConversationMemberViewModel that the caller
    // releases with delete.
    long cPtr = IConversationHistoryListViewModelSWIGJNI.IConversationHistoryListViewModel_GetConversationMemberViewModel(swigCPtr, this);
    return (cPtr == 0) ? null : new IConversationMemberViewModel(cPtr, true);
  }

  public boolean SendMessage(String message) {
    // The boolean comes straight from the native send; the Java side does no check on the text.
    return IConversationHistoryListViewModelSWIGJNI.IConversationHistoryListViewModel_SendMessage(swigCPtr, this, message);
  }

  public void SendTypingEvent(boolean isTyping) {
    IConversationHistoryListViewModelSWIGJNI.IConversationHistoryListViewModel_SendTypingEvent(swigCPtr, this, isTyping);
  }

  public void MessagesRead() {
    IConversationHistoryListViewModelSWIGJNI.IConversationHistoryListViewModel_MessagesRead(swigCPtr, this);
  }

  public String GetLastTypedMessage() {
    return IConversationHistoryListViewModelSWIGJNI.IConversationHistoryListViewModel_GetLastTypedMessage(swigCPtr, this);
  }

  /**
   * Stores the draft on the native side, where GetLastTypedMessage reads it back.
   */
  public void SetLastTypedMessage(String message) {
    IConversationHistoryListViewModelSWIGJNI.IConversationHistoryListViewModel_SetLastTypedMessage(swigCPtr, this, message);
  }
}
