/*
 * Declares the JNI native entry points for IConversationListViewModel and, in the same class, for
 * ChatConversationIDVector, a native vector of conversation IDs. List functions take the list
 * handle and wrapper, and vector functions take the vector handle and its wrapper. Elements cross
 * as ChatConversationID handles.
 */
package com.ixnevan.chatviewmodel.swig;

public class IConversationListViewModelSWIGJNI {
  /**
   * Takes only the handle, like every delete function here.
   */
  public final static native void delete_IConversationListViewModel(long jarg1);
  public final static native int IConversationListViewModel_GetNumberOfConversations(long jarg1, IConversationListViewModel jarg1_);
  public final static native long IConversationListViewModel_GetConversationAtPosition(long jarg1, IConversationListViewModel jarg1_, int jarg2);
  public final static native boolean IConversationListViewModel_HasMoreConversations(long jarg1, IConversationListViewModel jarg1_);
  public final static native boolean IConversationListViewModel_IsLoading(long jarg1, IConversationListViewModel jarg1_);
  public final static native void IConversationListViewModel_LoadMoreConversations(long jarg1, IConversationListViewModel jarg1_, int jarg2);
  public final static native boolean IConversationListViewModel_CanCreateNewConversation(long jarg1, IConversationListViewModel jarg1_);
  public final static native long IConversationListViewModel_RequestNewRoom(long jarg1, IConversationListViewModel jarg1_);
  public final static native long IConversationListViewModel_GetConversationGuidForProviderId(long jarg1, IConversationListViewModel jarg1_, String jarg2);
  /**
   * Releases a vector by its handle alone, in the same way as the view model delete.
   */
  public final static native void delete_ChatConversationIDVector(long jarg1);
  /**
   * The two constructors differ by suffix: SWIG_0 takes no argument and SWIG_1 takes one long, and
   * both return the new vector's handle.
   */
  public final static native long new_ChatConversationIDVector__SWIG_0();
  public final static native long new_ChatConversationIDVector__SWIG_1(long jarg1);
  /**
   * size and capacity come back as long, while get and set index with int.
   */
  public final static native long ChatConversationIDVector_size(long jarg1, ChatConversationIDVector jarg1_);
  public final static native long ChatConversationIDVector_capacity(long jarg1, ChatConversationIDVector jarg1_);
  public final static native void ChatConversationIDVector_reserve(long jarg1, ChatConversationIDVector jarg1_, long jarg2);
  public final static native boolean ChatConversationIDVector_isEmpty(long jarg1, ChatConversationIDVector jarg1_);
  public final static native void ChatConversationIDVector_clear(long jarg1, ChatConversationIDVector jarg1_);
  /**
   * add passes the element as a handle plus the ChatConversationID object; set does the same after
   * its int index.
   */
  public final static native void ChatConversationIDVector_add(long jarg1, ChatConversationIDVector jarg1_, long jarg2, ChatConversationID jarg2_);
  /**
   * Returns an element handle rather than a Java object.
   */
  public final static native long ChatConversationIDVector_get(long jarg1, ChatConversationIDVector jarg1_, int jarg2);
  public final static native void ChatConversationIDVector_set(long jarg1, ChatConversationIDVector jarg1_, int jarg2, long jarg3, ChatConversationID jarg3_);
}
