/*
 * Declares the JNI native entry points behind IChatEndpointViewModel: a delete that takes only the
 * handle, and one getter per wrapper method that takes the handle plus the wrapper, with enum
 * results returned as raw ints.
 */
package com.ixnevan.chatviewmodel.swig;

public class IChatEndpointViewModelSWIGJNI {
  public final static native void delete_IChatEndpointViewModel(long jarg1);
  public final static native String IChatEndpointViewModel_GetDisplayName(long jarg1, IChatEndpointViewModel jarg1_);
  public final static native int IChatEndpointViewModel_GetType(long jarg1, IChatEndpointViewModel jarg1_);
  public final static native String IChatEndpointViewModel_GetAccountPictureUrl(long jarg1, IChatEndpointViewModel jarg1_);
  public final static native int IChatEndpointViewModel_GetState(long jarg1, IChatEndpointViewModel jarg1_);
}
