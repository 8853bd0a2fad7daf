/*
 * Part of the native core stand-in (see Core): a picker of members (a Chat.Picker): the contacts
 * to pick from, filtered by the typed text.
 */
package nativecore;

import com.ixnevan.chatviewmodel.swig.IChatEndpointListViewModelBase;
import com.ixnevan.chatviewmodel.swig.IChatEndpointListViewModelBaseSWIGJNI;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(IChatEndpointListViewModelBaseSWIGJNI.class)
public class ShadowIChatEndpointListViewModelBaseSWIGJNI {
    @Implementation
    public static void delete_IChatEndpointListViewModelBase(long picker) {
        Core.release(picker);
    }

    private static Chat.Picker of(long picker) {
        return Core.get(picker);
    }

    @Implementation
    public static int IChatEndpointListViewModelBase_GetNumberOfChatEndpoints(long picker, IChatEndpointListViewModelBase self) {
        return of(picker).list.items.size();
    }

    @Implementation
    public static long IChatEndpointListViewModelBase_GetChatEndpointViewModelAtPosition(long picker, IChatEndpointListViewModelBase self, int position) {
        return Core.add(of(picker).list.items.get(position));
    }

    @Implementation
    public static boolean IChatEndpointListViewModelBase_CanSelectMoreEndpoints(long picker, IChatEndpointListViewModelBase self) {
        return Account.get().isLoggedIn();
    }

    @Implementation
    public static void IChatEndpointListViewModelBase_SelectChatEndpointAtPosition(long picker, IChatEndpointListViewModelBase self, int position) {
        of(picker).pick(position);
    }

    @Implementation
    public static void IChatEndpointListViewModelBase_DeselectChatEndpointAtPosition(long picker, IChatEndpointListViewModelBase self, int index) {
        of(picker).unpick(index);
    }

    @Implementation
    public static void IChatEndpointListViewModelBase_SetFilter(long picker, IChatEndpointListViewModelBase self, String filter) {
        of(picker).setFilter(filter);
    }
}
