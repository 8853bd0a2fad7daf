/*
 * Part of the native core stand-in (see Core): someone the account can chat with: a contact of
 * the account (a Contacts.Contact).
 */
package nativecore;

import com.ixnevan.chatviewmodel.swig.ChatEndpointTypeUI;
import com.ixnevan.chatviewmodel.swig.EndpointUIState;
import com.ixnevan.chatviewmodel.swig.IChatEndpointViewModel;
import com.ixnevan.chatviewmodel.swig.IChatEndpointViewModelSWIGJNI;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(IChatEndpointViewModelSWIGJNI.class)
public class ShadowIChatEndpointViewModelSWIGJNI {
    @Implementation
    public static void delete_IChatEndpointViewModel(long endpoint) {
        Core.release(endpoint);
    }

    /** The contact's online state as an endpoint's. */
    static int state(Contacts.Contact contact) {
        return EndpointUIState.valueOf(contact.onlineState.name()).swigValue();
    }

    @Implementation
    public static String IChatEndpointViewModel_GetDisplayName(long endpoint, IChatEndpointViewModel self) {
        return Core.<Contacts.Contact>get(endpoint).displayName;
    }

    @Implementation
    public static int IChatEndpointViewModel_GetType(long endpoint, IChatEndpointViewModel self) {
        return ChatEndpointTypeUI.ContactEndpoint.swigValue();
    }

    @Implementation
    public static String IChatEndpointViewModel_GetAccountPictureUrl(long endpoint, IChatEndpointViewModel self) {
        return Core.<Contacts.Contact>get(endpoint).pictureUrl;
    }

    @Implementation
    public static int IChatEndpointViewModel_GetState(long endpoint, IChatEndpointViewModel self) {
        return state(Core.<Contacts.Contact>get(endpoint));
    }
}
