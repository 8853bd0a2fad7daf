/*
 * Part of the native core stand-in (see Core): a conversation's id as text and back.
 */
package nativecore;

import com.ixnevan.chatviewmodel.swig.ChatConversationID;
import com.ixnevan.chatviewmodel.swig.ChatConversationIDSerializerSWIGJNI;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(ChatConversationIDSerializerSWIGJNI.class)
public class ShadowChatConversationIDSerializerSWIGJNI {
    @Implementation
    public static void delete_ChatConversationIDSerializer(long serializer) {
        Core.release(serializer);
    }

    @Implementation
    public static String ChatConversationIDSerializer_Serialize(long id, ChatConversationID self) {
        return Chat.id(id);
    }

    @Implementation
    public static long ChatConversationIDSerializer_Deserialize(String text) {
        return Core.add(text == null ? "" : text);
    }
}
