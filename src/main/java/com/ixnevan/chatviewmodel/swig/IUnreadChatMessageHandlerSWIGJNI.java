/*
 * Native entry points to free an unread-message handler and to read its unread-message count as a
 * long.
 */
package com.ixnevan.chatviewmodel.swig;

public class IUnreadChatMessageHandlerSWIGJNI {
  public final static native void delete_IUnreadChatMessageHandler(long jarg1);
  public final static native long IUnreadChatMessageHandler_GetNumberOfUnreadMessages(long jarg1, IUnreadChatMessageHandler jarg1_);
}
