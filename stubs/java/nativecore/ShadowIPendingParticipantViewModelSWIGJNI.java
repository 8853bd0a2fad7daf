/*
 * Part of the native core stand-in (see Core): someone waiting to join a locked meeting
 * (Meetings.Participant in Session.pending), let in or turned away by an organizer.
 */
package nativecore;

import com.ixnevan.blizz.market.swig.sessionwindow.IPendingParticipantViewModel;
import com.ixnevan.blizz.market.swig.sessionwindow.IPendingParticipantViewModelSWIGJNI;
import com.ixnevan.commonviewmodel.swig.IIntSignalCallback;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(IPendingParticipantViewModelSWIGJNI.class)
public class ShadowIPendingParticipantViewModelSWIGJNI {
    @Implementation
    public static void delete_IPendingParticipantViewModel(long viewModel) {
        Core.release(viewModel);
    }

    @Implementation
    public static String IPendingParticipantViewModel_GetAccountPictureUrl(long viewModel, IPendingParticipantViewModel self) {
        return Core.<Meetings.Participant>get(viewModel).pictureUrl;
    }

    @Implementation
    public static String IPendingParticipantViewModel_GetName(long viewModel, IPendingParticipantViewModel self) {
        return Core.<Meetings.Participant>get(viewModel).name;
    }

    @Implementation
    public static void IPendingParticipantViewModel_Accept(long viewModel, IPendingParticipantViewModel self) {
        Meetings.Participant participant = Core.get(viewModel);
        participant.session.answerPending(participant, true);
    }

    @Implementation
    public static void IPendingParticipantViewModel_Deny(long viewModel, IPendingParticipantViewModel self) {
        Meetings.Participant participant = Core.get(viewModel);
        participant.session.answerPending(participant, false);
    }

    @Implementation
    public static void IPendingParticipantViewModel_RegisterForChanges(long viewModel, IPendingParticipantViewModel self, long callbackHandle, IIntSignalCallback callback) {
        Core.<Meetings.Participant>get(viewModel).changed.connect(callback);
    }
}
