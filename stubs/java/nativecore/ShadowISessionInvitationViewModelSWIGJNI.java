/*
 * Part of the native core stand-in (see Core): the session-invitation view model, a view of the
 * outgoing invitation (see Invitations).
 */
package nativecore;

import app.ui.SessionInvitationViewModel;

import com.ixnevan.blizz.market.swig.mainwindow.ISessionInvitationViewModelSWIGJNI;
import com.ixnevan.commonviewmodel.swig.IIntSignalCallback;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(ISessionInvitationViewModelSWIGJNI.class)
public class ShadowISessionInvitationViewModelSWIGJNI {
    @Implementation
    public static void delete_ISessionInvitationViewModel(long viewModel) {
        Core.release(viewModel);
    }

    @Implementation
    public static void ISessionInvitationViewModel_CancelInvitation(long viewModel, SessionInvitationViewModel self) {
        Invitations.get().cancel();
    }

    @Implementation
    public static boolean ISessionInvitationViewModel_IsInvitationPending(long viewModel, SessionInvitationViewModel self) {
        return Invitations.get().isPending();
    }

    @Implementation
    public static void ISessionInvitationViewModel_RegisterForChanges(long viewModel, SessionInvitationViewModel self, long callbackHandle, IIntSignalCallback callback) {
        Invitations.get().changed.connect(callback);
    }
}
