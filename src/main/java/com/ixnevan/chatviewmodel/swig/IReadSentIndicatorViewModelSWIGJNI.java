/*
 * Declares the delete and state JNI entry points behind IReadSentIndicatorViewModel.
 */
package com.ixnevan.chatviewmodel.swig;

public class IReadSentIndicatorViewModelSWIGJNI {
  public final static native void delete_IReadSentIndicatorViewModel(long jarg1);
  public final static native int IReadSentIndicatorViewModel_GetState(long jarg1, IReadSentIndicatorViewModel jarg1_);
}
