/*
 * Native declarations behind IChatEndpointListViewModelBase. Each takes the base address and
 * wrapper first, then a position as an int or the filter as a Java String.
 */
package com.ixnevan.chatviewmodel.swig;

public class IChatEndpointListViewModelBaseSWIGJNI {
  public final static native void delete_IChatEndpointListViewModelBase(long jarg1);
  public final static native int IChatEndpointListViewModelBase_GetNumberOfChatEndpoints(long jarg1, IChatEndpointListViewModelBase jarg1_);
  /**
   * Returns a raw address; IChatEndpointListViewModelBase turns zero into null.
   */
  public final static native long IChatEndpointListViewModelBase_GetChatEndpointViewModelAtPosition(long jarg1, IChatEndpointListViewModelBase jarg1_, int jarg2);
  public final static native boolean IChatEndpointListViewModelBase_CanSelectMoreEndpoints(long jarg1, IChatEndpointListViewModelBase jarg1_);
  public final static native void IChatEndpointListViewModelBase_SelectChatEndpointAtPosition(long jarg1, IChatEndpointListViewModelBase jarg1_, int jarg2);
  public final static native void IChatEndpointListViewModelBase_DeselectChatEndpointAtPosition(long jarg1, IChatEndpointListViewModelBase jarg1_, int jarg2);
  public final static native void IChatEndpointListViewModelBase_SetFilter(long jarg1, IChatEndpointListViewModelBase jarg1_, String jarg2);
}
