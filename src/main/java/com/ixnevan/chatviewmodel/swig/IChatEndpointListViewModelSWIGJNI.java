/*
 * Native declarations behind IChatEndpointListViewModel, each taking the derived address and
 * wrapper.
 */
package com.ixnevan.chatviewmodel.swig;

public class IChatEndpointListViewModelSWIGJNI {
  /**
   * Converts the derived address into the one the base class stores. IChatEndpointListViewModel's
   * constructor calls it inside its super call.
   */
  public final static native long IChatEndpointListViewModel_SWIGSmartPtrUpcast(long jarg1);
  public final static native void delete_IChatEndpointListViewModel(long jarg1);
  public final static native boolean IChatEndpointListViewModel_CanRequestConversation(long jarg1, IChatEndpointListViewModel jarg1_);
  public final static native long IChatEndpointListViewModel_RequestConversation(long jarg1, IChatEndpointListViewModel jarg1_);
  public final static native void IChatEndpointListViewModel_RemoveNewConversation(long jarg1, IChatEndpointListViewModel jarg1_);
}
