/*
 * Part of the native core stand-in (see Core): a new room's picker of members (a Chat.Picker):
 * the conversation is requested with the picked contacts.
 */
package nativecore;

import com.ixnevan.chatviewmodel.swig.IChatEndpointListViewModel;
import com.ixnevan.chatviewmodel.swig.IChatEndpointListViewModelSWIGJNI;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(IChatEndpointListViewModelSWIGJNI.class)
public class ShadowIChatEndpointListViewModelSWIGJNI {
    @Implementation
    public static long IChatEndpointListViewModel_SWIGSmartPtrUpcast(long picker) {
        return Core.add(Core.get(picker));
    }

    @Implementation
    public static void delete_IChatEndpointListViewModel(long picker) {
        Core.release(picker);
    }

    @Implementation
    public static boolean IChatEndpointListViewModel_CanRequestConversation(long picker, IChatEndpointListViewModel self) {
        return Chat.get().canCreate() && !Core.<Chat.Picker>get(picker).picked.isEmpty();
    }

    @Implementation
    public static long IChatEndpointListViewModel_RequestConversation(long picker, IChatEndpointListViewModel self) {
        return Chat.handle(IChatEndpointListViewModel_CanRequestConversation(picker, self) ? Chat.get().request(Core.<Chat.Picker>get(picker)) : null);
    }

    @Implementation
    public static void IChatEndpointListViewModel_RemoveNewConversation(long picker, IChatEndpointListViewModel self) {
        Chat.get().removeRoom(Core.<Chat.Picker>get(picker).conversation);
    }
}
