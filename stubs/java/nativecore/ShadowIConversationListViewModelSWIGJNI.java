/*
 * Part of the native core stand-in (see Core): the list of the account's conversations (see Chat).
 */
package nativecore;

import com.ixnevan.chatviewmodel.swig.IConversationListViewModel;
import com.ixnevan.chatviewmodel.swig.IConversationListViewModelSWIGJNI;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(IConversationListViewModelSWIGJNI.class)
public class ShadowIConversationListViewModelSWIGJNI {
    @Implementation
    public static void delete_IConversationListViewModel(long list) {
        Core.release(list);
    }

    @Implementation
    public static int IConversationListViewModel_GetNumberOfConversations(long list, IConversationListViewModel self) {
        return Chat.get().shown.items.size();
    }

    @Implementation
    public static long IConversationListViewModel_GetConversationAtPosition(long list, IConversationListViewModel self, int position) {
        return Chat.handle(Chat.get().shown.items.get(position));
    }

    @Implementation
    public static boolean IConversationListViewModel_HasMoreConversations(long list, IConversationListViewModel self) {
        return Chat.get().hasMore();
    }

    @Implementation
    public static boolean IConversationListViewModel_IsLoading(long list, IConversationListViewModel self) {
        return Chat.get().isLoading();
    }

    @Implementation
    public static void IConversationListViewModel_LoadMoreConversations(long list, IConversationListViewModel self, int count) {
        Chat.get().loadMore(count);
    }

    @Implementation
    public static boolean IConversationListViewModel_CanCreateNewConversation(long list, IConversationListViewModel self) {
        return Chat.get().canCreate();
    }

    @Implementation
    public static long IConversationListViewModel_RequestNewRoom(long list, IConversationListViewModel self) {
        return Chat.handle(Chat.get().canCreate() ? Chat.get().newRoom() : null);
    }

    /** The conversation a push names (its id without braces). */
    @Implementation
    public static long IConversationListViewModel_GetConversationGuidForProviderId(long list, IConversationListViewModel self, String providerId) {
        return Chat.handle(Chat.get().find(providerId));
    }
}
