/*
 * Part of the native core stand-in (see Core): whether the user of a session (Meetings.Session)
 * waits in the waiting room of a running meeting, and the signal of its change.
 */
package nativecore;

import com.ixnevan.blizz.market.swig.sessionwindow.IInMeetingSessionViewModel;
import com.ixnevan.blizz.market.swig.sessionwindow.IInMeetingSessionViewModelSWIGJNI;
import com.ixnevan.commonviewmodel.swig.IGenericSignalCallback;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(IInMeetingSessionViewModelSWIGJNI.class)
public class ShadowIInMeetingSessionViewModelSWIGJNI {
    @Implementation
    public static void delete_IInMeetingSessionViewModel(long viewModel) {
        Core.release(viewModel);
    }

    @Implementation
    public static boolean IInMeetingSessionViewModel_IsInWaitingRoom(long viewModel, IInMeetingSessionViewModel self) {
        return Core.<Meetings.Session>get(viewModel).view == Meetings.VIEW_WAITING_ROOM_RUNNING;
    }

    @Implementation
    public static void IInMeetingSessionViewModel_RegisterForChanges(long viewModel, IInMeetingSessionViewModel self, long callbackHandle, IGenericSignalCallback callback) {
        Core.<Meetings.Session>get(viewModel).inMeetingChanged.connect(callback);
    }
}
