/*
 * Declares the three JNI native entry points behind IConversationMemberViewModel; the endpoint
 * state comes back as a raw int for enum mapping.
 */
package com.ixnevan.chatviewmodel.swig;

public class IConversationMemberViewModelSWIGJNI {
  public final static native void delete_IConversationMemberViewModel(long jarg1);
  public final static native String IConversationMemberViewModel_GetAccountPictureUrl(long jarg1, IConversationMemberViewModel jarg1_);
  public final static native int IConversationMemberViewModel_GetEndpointState(long jarg1, IConversationMemberViewModel jarg1_);
}
