/*
 * Part of the native core stand-in (see Core): the chat's view models, each a view of the chat,
 * of one conversation, of a members' picker or of one line of a history.
 */
package nativecore;

import com.ixnevan.chatviewmodel.swig.ChatConversationID;
import com.ixnevan.chatviewmodel.swig.ChatMessageID;
import com.ixnevan.chatviewmodel.swig.ChatViewModelLocator;
import com.ixnevan.chatviewmodel.swig.ChatViewModelLocatorSWIGJNI;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(ChatViewModelLocatorSWIGJNI.class)
public class ShadowChatViewModelLocatorSWIGJNI {
    @Implementation
    public static void delete_ChatViewModelLocator(long locator) {
        Core.release(locator);
    }

    @Implementation
    public static long ChatViewModelLocator_GetUnreadChatMessageHandler(long locator, ChatViewModelLocator self) {
        return Core.add(Chat.get());
    }

    @Implementation
    public static long ChatViewModelLocator_GetConversationListViewModel(long locator, ChatViewModelLocator self) {
        return Core.add(Chat.get());
    }

    @Implementation
    public static long ChatViewModelLocator_GetConversationViewModelById(long locator, ChatViewModelLocator self, long id, ChatConversationID idSelf) {
        Chat.Conversation conversation = Chat.get().find(id);
        return conversation == null ? 0 : Core.add(conversation);
    }

    @Implementation
    public static long ChatViewModelLocator_GetConversationHistoryListViewModelById(long locator, ChatViewModelLocator self, long id, ChatConversationID idSelf) {
        Chat.Conversation conversation = Chat.get().find(id);
        if (conversation == null || conversation.temporary) {
            return 0;
        }
        Chat.get().open(conversation);
        return Core.add(conversation);
    }

    /** A new room's picker of members. */
    @Implementation
    public static long ChatViewModelLocator_GetChatEndpointListViewModel(long locator, ChatViewModelLocator self, long id, ChatConversationID idSelf) {
        Chat.Conversation room = Chat.get().find(id);
        if (room == null || !room.temporary) {
            return 0;
        }
        room.picker.list.items = room.picker.choices();
        return Core.add(room.picker);
    }

    /** A picker of contacts to add to the conversation. */
    @Implementation
    public static long ChatViewModelLocator_GetAddChatEndpointListViewModel(long locator, ChatViewModelLocator self, long id, ChatConversationID idSelf) {
        Chat.Conversation conversation = Chat.get().find(id);
        return conversation == null || conversation.temporary ? 0 : Core.add(new Chat.Picker(conversation, true));
    }

    @Implementation
    public static long ChatViewModelLocator_GetEventMessageById(long locator, ChatViewModelLocator self, long id, ChatConversationID idSelf, long message, ChatMessageID messageSelf) {
        return Core.add(Core.<Chat.Entry>get(message).message);
    }

    @Implementation
    public static long ChatViewModelLocator_GetOwnTextMessageById(long locator, ChatViewModelLocator self, long id, ChatConversationID idSelf, long message, ChatMessageID messageSelf) {
        return Core.add(Core.<Chat.Entry>get(message).message);
    }

    @Implementation
    public static long ChatViewModelLocator_GetRemoteTextMessageById(long locator, ChatViewModelLocator self, long id, ChatConversationID idSelf, long message, ChatMessageID messageSelf) {
        return Core.add(Core.<Chat.Entry>get(message).message);
    }
}
