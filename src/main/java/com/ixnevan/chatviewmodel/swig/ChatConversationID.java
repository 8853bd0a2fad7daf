package com.ixnevan.chatviewmodel.swig;

/**
 * Value id of a chat conversation. A temporary room for a new conversation is an id too; it
 * becomes a real conversation only when the conversation is requested.
 */
public class ChatConversationID {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public ChatConversationID(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ChatConversationID obj) {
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
        ChatConversationIDSWIGJNI.delete_ChatConversationID(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public static ChatConversationID getInvalidConversationID() {
    return new ChatConversationID(ChatConversationIDSWIGJNI.ChatConversationID_getInvalidConversationID(), true);
  }

  public boolean IsTemporaryRoomForNewConversation() {
    return ChatConversationIDSWIGJNI.ChatConversationID_IsTemporaryRoomForNewConversation(swigCPtr, this);
  }

  public boolean Equal(ChatConversationID other) {
    return ChatConversationIDSWIGJNI.ChatConversationID_Equal(swigCPtr, this, ChatConversationID.getCPtr(other), other);
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof ChatConversationID && Equal((ChatConversationID) other);
  }

  /** Only the core knows which ids are equal, so all ids share one hash. */
  @Override
  public int hashCode() {
    return 0;
  }

  public boolean NotEqual(ChatConversationID other) {
    return ChatConversationIDSWIGJNI.ChatConversationID_NotEqual(swigCPtr, this, ChatConversationID.getCPtr(other), other);
  }
}
