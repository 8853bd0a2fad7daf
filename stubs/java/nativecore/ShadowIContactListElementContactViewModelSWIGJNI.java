/*
 * Part of the native core stand-in (see Core): one contact row, read from the contact the core
 * keeps (Contacts.Contact).
 */
package nativecore;

import app.ui.ContactElementViewModel;

import com.ixnevan.blizz.market.swig.contactlist.IContactListElementContactViewModelSWIGJNI;
import com.ixnevan.commonviewmodel.swig.IGenericSignalCallback;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(IContactListElementContactViewModelSWIGJNI.class)
public class ShadowIContactListElementContactViewModelSWIGJNI {
    @Implementation
    public static void delete_IContactListElementContactViewModel(long element) {
        Core.release(element);
    }

    @Implementation
    public static String IContactListElementContactViewModel_GetDisplayName(long element, ContactElementViewModel self) {
        return Core.<Contacts.Contact>get(element).displayName;
    }

    @Implementation
    public static String IContactListElementContactViewModel_GetAccountPictureUrl(long element, ContactElementViewModel self) {
        return Core.<Contacts.Contact>get(element).pictureUrl;
    }

    @Implementation
    public static long IContactListElementContactViewModel_GetContactId(long element, ContactElementViewModel self) {
        return Core.<Contacts.Contact>get(element).accountId;
    }

    @Implementation
    public static int IContactListElementContactViewModel_GetOnlineState(long element, ContactElementViewModel self) {
        return Core.<Contacts.Contact>get(element).onlineState.swigValue();
    }

    @Implementation
    public static void IContactListElementContactViewModel_RegisterForChanges(long element, ContactElementViewModel self, long handle, IGenericSignalCallback callback) {
        Core.<Contacts.Contact>get(element).changed.connect(callback);
    }

    @Implementation
    public static long IContactListElementContactViewModel_GetId(long element, ContactElementViewModel self) {
        return Core.<Contacts.Contact>get(element).id;
    }
}
