/*
 * Declares the logout view-model's native calls. Each takes the logout pointer, logOut also takes
 * the result callback's pointer and object, and the upcast call turns the logout pointer into the
 * base pointer.
 */
package com.ixnevan.blizz.market.swig.account;

import com.ixnevan.commonviewmodel.swig.ISingleErrorResultCallback;

public class LogoutViewModelSWIGJNI {
  public final static native boolean LogoutViewModel_IsEnabled(long jarg3, LogoutViewModel jarg3_);
  public final static native void LogoutViewModel_LogOut(long jarg3, LogoutViewModel jarg3_, long jarg4, ISingleErrorResultCallback jarg4_);
  public final static native long LogoutViewModel_SWIGSmartPtrUpcast(long jarg3);
  public final static native void delete_LogoutViewModel(long jarg3);
}
