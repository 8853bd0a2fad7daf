/*
 * JNI entry points of AccountViewModelBase; each call takes the native pointer together with its
 * Java wrapper, and delete frees the native object behind a pointer.
 */
package com.ixnevan.teamviewerlib.swig.tvviewmodels;

import com.ixnevan.commonviewmodel.swig.IAccountLoginStateChangedSignalCallback;

public class AccountViewModelBaseSWIGJNI {
  public final static native int AccountViewModelBase_GetLoginState(long jarg1, AccountViewModelBase jarg1_);
  /**
   * The callback is passed the same way, as its native pointer plus its wrapper.
   */
  public final static native void AccountViewModelBase_RegisterForChanges(long jarg1, AccountViewModelBase jarg1_, long jarg2, IAccountLoginStateChangedSignalCallback jarg2_);
  public final static native void delete_AccountViewModelBase(long jarg1);
}
