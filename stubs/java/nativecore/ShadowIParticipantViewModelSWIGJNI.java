/*
 * Part of the native core stand-in (see Core): one participant of a session (Meetings.Participant)
 * and what the user may do with it: an organizer manages the others' rights, makes organizers and
 * removes participants; anyone renames themselves and chats privately with another.
 */
package nativecore;

import app.ui.ParticipantViewModel;

import com.ixnevan.blizz.market.swig.sessionwindow.IParticipantViewModelSWIGJNI;
import com.ixnevan.commonviewmodel.swig.IIntSignalCallback;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(IParticipantViewModelSWIGJNI.class)
public class ShadowIParticipantViewModelSWIGJNI {
    private static Meetings.Participant participant(long viewModel) {
        return Core.get(viewModel);
    }

    /** The user organizes the meeting and the participant is someone else. */
    private static boolean canManage(long viewModel) {
        Meetings.Participant participant = participant(viewModel);
        return participant.session.me.organizer && !participant.isMe();
    }

    @Implementation
    public static void delete_IParticipantViewModel(long viewModel) {
        Core.release(viewModel);
    }

    @Implementation
    public static void IParticipantViewModel_SetName(long viewModel, ParticipantViewModel self, String name) {
        Meetings.Participant participant = participant(viewModel);
        if (IParticipantViewModel_CanEditName(viewModel, self) && name != null && !name.trim().isEmpty()) {
            participant.name = name.trim();
            participant.notifyChanged(1);
        }
    }

    @Implementation
    public static String IParticipantViewModel_GetName(long viewModel, ParticipantViewModel self) {
        return participant(viewModel).name;
    }

    @Implementation
    public static boolean IParticipantViewModel_CanEditName(long viewModel, ParticipantViewModel self) {
        Meetings.Participant participant = participant(viewModel);
        return participant.isMe() || participant.session.me.organizer;
    }

    @Implementation
    public static String IParticipantViewModel_GetTitle(long viewModel, ParticipantViewModel self) {
        return participant(viewModel).title();
    }

    @Implementation
    public static String IParticipantViewModel_GetAccountPictureUrl(long viewModel, ParticipantViewModel self) {
        return participant(viewModel).pictureUrl;
    }

    @Implementation
    public static void IParticipantViewModel_ToggleAllowedToShowVideo(long viewModel, ParticipantViewModel self) {
        if (canManage(viewModel)) {
            Meetings.Participant participant = participant(viewModel);
            participant.mayShowVideo = !participant.mayShowVideo;
            if (!participant.mayShowVideo && participant.showsVideo) {
                participant.setShowsVideo(false);
            }
            participant.notifyChanged(128);
        }
    }

    @Implementation
    public static boolean IParticipantViewModel_IsShowVideoAllowed(long viewModel, ParticipantViewModel self) {
        return participant(viewModel).mayShowVideo;
    }

    @Implementation
    public static boolean IParticipantViewModel_CanManageAllowedToShowVideo(long viewModel, ParticipantViewModel self) {
        return canManage(viewModel);
    }

    @Implementation
    public static void IParticipantViewModel_ToggleAllowedToSpeak(long viewModel, ParticipantViewModel self) {
        if (canManage(viewModel)) {
            Meetings.Participant participant = participant(viewModel);
            participant.maySpeak = !participant.maySpeak;
            participant.notifyChanged(64);
            Meetings.emitInt(participant.session.participantWidgetChanged, 4);
        }
    }

    @Implementation
    public static boolean IParticipantViewModel_IsSpeakingAllowed(long viewModel, ParticipantViewModel self) {
        return participant(viewModel).maySpeak;
    }

    @Implementation
    public static boolean IParticipantViewModel_CanManageAllowedToSpeak(long viewModel, ParticipantViewModel self) {
        return canManage(viewModel);
    }

    @Implementation
    public static void IParticipantViewModel_SelectForChat(long viewModel, ParticipantViewModel self) {
        if (IParticipantViewModel_CanStartChat(viewModel, self)) {
            participant(viewModel).session.selectChatPartner(participant(viewModel));
        }
    }

    @Implementation
    public static boolean IParticipantViewModel_CanStartChat(long viewModel, ParticipantViewModel self) {
        Meetings.Participant participant = participant(viewModel);
        return !participant.isMe() && participant.session.me.mayChat;
    }

    @Implementation
    public static void IParticipantViewModel_ToggleAllowedToChat(long viewModel, ParticipantViewModel self) {
        if (canManage(viewModel)) {
            Meetings.Participant participant = participant(viewModel);
            participant.mayChat = !participant.mayChat;
            participant.notifyChanged(8);
        }
    }

    @Implementation
    public static boolean IParticipantViewModel_IsChatAllowed(long viewModel, ParticipantViewModel self) {
        return participant(viewModel).mayChat;
    }

    @Implementation
    public static boolean IParticipantViewModel_CanManageAllowedToChat(long viewModel, ParticipantViewModel self) {
        return canManage(viewModel);
    }

    @Implementation
    public static void IParticipantViewModel_ToggleAllowedToUploadFiles(long viewModel, ParticipantViewModel self) {
        if (canManage(viewModel)) {
            Meetings.Participant participant = participant(viewModel);
            participant.mayUpload = !participant.mayUpload;
            participant.notifyChanged(16);
        }
    }

    @Implementation
    public static boolean IParticipantViewModel_IsUploadFilesAllowed(long viewModel, ParticipantViewModel self) {
        return participant(viewModel).mayUpload;
    }

    @Implementation
    public static boolean IParticipantViewModel_CanManageAllowedToUploadFiles(long viewModel, ParticipantViewModel self) {
        return canManage(viewModel);
    }

    @Implementation
    public static void IParticipantViewModel_RemoveParticipant(long viewModel, ParticipantViewModel self) {
        if (canManage(viewModel)) {
            participant(viewModel).session.remove(participant(viewModel));
        }
    }

    @Implementation
    public static boolean IParticipantViewModel_CanRemoveParticipant(long viewModel, ParticipantViewModel self) {
        return canManage(viewModel);
    }

    @Implementation
    public static void IParticipantViewModel_AssignAsOrganizer(long viewModel, ParticipantViewModel self) {
        if (IParticipantViewModel_CanAssignAsOrganizer(viewModel, self)) {
            participant(viewModel).session.makeOrganizer(participant(viewModel));
        }
    }

    @Implementation
    public static boolean IParticipantViewModel_CanAssignAsOrganizer(long viewModel, ParticipantViewModel self) {
        Meetings.Participant participant = participant(viewModel);
        return participant.session.me.organizer && !participant.organizer;
    }

    @Implementation
    public static void IParticipantViewModel_RegisterForChanges(long viewModel, ParticipantViewModel self, long callbackHandle, IIntSignalCallback callback) {
        participant(viewModel).changed.connect(callback);
    }
}
