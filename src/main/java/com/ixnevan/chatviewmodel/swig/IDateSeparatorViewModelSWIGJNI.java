/*
 * Declares the delete and timestamp JNI entry points behind IDateSeparatorViewModel.
 */
package com.ixnevan.chatviewmodel.swig;

public class IDateSeparatorViewModelSWIGJNI {
  public final static native void delete_IDateSeparatorViewModel(long jarg1);
  public final static native long IDateSeparatorViewModel_GetTimestamp(long jarg1, IDateSeparatorViewModel jarg1_);
}
