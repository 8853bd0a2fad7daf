/*
 * Part of the native core stand-in (see Core): the main window's view models. Each is a view of a
 * model the core keeps (the account, the meetings, the outgoing invitation), so every handle points at that model.
 */
package nativecore;

import com.ixnevan.blizz.market.swig.mainwindow.MainWindowViewModelFactorySWIGJNI;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Each getter adds a handle to a shared model (Account, Meetings, Invitations) or to a new
 * Meetings feedback; an unknown invitation id gives handle 0.
 */
@Implements(MainWindowViewModelFactorySWIGJNI.class)
public class ShadowMainWindowViewModelFactorySWIGJNI {
    @Implementation
    public static void delete_MainWindowViewModelFactory(long factory) {
        Core.release(factory);
    }

    @Implementation
    public static long MainWindowViewModelFactory_GetAccountSettingsViewModel() {
        return Core.add(Account.get());
    }

    @Implementation
    public static long MainWindowViewModelFactory_GetBlizzLoginViewModel() {
        return Core.add(Account.get());
    }

    @Implementation
    public static long MainWindowViewModelFactory_GetIncomingSessionViewModel(int invitationId) {
        Meetings.Invitation invitation = Meetings.get().invitation(invitationId);
        return invitation == null ? 0 : Core.add(invitation);
    }

    @Implementation
    public static long MainWindowViewModelFactory_GetJoinMeetingViewModel() {
        return Core.add(Meetings.get());
    }

    @Implementation
    public static long MainWindowViewModelFactory_GetMeetingFeedbackDecisionViewModel() {
        return Core.add(Meetings.get());
    }

    @Implementation
    public static long MainWindowViewModelFactory_GetMeetingFeedbackViewModel() {
        return Core.add(Meetings.get().newFeedback());
    }

    @Implementation
    public static long MainWindowViewModelFactory_GetMeetingInvitationHandler() {
        return Core.add(Meetings.get());
    }

    @Implementation
    public static long MainWindowViewModelFactory_GetSessionInvitationViewModel() {
        return Core.add(Invitations.get());
    }

    @Implementation
    public static long MainWindowViewModelFactory_GetSessionStatusViewModel() {
        return Core.add(Meetings.get());
    }
}
