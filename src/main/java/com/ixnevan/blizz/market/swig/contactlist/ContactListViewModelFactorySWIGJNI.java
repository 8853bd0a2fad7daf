/*
 * Declares native factory calls that return view model pointers as longs; the edit and detail
 * getters take a long argument, and the list getter takes a boolean.
 */
package com.ixnevan.blizz.market.swig.contactlist;

public class ContactListViewModelFactorySWIGJNI {

  public final static native long ContactListViewModelFactory_GetContactListViewModel(boolean jarg1);
  public final static native long ContactListViewModelFactory_GetContactEditViewModel(long jarg1);
  public final static native long ContactListViewModelFactory_GetContactDetailViewModel(long jarg1);
  public final static native void delete_ContactListViewModelFactory(long jarg1);
}
