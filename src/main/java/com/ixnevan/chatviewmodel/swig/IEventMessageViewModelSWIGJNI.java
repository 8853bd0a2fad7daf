/*
 * Declares the delete and message-content JNI entry points behind IEventMessageViewModel.
 */
package com.ixnevan.chatviewmodel.swig;

public class IEventMessageViewModelSWIGJNI {
  public final static native void delete_IEventMessageViewModel(long jarg1);
  public final static native String IEventMessageViewModel_GetMessageContent(long jarg1, IEventMessageViewModel jarg1_);
}
