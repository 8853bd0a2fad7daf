/*
 * Part of the native core stand-in (see Core): the number of unread chat messages.
 */
package nativecore;

import com.ixnevan.chatviewmodel.swig.IUnreadChatMessageHandler;
import com.ixnevan.chatviewmodel.swig.IUnreadChatMessageHandlerSWIGJNI;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(IUnreadChatMessageHandlerSWIGJNI.class)
public class ShadowIUnreadChatMessageHandlerSWIGJNI {
    @Implementation
    public static void delete_IUnreadChatMessageHandler(long handler) {
        Core.release(handler);
    }

    @Implementation
    public static long IUnreadChatMessageHandler_GetNumberOfUnreadMessages(long handler, IUnreadChatMessageHandler self) {
        return Chat.get().unreadMessages;
    }
}
