/*
 * Part of the native core stand-in (see Core): a contact list view (Contacts.ListView) read by
 * position; adding a contact goes to the core's list of the logged-in account.
 */
package nativecore;

import app.ui.ContactListViewModel;
import app.ui.ContactListItemType;

import com.ixnevan.blizz.market.swig.contactlist.IContactListViewModelSWIGJNI;
import com.ixnevan.commonviewmodel.swig.IListChangeSignalCallback;
import com.ixnevan.commonviewmodel.swig.IStringErrorResultCallback;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(IContactListViewModelSWIGJNI.class)
public class ShadowIContactListViewModelSWIGJNI {
    private static Object row(long view, int position) {
        return Core.<Contacts.ListView>get(view).rows().get(position);
    }

    @Implementation
    public static void delete_IContactListViewModel(long view) {
        Core.release(view);
    }

    @Implementation
    public static void IContactListViewModel_RegisterForListChanges(long view, ContactListViewModel self, long handle, IListChangeSignalCallback callback) {
        Core.<Contacts.ListView>get(view).listChanged.connect(callback);
    }

    @Implementation
    public static void IContactListViewModel_UpdateFilter(long view, ContactListViewModel self, String filter) {
        Core.<Contacts.ListView>get(view).setFilter(filter);
    }

    @Implementation
    public static int IContactListViewModel_GetSize(long view, ContactListViewModel self) {
        return Core.<Contacts.ListView>get(view).rows().size();
    }

    @Implementation
    public static int IContactListViewModel_GetItemTypeAtPosition(long view, ContactListViewModel self, int position) {
        return (row(view, position) instanceof Contacts.Contact ? ContactListItemType.Contact : ContactListItemType.SortGroup).getValue();
    }

    /** A contact's row id; a group's id is below zero, from its name, so it never meets a contact's. */
    @Implementation
    public static long IContactListViewModel_GetItemIdAtPosition(long view, ContactListViewModel self, int position) {
        Object row = row(view, position);
        return row instanceof Contacts.Contact ? ((Contacts.Contact) row).id : -2L - (((String) row).hashCode() & 0xffffffffL);
    }

    @Implementation
    public static long IContactListViewModel_GetContactElementAtPosition(long view, ContactListViewModel self, int position) {
        Object row = row(view, position);
        return row instanceof Contacts.Contact ? Core.add(row) : 0;
    }

    @Implementation
    public static long IContactListViewModel_GetSortGroupElementAtPosition(long view, ContactListViewModel self, int position) {
        Object row = row(view, position);
        return row instanceof String ? Core.add(row) : 0;
    }

    @Implementation
    public static void IContactListViewModel_AddContact(long view, ContactListViewModel self, long handle, final IStringErrorResultCallback callback, String input) {
        final String error = Contacts.get().addByEmail(input);
        Core.post(new Runnable() {
            @Override
            public void run() {
                if (error == null) {
                    Callbacks.success(callback);
                } else {
                    Callbacks.error(callback, error);
                }
            }
        });
    }
}
