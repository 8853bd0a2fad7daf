/*
 * Part of the native core stand-in (see Core): a contact the user invited into the meeting
 * (Contacts.Contact in Meetings.Session.invited).
 */
package nativecore;

import app.ui.InvitedParticipantViewModel;

import com.ixnevan.blizz.market.swig.sessionwindow.IInvitedParticipantViewModelSWIGJNI;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(IInvitedParticipantViewModelSWIGJNI.class)
public class ShadowIInvitedParticipantViewModelSWIGJNI {
    @Implementation
    public static void delete_IInvitedParticipantViewModel(long viewModel) {
        Core.release(viewModel);
    }

    @Implementation
    public static String IInvitedParticipantViewModel_GetName(long viewModel, InvitedParticipantViewModel self) {
        return Core.<Contacts.Contact>get(viewModel).displayName;
    }

    @Implementation
    public static String IInvitedParticipantViewModel_GetAccountPictureUrl(long viewModel, InvitedParticipantViewModel self) {
        return Core.<Contacts.Contact>get(viewModel).pictureUrl;
    }
}
