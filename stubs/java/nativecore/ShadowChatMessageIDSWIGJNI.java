/*
 * Part of the native core stand-in (see Core): the id of one line of a history (a Chat.Entry).
 */
package nativecore;

import com.ixnevan.chatviewmodel.swig.ChatMessageID;
import com.ixnevan.chatviewmodel.swig.ChatMessageIDSWIGJNI;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(ChatMessageIDSWIGJNI.class)
public class ShadowChatMessageIDSWIGJNI {
    @Implementation
    public static void delete_ChatMessageID(long id) {
        Core.release(id);
    }

    @Implementation
    public static int ChatMessageID_GetType(long id, ChatMessageID self) {
        return Core.<Chat.Entry>get(id).type.swigValue();
    }
}
