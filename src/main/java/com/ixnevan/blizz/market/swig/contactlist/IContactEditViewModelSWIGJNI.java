/*
 * Declares the native destructor and the delete-contact call for the contact edit view model; the
 * result arrives through the callback pair, not through a return value.
 */
package com.ixnevan.blizz.market.swig.contactlist;

import com.ixnevan.commonviewmodel.swig.ISimpleResultCallback;

import app.ui.ContactEditViewModel;

public class IContactEditViewModelSWIGJNI {

  public final static native void delete_IContactEditViewModel(long jarg1);
  public final static native void IContactEditViewModel_DeleteContact(long jarg1, ContactEditViewModel jarg1_, long jarg2, ISimpleResultCallback jarg2_);
}
