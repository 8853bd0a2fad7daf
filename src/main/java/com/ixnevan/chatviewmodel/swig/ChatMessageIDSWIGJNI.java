/*
 * Native functions behind ChatMessageID. GetType returns a raw int that the wrapper maps to
 * ChatMessageUITypes.
 */
package com.ixnevan.chatviewmodel.swig;

public class ChatMessageIDSWIGJNI {
  public final static native void delete_ChatMessageID(long jarg1);
  public final static native int ChatMessageID_GetType(long jarg1, ChatMessageID jarg1_);
}
