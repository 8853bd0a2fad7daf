/*
 * Part of the native core stand-in (see Core): one conversation's row in the list (a Chat.Conversation).
 */
package nativecore;

import com.ixnevan.chatviewmodel.swig.EndpointUIState;
import com.ixnevan.chatviewmodel.swig.IConversationViewModel;
import com.ixnevan.chatviewmodel.swig.IConversationViewModelSWIGJNI;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(IConversationViewModelSWIGJNI.class)
public class ShadowIConversationViewModelSWIGJNI {
    @Implementation
    public static void delete_IConversationViewModel(long conversation) {
        Core.release(conversation);
    }

    private static Chat.Conversation of(long conversation) {
        return Core.get(conversation);
    }

    @Implementation
    public static long IConversationViewModel_GetConversationID(long conversation, IConversationViewModel self) {
        return Chat.handle(of(conversation));
    }

    @Implementation
    public static int IConversationViewModel_GetConversationType(long conversation, IConversationViewModel self) {
        Chat.Conversation c = of(conversation);
        return (c.temporary ? IConversationViewModel.ConversationType.EmptyConversation
                : c.group ? IConversationViewModel.ConversationType.GroupConversation
                : IConversationViewModel.ConversationType.ContactConversation).swigValue();
    }

    @Implementation
    public static String IConversationViewModel_GetConversationName(long conversation, IConversationViewModel self) {
        return of(conversation).title();
    }

    @Implementation
    public static String IConversationViewModel_GetLastMessage(long conversation, IConversationViewModel self) {
        Chat.Message last = of(conversation).last();
        return last == null ? "" : last.text;
    }

    @Implementation
    public static long IConversationViewModel_GetLastActivityTimestamp(long conversation, IConversationViewModel self) {
        return of(conversation).lastActivity;
    }

    @Implementation
    public static String IConversationViewModel_GetAccountPictureUrl(long conversation, IConversationViewModel self) {
        Chat.Conversation c = of(conversation);
        return c.group || c.members.isEmpty() ? "" : c.members.get(0).pictureUrl;
    }

    @Implementation
    public static int IConversationViewModel_GetEndpointState(long conversation, IConversationViewModel self) {
        Chat.Conversation c = of(conversation);
        return c.group || c.members.isEmpty() ? EndpointUIState.NoState.swigValue() : ShadowIChatEndpointViewModelSWIGJNI.state(c.members.get(0));
    }

    @Implementation
    public static boolean IConversationViewModel_HasUnreadMessages(long conversation, IConversationViewModel self) {
        return of(conversation).hasUnread();
    }
}
