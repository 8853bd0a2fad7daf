package com.ixnevan.teamviewerlib.swig.tvviewmodels;

/**
 * JNI entry points of LogoutViewModel, called with its native pointer and its wrapper.
 */
public class LogoutViewModelSWIGJNI {
  public final static native boolean LogoutViewModel_IsEnabled(long jarg1, LogoutViewModel jarg1_);
  public final static native void LogoutViewModel_LogOut(long jarg1, LogoutViewModel jarg1_, int jarg2);
  /**
   * Yields the pointer that the LogoutViewModel constructor hands to AccountViewModelBase as
   * owned.
   */
  public final static native long LogoutViewModel_SWIGSmartPtrUpcast(long jarg1);
  public final static native void delete_LogoutViewModel(long jarg1);
}
