/*
 * Part of the native core stand-in (see Core): the contact view models, each a view of the
 * contact lists the core keeps (Contacts). A contact no longer in the list gets no view model.
 */
package nativecore;

import com.ixnevan.blizz.market.swig.contactlist.ContactListViewModelFactorySWIGJNI;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(ContactListViewModelFactorySWIGJNI.class)
public class ShadowContactListViewModelFactorySWIGJNI {
    @Implementation
    public static long ContactListViewModelFactory_GetContactListViewModel(boolean forPicker) {
        return Core.add(Contacts.get().newView(forPicker));
    }

    @Implementation
    public static long ContactListViewModelFactory_GetContactEditViewModel(long id) {
        return contact(id);
    }

    @Implementation
    public static long ContactListViewModelFactory_GetContactDetailViewModel(long id) {
        return contact(id);
    }

    private static long contact(long id) {
        Contacts.Contact contact = Contacts.get().find(id);
        return contact == null || contact.removed ? 0 : Core.add(contact);
    }

    @Implementation
    public static void delete_ContactListViewModelFactory(long factory) {
        Core.release(factory);
    }
}
