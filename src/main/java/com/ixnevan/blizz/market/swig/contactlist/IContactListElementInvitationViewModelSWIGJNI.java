/*
 * Declares the invitation entry's native calls: reading the invited email through the entry
 * pointer, and deleting that pointer.
 */
package com.ixnevan.blizz.market.swig.contactlist;

public class IContactListElementInvitationViewModelSWIGJNI {
  public final static native String IContactListElementInvitationViewModel_GetInvitedEmail(long jarg1, IContactListElementInvitationViewModel jarg1_);
  public final static native void delete_IContactListElementInvitationViewModel(long jarg1);
}
