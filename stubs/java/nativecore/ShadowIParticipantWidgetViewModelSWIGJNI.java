/*
 * Part of the native core stand-in (see Core): the participant list of a session
 * (Meetings.Session.participantRows) and what an organizer does to the whole meeting: lock it
 * (unlocking asks for confirmation first), mute or unmute everyone else.
 */
package nativecore;

import com.ixnevan.blizz.market.swig.sessionwindow.IParticipantWidgetViewModel;
import com.ixnevan.blizz.market.swig.sessionwindow.IParticipantWidgetViewModelSWIGJNI;
import com.ixnevan.commonviewmodel.swig.IIntSignalCallback;
import com.ixnevan.commonviewmodel.swig.IListChangeSignalCallback;
import com.ixnevan.commonviewmodel.swig.IStringErrorResultCallback;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.List;

@Implements(IParticipantWidgetViewModelSWIGJNI.class)
public class ShadowIParticipantWidgetViewModelSWIGJNI {
    /** IParticipantWidgetViewModel.ParticipantItemType values. */
    static final int NORMAL = 0, PENDING = 1, INVITED = 2;
    /** The question the core asks before unlocking. */
    public static final String CONFIRM_UNLOCK = "Anyone with the meeting ID will be able to join. Unlock the meeting?";

    private static Meetings.Session session(long viewModel) {
        return Core.get(viewModel);
    }

    private static long row(long viewModel, long position) {
        List<Object> rows = session(viewModel).participantRows();
        return position < 0 || position >= rows.size() ? 0 : Core.add(rows.get((int) position));
    }

    @Implementation
    public static void delete_IParticipantWidgetViewModel(long viewModel) {
        Core.release(viewModel);
    }

    @Implementation
    public static void IParticipantWidgetViewModel_RegisterForChanges(long viewModel, IParticipantWidgetViewModel self, long callbackHandle, IIntSignalCallback callback) {
        session(viewModel).participantWidgetChanged.connect(callback);
    }

    @Implementation
    public static void IParticipantWidgetViewModel_RegisterForListChanges(long viewModel, IParticipantWidgetViewModel self, long callbackHandle, IListChangeSignalCallback callback) {
        session(viewModel).participantList.connect(callback);
    }

    @Implementation
    public static void IParticipantWidgetViewModel_ToggleLockedMeeting(long viewModel, IParticipantWidgetViewModel self, long callbackHandle, IStringErrorResultCallback callback) {
        Meetings.Session session = session(viewModel);
        if (!session.me.organizer) {
            Callbacks.error(callback, "Only an organizer can lock the meeting.");
        } else if (session.locked) {
            Callbacks.error(callback, CONFIRM_UNLOCK);
        } else {
            session.locked = true;
            Meetings.emitInt(session.participantWidgetChanged, 2);
            Callbacks.success(callback);
        }
    }

    @Implementation
    public static void IParticipantWidgetViewModel_ConfirmUnlockMeeting(long viewModel, IParticipantWidgetViewModel self) {
        Meetings.Session session = session(viewModel);
        if (session.me.organizer && session.locked) {
            session.locked = false;
            Meetings.emitInt(session.participantWidgetChanged, 2);
        }
    }

    @Implementation
    public static boolean IParticipantWidgetViewModel_IsInviteContactAvailable(long viewModel, IParticipantWidgetViewModel self) {
        return Account.get().isLoggedIn();
    }

    @Implementation
    public static void IParticipantWidgetViewModel_MuteAll(long viewModel, IParticipantWidgetViewModel self) {
        if (session(viewModel).isMuteAllAvailable()) {
            session(viewModel).setAllMaySpeak(false);
        }
    }

    @Implementation
    public static void IParticipantWidgetViewModel_UnmuteAll(long viewModel, IParticipantWidgetViewModel self) {
        if (session(viewModel).isUnmuteAllAvailable()) {
            session(viewModel).setAllMaySpeak(true);
        }
    }

    @Implementation
    public static long IParticipantWidgetViewModel_GetParticipantAtPosition(long viewModel, IParticipantWidgetViewModel self, long position) {
        return row(viewModel, position);
    }

    @Implementation
    public static long IParticipantWidgetViewModel_GetPendingParticipantAtPosition(long viewModel, IParticipantWidgetViewModel self, long position) {
        return row(viewModel, position);
    }

    @Implementation
    public static long IParticipantWidgetViewModel_GetInvitedParticipantAtPosition(long viewModel, IParticipantWidgetViewModel self, long position) {
        return row(viewModel, position);
    }

    @Implementation
    public static int IParticipantWidgetViewModel_GetItemTypeAtPosition(long viewModel, IParticipantWidgetViewModel self, long position) {
        Meetings.Session session = session(viewModel);
        Object row = session.participantRows().get((int) position);
        return row instanceof Contacts.Contact ? INVITED : session.pending.contains(row) ? PENDING : NORMAL;
    }

    @Implementation
    public static long IParticipantWidgetViewModel_GetSize(long viewModel, IParticipantWidgetViewModel self) {
        return session(viewModel).participantRows().size();
    }

    @Implementation
    public static boolean IParticipantWidgetViewModel_IsUnmuteAllAvailable(long viewModel, IParticipantWidgetViewModel self) {
        return session(viewModel).isUnmuteAllAvailable();
    }

    @Implementation
    public static boolean IParticipantWidgetViewModel_IsMuteAllAvailable(long viewModel, IParticipantWidgetViewModel self) {
        return session(viewModel).isMuteAllAvailable();
    }

    @Implementation
    public static boolean IParticipantWidgetViewModel_IsMeetingLocked(long viewModel, IParticipantWidgetViewModel self) {
        return session(viewModel).locked;
    }

    @Implementation
    public static boolean IParticipantWidgetViewModel_IsLockMeetingAvailable(long viewModel, IParticipantWidgetViewModel self) {
        return session(viewModel).me.organizer;
    }
}
