/*
 * Declares native calls for one contact entry of the contact list: display name, picture URL, two
 * separate long id getters, an int online state and change registration. Each call after the
 * destructor takes the pointer and the Java object.
 */
package com.ixnevan.blizz.market.swig.contactlist;

import com.ixnevan.commonviewmodel.swig.IGenericSignalCallback;

import app.ui.ContactElementViewModel;

public class IContactListElementContactViewModelSWIGJNI {

  public final static native void delete_IContactListElementContactViewModel(long jarg1);
  public final static native String IContactListElementContactViewModel_GetDisplayName(long jarg1, ContactElementViewModel jarg1_);
  public final static native String IContactListElementContactViewModel_GetAccountPictureUrl(long jarg1, ContactElementViewModel jarg1_);
  public final static native long IContactListElementContactViewModel_GetContactId(long jarg1, ContactElementViewModel jarg1_);
  public final static native int IContactListElementContactViewModel_GetOnlineState(long jarg1, ContactElementViewModel jarg1_);
  /**
   * The change callback is handed over as its native pointer plus its Java object.
   */
  public final static native void IContactListElementContactViewModel_RegisterForChanges(long jarg1, ContactElementViewModel jarg1_, long jarg2, IGenericSignalCallback jarg2_);
  public final static native long IContactListElementContactViewModel_GetId(long jarg1, ContactElementViewModel jarg1_);
}
