/*
 * Part of the native core stand-in (see Core): an incoming meeting invitation
 * (Meetings.Invitation): who calls, and the user's answer (accepting starts the meeting's session).
 */
package nativecore;

import app.ui.IncomingSessionViewModel;

import com.ixnevan.blizz.market.swig.mainwindow.IIncomingSessionViewModelSWIGJNI;
import com.ixnevan.commonviewmodel.swig.IGenericSignalCallback;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(IIncomingSessionViewModelSWIGJNI.class)
public class ShadowIIncomingSessionViewModelSWIGJNI {
    @Implementation
    public static void delete_IIncomingSessionViewModel(long viewModel) {
        Core.release(viewModel);
    }

    @Implementation
    public static void IIncomingSessionViewModel_AcceptInvitation(long viewModel, IncomingSessionViewModel self) {
        Meetings.get().answer(Core.<Meetings.Invitation>get(viewModel), true);
    }

    @Implementation
    public static void IIncomingSessionViewModel_DeclineInvitation(long viewModel, IncomingSessionViewModel self) {
        Meetings.get().answer(Core.<Meetings.Invitation>get(viewModel), false);
    }

    @Implementation
    public static String IIncomingSessionViewModel_GetAccountPictureUrl(long viewModel, IncomingSessionViewModel self) {
        return Core.<Meetings.Invitation>get(viewModel).pictureUrl;
    }

    @Implementation
    public static String IIncomingSessionViewModel_GetDisplayName(long viewModel, IncomingSessionViewModel self) {
        return Core.<Meetings.Invitation>get(viewModel).displayName;
    }

    @Implementation
    public static void IIncomingSessionViewModel_RegisterForCanceledOrTimedOut(long viewModel, IncomingSessionViewModel self, long callbackHandle, IGenericSignalCallback callback) {
        Core.<Meetings.Invitation>get(viewModel).canceledOrTimedOut.connect(callback);
    }

    @Implementation
    public static boolean IIncomingSessionViewModel_WasCanceledOrTimedOut(long viewModel, IncomingSessionViewModel self) {
        return Core.<Meetings.Invitation>get(viewModel).state == Meetings.Invitation.CANCELED;
    }
}
