/*
 * Declares native calls for the contact list view model: change registration, a text filter, the
 * size, adding a contact, and lookups by int position. The lookups return an item type, an item
 * id, or a contact or sort group element pointer.
 */
package com.ixnevan.blizz.market.swig.contactlist;

import com.ixnevan.commonviewmodel.swig.IListChangeSignalCallback;
import com.ixnevan.commonviewmodel.swig.IStringErrorResultCallback;

import app.ui.ContactListViewModel;

public class IContactListViewModelSWIGJNI {

  public final static native void delete_IContactListViewModel(long jarg1);
  public final static native void IContactListViewModel_RegisterForListChanges(long jarg1, ContactListViewModel jarg1_, long jarg2, IListChangeSignalCallback jarg2_);
  public final static native void IContactListViewModel_UpdateFilter(long jarg1, ContactListViewModel jarg1_, String jarg2);
  public final static native int IContactListViewModel_GetSize(long jarg1, ContactListViewModel jarg1_);
  public final static native int IContactListViewModel_GetItemTypeAtPosition(long jarg1, ContactListViewModel jarg1_, int jarg2);
  public final static native long IContactListViewModel_GetItemIdAtPosition(long jarg1, ContactListViewModel jarg1_, int jarg2);
  /**
   * Element getters return raw pointers as longs rather than Java objects.
   */
  public final static native long IContactListViewModel_GetContactElementAtPosition(long jarg1, ContactListViewModel jarg1_, int jarg2);
  public final static native long IContactListViewModel_GetSortGroupElementAtPosition(long jarg1, ContactListViewModel jarg1_, int jarg2);
  /**
   * The result callback pair comes before the string argument.
   */
  public final static native void IContactListViewModel_AddContact(long jarg1, ContactListViewModel jarg1_, long jarg2, IStringErrorResultCallback jarg2_, String jarg3);
}
