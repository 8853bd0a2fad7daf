/*
 * Declares native accessors that return account-related view models as raw pointers held in longs;
 * only GetLoginViewModel takes an argument, an int, and delete_AccountViewModelLocator frees a
 * locator by its pointer.
 */
package com.ixnevan.teamviewerlib.swig.tvviewmodels;

public class AccountViewModelLocatorSWIGJNI {
  public final static native long AccountViewModelLocator_GetAccountViewModelBase();
  public final static native long AccountViewModelLocator_GetChatFragmentViewModel();
  public final static native long AccountViewModelLocator_GetLoginViewModel(int jarg1);
  public final static native long AccountViewModelLocator_GetLogoutViewModel();
  public final static native void delete_AccountViewModelLocator(long jarg1);
}
