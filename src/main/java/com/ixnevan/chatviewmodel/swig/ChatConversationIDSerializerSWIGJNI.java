/*
 * Native functions behind ChatConversationIDSerializer. Deserialize returns the raw address of a
 * new native id, which the caller wraps.
 */
package com.ixnevan.chatviewmodel.swig;

public class ChatConversationIDSerializerSWIGJNI {
  public final static native void delete_ChatConversationIDSerializer(long jarg1);
  public final static native String ChatConversationIDSerializer_Serialize(long jarg1, ChatConversationID jarg1_);
  public final static native long ChatConversationIDSerializer_Deserialize(String jarg1);
}
