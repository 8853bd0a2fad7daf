/*
 * Part of the native core stand-in (see Core): changes to one contact; deleting takes it out of
 * the logged-in account's list (an error when it isn't there or may not be changed).
 */
package nativecore;

import app.ui.ContactEditViewModel;

import com.ixnevan.blizz.market.swig.contactlist.IContactEditViewModelSWIGJNI;
import com.ixnevan.commonviewmodel.swig.ISimpleResultCallback;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(IContactEditViewModelSWIGJNI.class)
public class ShadowIContactEditViewModelSWIGJNI {
    @Implementation
    public static void delete_IContactEditViewModel(long edit) {
        Core.release(edit);
    }

    @Implementation
    public static void IContactEditViewModel_DeleteContact(long edit, ContactEditViewModel self, long handle, final ISimpleResultCallback callback) {
        Contacts.Contact contact = Core.get(edit);
        final boolean deleted = contact.editable && Contacts.get().remove(contact);
        Core.post(new Runnable() {
            @Override
            public void run() {
                if (deleted) {
                    Callbacks.success(callback);
                } else {
                    Callbacks.error(callback);
                }
            }
        });
    }
}
