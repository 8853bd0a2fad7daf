/*
 * Converts between ChatConversationID and String in native code through two static methods, so no
 * instance is needed. An instance only holds a native address and an ownership flag, and delete
 * frees the native object at most once, and only when it is owned.
 */
package com.ixnevan.chatviewmodel.swig;

/**
 * Turns a conversation id into a string (for bundles, intents and broadcasts) and back.
 */
public class ChatConversationIDSerializer {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public ChatConversationIDSerializer(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ChatConversationIDSerializer obj) {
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
        ChatConversationIDSerializerSWIGJNI.delete_ChatConversationIDSerializer(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public static String Serialize(ChatConversationID conversationId) {
    // A null id reaches native code as address 0 through ChatConversationID.getCPtr.
    return ChatConversationIDSerializerSWIGJNI.ChatConversationIDSerializer_Serialize(ChatConversationID.getCPtr(conversationId), conversationId);
  }

  public static ChatConversationID Deserialize(String serializedId) {
    // The returned id is built with ownership true, so its own delete or finalize frees its native
    // object.
    return new ChatConversationID(ChatConversationIDSerializerSWIGJNI.ChatConversationIDSerializer_Deserialize(serializedId), true);
  }
}
