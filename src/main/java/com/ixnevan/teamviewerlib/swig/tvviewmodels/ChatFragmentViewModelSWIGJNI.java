package com.ixnevan.teamviewerlib.swig.tvviewmodels;

public class ChatFragmentViewModelSWIGJNI {
  /**
   * Converts a ChatFragmentViewModel pointer into the form that AccountViewModelBase holds.
   */
  public final static native long ChatFragmentViewModel_SWIGSmartPtrUpcast(long jarg1);
  public final static native boolean ChatFragmentViewModel_ShouldShowLoginFragment(long jarg1, ChatFragmentViewModel jarg1_, int jarg2);
  public final static native void delete_ChatFragmentViewModel(long jarg1);
}
