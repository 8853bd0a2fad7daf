/*
 * Part of the native core stand-in (see Core): a conversation's id, a value (see Chat.id).
 */
package nativecore;

import com.ixnevan.chatviewmodel.swig.ChatConversationID;
import com.ixnevan.chatviewmodel.swig.ChatConversationIDSWIGJNI;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(ChatConversationIDSWIGJNI.class)
public class ShadowChatConversationIDSWIGJNI {
    @Implementation
    public static void delete_ChatConversationID(long id) {
        Core.release(id);
    }

    @Implementation
    public static long ChatConversationID_getInvalidConversationID() {
        return Chat.handle(null);
    }

    @Implementation
    public static boolean ChatConversationID_IsTemporaryRoomForNewConversation(long id, ChatConversationID self) {
        return Chat.isTemporary(Chat.id(id));
    }

    @Implementation
    public static boolean ChatConversationID_Equal(long id, ChatConversationID self, long other, ChatConversationID otherSelf) {
        return Chat.id(id).equalsIgnoreCase(Chat.id(other));
    }

    @Implementation
    public static boolean ChatConversationID_NotEqual(long id, ChatConversationID self, long other, ChatConversationID otherSelf) {
        return !ChatConversationID_Equal(id, self, other, otherSelf);
    }
}
