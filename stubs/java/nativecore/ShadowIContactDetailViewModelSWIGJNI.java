/*
 * Part of the native core stand-in (see Core): one contact's details and what the account may do
 * with it: chat and meet while logged in and the contact is in its list (a meeting only with a
 * contact that is online), edit only a contact it may change.
 */
package nativecore;

import app.ui.ContactDetailViewModel;

import com.ixnevan.blizz.market.swig.contactlist.IContactDetailViewModelSWIGJNI;
import com.ixnevan.commonviewmodel.swig.IGenericSignalCallback;

import java.math.BigInteger;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(IContactDetailViewModelSWIGJNI.class)
public class ShadowIContactDetailViewModelSWIGJNI {
    private static Contacts.Contact contact(long detail) {
        return Core.get(detail);
    }

    private static boolean inList(long detail) {
        return Contacts.get().list().contains(contact(detail));
    }

    @Implementation
    public static void delete_IContactDetailViewModel(long detail) {
        Core.release(detail);
    }

    @Implementation
    public static String IContactDetailViewModel_GetDisplayName(long detail, ContactDetailViewModel self) {
        return contact(detail).displayName;
    }

    @Implementation
    public static String IContactDetailViewModel_GetAccountPictureUrl(long detail, ContactDetailViewModel self) {
        return contact(detail).pictureUrl;
    }

    @Implementation
    public static boolean IContactDetailViewModel_IsRemoved(long detail, ContactDetailViewModel self) {
        return contact(detail).removed;
    }

    @Implementation
    public static void IContactDetailViewModel_RegisterForChanges(long detail, ContactDetailViewModel self, long handle, IGenericSignalCallback callback) {
        contact(detail).changed.connect(callback);
    }

    @Implementation
    public static boolean IContactDetailViewModel_CanEdit(long detail, ContactDetailViewModel self) {
        return inList(detail) && contact(detail).editable;
    }

    @Implementation
    public static boolean IContactDetailViewModel_CanStartChat(long detail, ContactDetailViewModel self) {
        return inList(detail);
    }

    @Implementation
    public static boolean IContactDetailViewModel_CanStartMeeting(long detail, ContactDetailViewModel self) {
        return inList(detail) && contact(detail).isOnline();
    }

    @Implementation
    public static int IContactDetailViewModel_GetOnlineState(long detail, ContactDetailViewModel self) {
        return contact(detail).onlineState.swigValue();
    }

    @Implementation
    public static void IContactDetailViewModel_StartMeeting(long detail, ContactDetailViewModel self) {
        // The account's own meeting, with the contact invited; the invitation waits for its answer.
        if (IContactDetailViewModel_CanStartMeeting(detail, self)) {
            Invitations.get().invite(contact(detail).displayName, Account.get().personalMeetingId);
        }
    }

    @Implementation
    public static BigInteger IContactDetailViewModel_GetChatEndPoint(long detail, ContactDetailViewModel self) {
        return contact(detail).chatEndPoint;
    }
}
