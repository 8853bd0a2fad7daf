/*
 * Part of the native core stand-in (see Core): a conversation's history (a Chat.Conversation):
 * its lines, sending, typing, reading and the draft.
 */
package nativecore;

import com.ixnevan.chatviewmodel.swig.ChatMessageID;
import com.ixnevan.chatviewmodel.swig.IConversationHistoryListViewModel;
import com.ixnevan.chatviewmodel.swig.IConversationHistoryListViewModelSWIGJNI;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(IConversationHistoryListViewModelSWIGJNI.class)
public class ShadowIConversationHistoryListViewModelSWIGJNI {
    @Implementation
    public static void delete_IConversationHistoryListViewModel(long history) {
        Core.release(history);
    }

    private static Chat.Conversation of(long history) {
        return Core.get(history);
    }

    @Implementation
    public static long IConversationHistoryListViewModel_GetConversationID(long history, IConversationHistoryListViewModel self) {
        return Chat.handle(of(history));
    }

    @Implementation
    public static String IConversationHistoryListViewModel_GetTitle(long history, IConversationHistoryListViewModel self) {
        return of(history).title();
    }

    @Implementation
    public static boolean IConversationHistoryListViewModel_IsGroupChat(long history, IConversationHistoryListViewModel self) {
        return of(history).group;
    }

    @Implementation
    public static boolean IConversationHistoryListViewModel_IsRemoved(long history, IConversationHistoryListViewModel self) {
        return of(history).removed;
    }

    @Implementation
    public static boolean IConversationHistoryListViewModel_IsLoading(long history, IConversationHistoryListViewModel self) {
        return of(history).loading;
    }

    @Implementation
    public static boolean IConversationHistoryListViewModel_GetHasMoreMessages(long history, IConversationHistoryListViewModel self) {
        return of(history).hasMoreMessages();
    }

    @Implementation
    public static void IConversationHistoryListViewModel_LoadMoreMessages(long history, IConversationHistoryListViewModel self, int count) {
        Chat.get().loadMore(of(history), count);
    }

    @Implementation
    public static int IConversationHistoryListViewModel_GetNumberOfMessages(long history, IConversationHistoryListViewModel self) {
        return of(history).history.items.size();
    }

    @Implementation
    public static long IConversationHistoryListViewModel_GetMessageAtPosition(long history, IConversationHistoryListViewModel self, int position) {
        return Core.add(of(history).history.items.get(position));
    }

    @Implementation
    public static long IConversationHistoryListViewModel_GetDateSeparatorViewModelById(long history, IConversationHistoryListViewModel self, long message, ChatMessageID messageSelf) {
        return Core.add(Core.get(message));
    }

    /** The read/sent state of the message the line follows. */
    @Implementation
    public static long IConversationHistoryListViewModel_GetReadSentIndicatorViewModelById(long history, IConversationHistoryListViewModel self, long message, ChatMessageID messageSelf) {
        return Core.add(Core.<Chat.Entry>get(message).message);
    }

    /** The other member of a private conversation; none for a group. */
    @Implementation
    public static long IConversationHistoryListViewModel_GetConversationMemberViewModel(long history, IConversationHistoryListViewModel self) {
        Chat.Conversation conversation = of(history);
        return conversation.group || conversation.members.isEmpty() ? 0 : Core.add(conversation.members.get(0));
    }

    @Implementation
    public static boolean IConversationHistoryListViewModel_SendMessage(long history, IConversationHistoryListViewModel self, String text) {
        return Chat.get().send(of(history), text);
    }

    @Implementation
    public static void IConversationHistoryListViewModel_SendTypingEvent(long history, IConversationHistoryListViewModel self, boolean typing) {
        of(history).typing = typing;
    }

    @Implementation
    public static void IConversationHistoryListViewModel_MessagesRead(long history, IConversationHistoryListViewModel self) {
        Chat.get().read(of(history));
    }

    @Implementation
    public static String IConversationHistoryListViewModel_GetLastTypedMessage(long history, IConversationHistoryListViewModel self) {
        return of(history).draft;
    }

    @Implementation
    public static void IConversationHistoryListViewModel_SetLastTypedMessage(long history, IConversationHistoryListViewModel self, String text) {
        of(history).draft = text == null ? "" : text;
    }
}
