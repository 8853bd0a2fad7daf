/*
 * Part of the native core stand-in (see Core): a session's waiting room (Meetings.Session): the
 * meeting's subject, organizers, start time and state; leaving it ends the session.
 */
package nativecore;

import com.ixnevan.blizz.market.swig.sessionwindow.IWaitingRoomViewModel;
import com.ixnevan.blizz.market.swig.sessionwindow.IWaitingRoomViewModelSWIGJNI;
import com.ixnevan.commonviewmodel.swig.IIntSignalCallback;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Each getter reads one field of the Meetings.Session behind the handle; leaving passes that
 * session to Meetings.leave, and registering connects the callback to its waitingRoomChanged
 * signal.
 */
@Implements(IWaitingRoomViewModelSWIGJNI.class)
public class ShadowIWaitingRoomViewModelSWIGJNI {
    @Implementation
    public static void delete_IWaitingRoomViewModel(long viewModel) {
        Core.release(viewModel);
    }

    @Implementation
    public static String IWaitingRoomViewModel_GetSubject(long viewModel, IWaitingRoomViewModel self) {
        return Core.<Meetings.Session>get(viewModel).subject;
    }

    @Implementation
    public static String IWaitingRoomViewModel_GetOrganizers(long viewModel, IWaitingRoomViewModel self) {
        return Core.<Meetings.Session>get(viewModel).organizers;
    }

    @Implementation
    public static long IWaitingRoomViewModel_GetStartTimestamp(long viewModel, IWaitingRoomViewModel self) {
        return Core.<Meetings.Session>get(viewModel).startTimestamp;
    }

    @Implementation
    public static int IWaitingRoomViewModel_GetState(long viewModel, IWaitingRoomViewModel self) {
        return Core.<Meetings.Session>get(viewModel).waitingState;
    }

    @Implementation
    public static void IWaitingRoomViewModel_LeaveSession(long viewModel, IWaitingRoomViewModel self) {
        Meetings.get().leave(Core.<Meetings.Session>get(viewModel));
    }

    @Implementation
    public static void IWaitingRoomViewModel_RegisterForChanges(long viewModel, IWaitingRoomViewModel self, long callbackHandle, IIntSignalCallback callback) {
        Core.<Meetings.Session>get(viewModel).waitingRoomChanged.connect(callback);
    }
}
