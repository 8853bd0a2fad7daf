/*
 * Declares the native calls that fetch chat view models from a locator and delete it, with each
 * native pointer passed as a long.
 */
package com.ixnevan.chatviewmodel.swig;

public class ChatViewModelLocatorAndroidSWIGJNI {
  public final static native long ChatViewModelLocatorAndroid_GetStartChatViewModelAndroid();
  public final static native void delete_ChatViewModelLocatorAndroid(long jarg1);
  public final static native long ChatViewModelLocatorAndroid_GetChatViewModelLocator();
  public final static native long ChatViewModelLocatorAndroid_GetConversationOptionsViewModelAndroid(long jarg1, ChatConversationID jarg1_);
}
