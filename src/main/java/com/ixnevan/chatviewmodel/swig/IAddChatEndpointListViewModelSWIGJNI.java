/*
 * Native bindings that upcast the view model's smart pointer to its base, delete it, and add
 * endpoints, returning a conversation ID pointer.
 */
package com.ixnevan.chatviewmodel.swig;

public class IAddChatEndpointListViewModelSWIGJNI {
  public final static native long IAddChatEndpointListViewModel_SWIGSmartPtrUpcast(long jarg1);
  public final static native void delete_IAddChatEndpointListViewModel(long jarg1);
  public final static native long IAddChatEndpointListViewModel_AddChatEndpoints(long jarg1, IAddChatEndpointListViewModel jarg1_);
}
