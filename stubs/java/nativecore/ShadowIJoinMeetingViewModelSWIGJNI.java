/*
 * Part of the native core stand-in (see Core): the join page's view model. Joining by id starts a
 * session for a well-formed meeting id (m, two digits, '-', three digits, '-', three to seven
 * digits) and refuses any other input; my own meeting starts for the signed-in account's
 * personal meeting id. One meeting runs at a time.
 */
package nativecore;

import app.ui.JoinMeetingViewModel;

import com.ixnevan.blizz.market.swig.mainwindow.IJoinMeetingViewModelSWIGJNI;
import com.ixnevan.commonviewmodel.swig.IIntSignalCallback;
import com.ixnevan.commonviewmodel.swig.IStringErrorResultCallback;
import com.ixnevan.teamviewerlib.swig.tvnetwork.EOnlineState;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.regex.Pattern;

@Implements(IJoinMeetingViewModelSWIGJNI.class)
public class ShadowIJoinMeetingViewModelSWIGJNI {
    public static final Pattern MEETING_ID = Pattern.compile("m\\d{2}-\\d{3}-\\d{3,7}");

    @Implementation
    public static void delete_IJoinMeetingViewModel(long viewModel) {
        Core.release(viewModel);
    }

    @Implementation
    public static String IJoinMeetingViewModel_GetPersonalMeetingId(long viewModel, JoinMeetingViewModel self) {
        return Account.get().personalMeetingId;
    }

    @Implementation
    public static boolean IJoinMeetingViewModel_IsJoinMeetingEnabled(long viewModel, JoinMeetingViewModel self) {
        return Meetings.get().sessions.isEmpty();
    }

    @Implementation
    public static boolean IJoinMeetingViewModel_IsStartMeetingEnabled(long viewModel, JoinMeetingViewModel self) {
        return Account.get().isLoggedIn() && Meetings.get().sessions.isEmpty();
    }

    @Implementation
    public static void IJoinMeetingViewModel_JoinMeeting(long viewModel, JoinMeetingViewModel self, String input, long callbackHandle, final IStringErrorResultCallback callback) {
        final String meetingId = input == null ? "" : input.trim();
        Core.post(new Runnable() {
            @Override
            public void run() {
                if (!MEETING_ID.matcher(meetingId).matches()) {
                    Callbacks.error(callback, "\"" + meetingId + "\" is not a valid meeting ID.");
                } else {
                    Meetings.get().start(meetingId);
                    Callbacks.success(callback);
                }
            }
        });
    }

    @Implementation
    public static void IJoinMeetingViewModel_RegisterForChanges(long viewModel, JoinMeetingViewModel self, long callbackHandle, IIntSignalCallback callback) {
        Account.get().meetingChanged.connect(callback);
    }

    /** The hint that the app is offline shows while the network is offline. */
    @Implementation
    public static boolean IJoinMeetingViewModel_ShowOfflineView(long viewModel, JoinMeetingViewModel self) {
        return Network.get().state == EOnlineState.Offline;
    }

    @Implementation
    public static void IJoinMeetingViewModel_StartPersonalMeeting(long viewModel, JoinMeetingViewModel self) {
        Account account = Account.get();
        if (account.isLoggedIn()) {
            Meetings.get().start(account.personalMeetingId);
        }
    }
}
