/*
 * JNI entry points of LoginViewModel; the upcast turns its pointer into the one its
 * AccountViewModelBase part owns.
 */
package com.ixnevan.teamviewerlib.swig.tvviewmodels;

public class LoginViewModelSWIGJNI {
  public final static native long LoginViewModel_SWIGSmartPtrUpcast(long jarg1);
  public final static native boolean LoginViewModel_ShowOnlineView(long jarg1, LoginViewModel jarg1_, int jarg2);
  public final static native void delete_LoginViewModel(long jarg1);
}
