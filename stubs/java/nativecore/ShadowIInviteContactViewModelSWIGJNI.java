/*
 * Part of the native core stand-in (see Core): inviting one of the account's contacts into a
 * running session (Meetings.Session), named by its account id: it works for a contact of the
 * logged-in account that is online.
 */
package nativecore;

import com.ixnevan.blizz.market.swig.sessionwindow.IInviteContactViewModel;
import com.ixnevan.blizz.market.swig.sessionwindow.IInviteContactViewModelSWIGJNI;
import com.ixnevan.commonviewmodel.swig.ISimpleResultCallback;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(IInviteContactViewModelSWIGJNI.class)
public class ShadowIInviteContactViewModelSWIGJNI {
    @Implementation
    public static void delete_IInviteContactViewModel(long viewModel) {
        Core.release(viewModel);
    }

    @Implementation
    public static void IInviteContactViewModel_InviteContact(long viewModel, IInviteContactViewModel self, long contactId, long callbackHandle, final ISimpleResultCallback callback) {
        Contacts.Contact contact = null;
        for (Contacts.Contact known : Contacts.get().list()) {
            if (known.accountId == contactId) {
                contact = known;
            }
        }
        final boolean invited = Core.<Meetings.Session>get(viewModel).inviteContact(contact);
        Core.post(new Runnable() {
            @Override
            public void run() {
                if (invited) {
                    Callbacks.success(callback);
                } else {
                    Callbacks.error(callback);
                }
            }
        });
    }
}
