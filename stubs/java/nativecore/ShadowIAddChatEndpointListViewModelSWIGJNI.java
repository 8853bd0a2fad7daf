/*
 * Part of the native core stand-in (see Core): a picker of contacts to add to a conversation (a
 * Chat.Picker).
 */
package nativecore;

import com.ixnevan.chatviewmodel.swig.IAddChatEndpointListViewModel;
import com.ixnevan.chatviewmodel.swig.IAddChatEndpointListViewModelSWIGJNI;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(IAddChatEndpointListViewModelSWIGJNI.class)
public class ShadowIAddChatEndpointListViewModelSWIGJNI {
    @Implementation
    public static long IAddChatEndpointListViewModel_SWIGSmartPtrUpcast(long picker) {
        return Core.add(Core.get(picker));
    }

    @Implementation
    public static void delete_IAddChatEndpointListViewModel(long picker) {
        Core.release(picker);
    }

    /** The conversation the members are in now (a new group when added to a private one). */
    @Implementation
    public static long IAddChatEndpointListViewModel_AddChatEndpoints(long picker, IAddChatEndpointListViewModel self) {
        return Chat.handle(Chat.get().addMembers(Core.<Chat.Picker>get(picker)));
    }
}
