/*
 * Declares native getters for the name and account picture URL, each taking the pointer plus an
 * InvitedParticipantViewModel wrapper, and a delete call that takes only the pointer.
 */
package com.ixnevan.blizz.market.swig.sessionwindow;

import app.ui.InvitedParticipantViewModel;

public class IInvitedParticipantViewModelSWIGJNI {
    public static final native String IInvitedParticipantViewModel_GetName(long cPtr, InvitedParticipantViewModel invitedParticipantViewModel);
    public static final native String IInvitedParticipantViewModel_GetAccountPictureUrl(long cPtr, InvitedParticipantViewModel invitedParticipantViewModel);
    public static final native void delete_IInvitedParticipantViewModel(long cPtr);
}
