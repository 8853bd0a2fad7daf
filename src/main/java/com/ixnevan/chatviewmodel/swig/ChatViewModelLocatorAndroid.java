/*
 * Static getters that call native functions without a locator instance and turn a zero address
 * into null. An instance only carries the usual address and ownership pair that delete releases.
 */
package com.ixnevan.chatviewmodel.swig;

/**
 * Static entry points to the chat view models. A getter that finds nothing gives null.
 */
public class ChatViewModelLocatorAndroid {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public ChatViewModelLocatorAndroid(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ChatViewModelLocatorAndroid obj) {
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
        ChatViewModelLocatorAndroidSWIGJNI.delete_ChatViewModelLocatorAndroid(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public static IStartChatViewModelAndroid GetStartChatViewModelAndroid() {
    long cPtr = ChatViewModelLocatorAndroidSWIGJNI.ChatViewModelLocatorAndroid_GetStartChatViewModelAndroid();
    return (cPtr == 0) ? null : new IStartChatViewModelAndroid(cPtr, true);
  }

  public static ChatViewModelLocator GetChatViewModelLocator() {
    long cPtr = ChatViewModelLocatorAndroidSWIGJNI.ChatViewModelLocatorAndroid_GetChatViewModelLocator();
    // Built with ownership false, so deleting or finalizing the returned locator clears its
    // address without the native delete. The other two getters here set ownership true.
    return (cPtr == 0) ? null : new ChatViewModelLocator(cPtr, false);
  }

  public static IConversationOptionsViewModelAndroid GetConversationOptionsViewModelAndroid(ChatConversationID conversationId) {
    // A null conversationId is sent as address 0.
    long cPtr = ChatViewModelLocatorAndroidSWIGJNI.ChatViewModelLocatorAndroid_GetConversationOptionsViewModelAndroid(ChatConversationID.getCPtr(conversationId), conversationId);
    return (cPtr == 0) ? null : new IConversationOptionsViewModelAndroid(cPtr, true);
  }
}
