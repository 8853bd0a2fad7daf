/*
 * Declares the JNI native entry points that IConversationViewModel forwards to: a delete by handle
 * and one query per getter, each taking the handle and the wrapper. Type and endpoint state return
 * raw ints for enum mapping, the conversation ID returns a handle, and the timestamp returns a
 * long used as is.
 */
package com.ixnevan.chatviewmodel.swig;

public class IConversationViewModelSWIGJNI {
  public final static native void delete_IConversationViewModel(long jarg1);
  public final static native long IConversationViewModel_GetConversationID(long jarg1, IConversationViewModel jarg1_);
  public final static native int IConversationViewModel_GetConversationType(long jarg1, IConversationViewModel jarg1_);
  public final static native String IConversationViewModel_GetConversationName(long jarg1, IConversationViewModel jarg1_);
  public final static native String IConversationViewModel_GetLastMessage(long jarg1, IConversationViewModel jarg1_);
  public final static native long IConversationViewModel_GetLastActivityTimestamp(long jarg1, IConversationViewModel jarg1_);
  public final static native String IConversationViewModel_GetAccountPictureUrl(long jarg1, IConversationViewModel jarg1_);
  public final static native int IConversationViewModel_GetEndpointState(long jarg1, IConversationViewModel jarg1_);
  public final static native boolean IConversationViewModel_HasUnreadMessages(long jarg1, IConversationViewModel jarg1_);
}
