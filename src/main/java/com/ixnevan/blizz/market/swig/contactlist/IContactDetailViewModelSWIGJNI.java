/*
 * Declares native calls for a contact detail view model. Each call after the destructor takes the
 * view model's pointer followed by its Java object, and returns names, a picture URL, capability
 * flags, an int online state or the chat endpoint.
 */
package com.ixnevan.blizz.market.swig.contactlist;

import com.ixnevan.commonviewmodel.swig.IGenericSignalCallback;

import java.math.BigInteger;

import app.ui.ContactDetailViewModel;

public class IContactDetailViewModelSWIGJNI {

  public final static native void delete_IContactDetailViewModel(long jarg1);
  public final static native String IContactDetailViewModel_GetDisplayName(long jarg1, ContactDetailViewModel jarg1_);
  public final static native String IContactDetailViewModel_GetAccountPictureUrl(long jarg1, ContactDetailViewModel jarg1_);
  public final static native boolean IContactDetailViewModel_IsRemoved(long jarg1, ContactDetailViewModel jarg1_);
  /**
   * The callback is passed as a pointer plus its object, like the view model itself.
   */
  public final static native void IContactDetailViewModel_RegisterForChanges(long jarg1, ContactDetailViewModel jarg1_, long jarg2, IGenericSignalCallback jarg2_);
  public final static native boolean IContactDetailViewModel_CanEdit(long jarg1, ContactDetailViewModel jarg1_);
  public final static native boolean IContactDetailViewModel_CanStartChat(long jarg1, ContactDetailViewModel jarg1_);
  public final static native boolean IContactDetailViewModel_CanStartMeeting(long jarg1, ContactDetailViewModel jarg1_);
  public final static native int IContactDetailViewModel_GetOnlineState(long jarg1, ContactDetailViewModel jarg1_);
  public final static native void IContactDetailViewModel_StartMeeting(long jarg1, ContactDetailViewModel jarg1_);
  /**
   * Returned as BigInteger, so the value is not confined to the signed long range.
   */
  public final static native BigInteger IContactDetailViewModel_GetChatEndPoint(long jarg1, ContactDetailViewModel jarg1_);
}
