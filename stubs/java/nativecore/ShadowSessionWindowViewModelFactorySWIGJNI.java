/*
 * Part of the native core stand-in (see Core): the session window's view models. Each is a view of
 * a running session (Meetings.Session), found by the session id; a session that doesn't run (any
 * more) gives none. The speaking indicators are views of a participant.
 */
package nativecore;

import com.ixnevan.blizz.market.swig.sessionwindow.SessionWindowViewModelFactorySWIGJNI;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Every session getter goes through session(), which gives 0 when Meetings has no session under
 * the id and otherwise a handle added to Core for that Meetings.Session; the speaking indicators
 * hand out a Participant, or the session's own me, and give 0 when the session or participant is
 * missing.
 */
@Implements(SessionWindowViewModelFactorySWIGJNI.class)
public class ShadowSessionWindowViewModelFactorySWIGJNI {
    private static long session(int sessionId) {
        Meetings.Session session = Meetings.get().session(sessionId);
        return session == null ? 0 : Core.add(session);
    }

    @Implementation
    public static void delete_SessionWindowViewModelFactory(long factory) {
        Core.release(factory);
    }

    @Implementation
    public static long SessionWindowViewModelFactory_GetClientViewModel(int sessionId) {
        return session(sessionId);
    }

    @Implementation
    public static long SessionWindowViewModelFactory_GetAudioWidgetViewModel(int sessionId) {
        return session(sessionId);
    }

    @Implementation
    public static long SessionWindowViewModelFactory_GetAudioVoipViewModel(int sessionId) {
        return session(sessionId);
    }

    @Implementation
    public static long SessionWindowViewModelFactory_GetRemoteVideoListViewModel(int sessionId) {
        return session(sessionId);
    }

    @Implementation
    public static long SessionWindowViewModelFactory_GetLeaveSessionViewModel(int sessionId) {
        return session(sessionId);
    }

    @Implementation
    public static long SessionWindowViewModelFactory_GetWaitingRoomViewModel(int sessionId) {
        return session(sessionId);
    }

    @Implementation
    public static long SessionWindowViewModelFactory_GetPresenterHandoverViewModel(int sessionId) {
        return session(sessionId);
    }

    @Implementation
    public static long SessionWindowViewModelFactory_GetInMeetingSessionViewModel(int sessionId) {
        return session(sessionId);
    }

    @Implementation
    public static long SessionWindowViewModelFactory_GetVideoWidgetViewModel(int sessionId) {
        return session(sessionId);
    }

    @Implementation
    public static long SessionWindowViewModelFactory_GetRequestScreenSharingViewModel(int sessionId) {
        return session(sessionId);
    }

    @Implementation
    public static long SessionWindowViewModelFactory_GetScreenShareViewModel(int sessionId) {
        return session(sessionId);
    }

    @Implementation
    public static long SessionWindowViewModelFactory_GetSpeakingIndicatorViewModel(int sessionId, long participantId) {
        Meetings.Session session = Meetings.get().session(sessionId);
        Meetings.Participant participant = session == null ? null : session.participant(participantId);
        return participant == null ? 0 : Core.add(participant);
    }

    @Implementation
    public static long SessionWindowViewModelFactory_GetSpeakingIndicatorViewModelOfMyself(int sessionId) {
        Meetings.Session session = Meetings.get().session(sessionId);
        return session == null ? 0 : Core.add(session.me);
    }

    @Implementation
    public static long SessionWindowViewModelFactory_GetChatWidgetViewModel(int sessionId) {
        return session(sessionId);
    }

    @Implementation
    public static long SessionWindowViewModelFactory_GetInviteContactViewModel(int sessionId) {
        return session(sessionId);
    }

    @Implementation
    public static long SessionWindowViewModelFactory_GetParticipantWidgetViewModel(int sessionId) {
        return session(sessionId);
    }

    @Implementation
    public static long SessionWindowViewModelFactory_GetConferenceWidgetViewModel(int sessionId) {
        return session(sessionId);
    }
}
