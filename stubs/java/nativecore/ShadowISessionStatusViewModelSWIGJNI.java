/*
 * Part of the native core stand-in (see Core): whether sessions run, and the session-left signal.
 */
package nativecore;

import app.ui.SessionStatusViewModel;

import com.ixnevan.blizz.market.swig.mainwindow.ISessionStatusViewModelSWIGJNI;
import com.ixnevan.commonviewmodel.swig.IGenericSignalCallback;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(ISessionStatusViewModelSWIGJNI.class)
public class ShadowISessionStatusViewModelSWIGJNI {
    @Implementation
    public static void delete_ISessionStatusViewModel(long viewModel) {
        Core.release(viewModel);
    }

    @Implementation
    public static boolean ISessionStatusViewModel_HasAnySessions(long viewModel, SessionStatusViewModel self) {
        return !Meetings.get().sessions.isEmpty();
    }

    @Implementation
    public static boolean ISessionStatusViewModel_IsInMeeting(long viewModel, SessionStatusViewModel self) {
        return !Meetings.get().sessions.isEmpty();
    }

    @Implementation
    public static void ISessionStatusViewModel_RegisterForSessionLeft(long viewModel, SessionStatusViewModel self, long callbackHandle, IGenericSignalCallback callback) {
        Meetings.get().sessionLeft.connect(callback);
    }
}
