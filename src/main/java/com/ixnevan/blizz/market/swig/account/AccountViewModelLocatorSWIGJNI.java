/*
 * Declares native lookups that return raw pointers to the account, login and logout view-models.
 * The login lookup takes one int argument.
 */
package com.ixnevan.blizz.market.swig.account;

public class AccountViewModelLocatorSWIGJNI {
  public final static native long AccountViewModelLocator_GetAccountViewModelBase();
  public final static native long AccountViewModelLocator_GetLoginViewModel(int jarg1);
  public final static native long AccountViewModelLocator_GetLogoutViewModel();
}
