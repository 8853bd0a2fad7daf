/*
 * Native calls behind IIPCMessagesViewModel. Each call takes the native pointer and its wrapper,
 * and delete frees the pointer it is given.
 */
package com.ixnevan.teamviewerlib.swig.tvviewmodels;

public class IIPCMessagesViewModelSWIGJNI {
  public final static native void IIPCMessagesViewModel_SetAppVisibilityForeground(long jarg1, IIPCMessagesViewModel jarg1_);
  public final static native void IIPCMessagesViewModel_SetAppVisibilityBackground(long jarg1, IIPCMessagesViewModel jarg1_);
  public final static native void delete_IIPCMessagesViewModel(long jarg1);
}
