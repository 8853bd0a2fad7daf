/*
 * Declares the native destructor and the group name getter for a sort group entry in the contact
 * list.
 */
package com.ixnevan.blizz.market.swig.contactlist;

import app.ui.SortGroupElementViewModel;

public class IContactListElementSortGroupViewModelSWIGJNI {

  public final static native void delete_IContactListElementSortGroupViewModel(long jarg1);
  public final static native String IContactListElementSortGroupViewModel_GetGroupName(long jarg1, SortGroupElementViewModel jarg1_);
}
