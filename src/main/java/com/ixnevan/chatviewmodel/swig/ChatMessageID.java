package com.ixnevan.chatviewmodel.swig;

/**
 * Value id of one entry of a conversation history; its type tells which view holder shows it.
 */
public class ChatMessageID {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public ChatMessageID(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ChatMessageID obj) {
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
        ChatMessageIDSWIGJNI.delete_ChatMessageID(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ChatMessageUITypes GetType() {
    return ChatMessageUITypes.swigToEnum(ChatMessageIDSWIGJNI.ChatMessageID_GetType(swigCPtr, this));
  }
}
