/*
 * Declares the native calls for a participant view model. Each takes the raw pointer first, and
 * all except the delete also take the ParticipantViewModel wrapper. Together they cover reading
 * and editing the name, the title and picture URL, permission toggles with matching queries, chat
 * selection, removal, organizer assignment and change registration.
 */
package com.ixnevan.blizz.market.swig.sessionwindow;

import com.ixnevan.commonviewmodel.swig.IIntSignalCallback;

import app.ui.ParticipantViewModel;

public class IParticipantViewModelSWIGJNI {
    /**
     * SetName pairs with the boolean CanEditName query below; the name string is passed to native
     * code as given.
     */
    public static final native void IParticipantViewModel_SetName(long cPtr, ParticipantViewModel participantViewModel, String name);

    public static final native String IParticipantViewModel_GetName(long cPtr, ParticipantViewModel participantViewModel);

    public static final native boolean IParticipantViewModel_CanEditName(long cPtr, ParticipantViewModel participantViewModel);

    public static final native String IParticipantViewModel_GetTitle(long cPtr, ParticipantViewModel participantViewModel);

    public static final native String IParticipantViewModel_GetAccountPictureUrl(long cPtr, ParticipantViewModel participantViewModel);

    /**
     * Four permission groups follow, for video, speaking, chat and file upload. Each group has a
     * void toggle, a boolean Is...Allowed query and a boolean CanManage... query, all taking only
     * the pointer and the wrapper.
     */
    public static final native void IParticipantViewModel_ToggleAllowedToShowVideo(long cPtr, ParticipantViewModel participantViewModel);

    public static final native boolean IParticipantViewModel_IsShowVideoAllowed(long cPtr, ParticipantViewModel participantViewModel);

    public static final native boolean IParticipantViewModel_CanManageAllowedToShowVideo(long cPtr, ParticipantViewModel participantViewModel);

    public static final native void IParticipantViewModel_ToggleAllowedToSpeak(long cPtr, ParticipantViewModel participantViewModel);

    public static final native boolean IParticipantViewModel_IsSpeakingAllowed(long cPtr, ParticipantViewModel participantViewModel);

    public static final native boolean IParticipantViewModel_CanManageAllowedToSpeak(long cPtr, ParticipantViewModel participantViewModel);

    /**
     * SelectForChat sits beside the boolean CanStartChat query.
     */
    public static final native void IParticipantViewModel_SelectForChat(long cPtr, ParticipantViewModel participantViewModel);

    public static final native boolean IParticipantViewModel_CanStartChat(long cPtr, ParticipantViewModel participantViewModel);

    public static final native void IParticipantViewModel_ToggleAllowedToChat(long cPtr, ParticipantViewModel participantViewModel);

    public static final native boolean IParticipantViewModel_IsChatAllowed(long cPtr, ParticipantViewModel participantViewModel);

    public static final native boolean IParticipantViewModel_CanManageAllowedToChat(long cPtr, ParticipantViewModel participantViewModel);

    public static final native void IParticipantViewModel_ToggleAllowedToUploadFiles(long cPtr, ParticipantViewModel participantViewModel);

    public static final native boolean IParticipantViewModel_IsUploadFilesAllowed(long cPtr, ParticipantViewModel participantViewModel);

    public static final native boolean IParticipantViewModel_CanManageAllowedToUploadFiles(long cPtr, ParticipantViewModel participantViewModel);

    /**
     * Removal and organizer assignment each have a void action and a boolean Can... query.
     */
    public static final native void IParticipantViewModel_RemoveParticipant(long cPtr, ParticipantViewModel participantViewModel);

    public static final native boolean IParticipantViewModel_CanRemoveParticipant(long cPtr, ParticipantViewModel participantViewModel);

    public static final native void IParticipantViewModel_AssignAsOrganizer(long cPtr, ParticipantViewModel participantViewModel);

    public static final native boolean IParticipantViewModel_CanAssignAsOrganizer(long cPtr, ParticipantViewModel participantViewModel);

    /**
     * Takes the IIntSignalCallback both as its native pointer and as the Java object.
     */
    public static final native void IParticipantViewModel_RegisterForChanges(long cPtr, ParticipantViewModel participantViewModel, long callbackPtr, IIntSignalCallback iIntSignalCallback);

    /**
     * Unlike the other calls, this takes only the pointer and no wrapper argument.
     */
    public static final native void delete_IParticipantViewModel(long cPtr);
}
