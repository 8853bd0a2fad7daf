/*
 * Part of the native core stand-in (see Core): connects the app's callbacks to the chat's signals.
 */
package nativecore;

import com.ixnevan.chatviewmodel.swig.ChatSignalsHelperSWIGJNI;
import com.ixnevan.chatviewmodel.swig.IUnreadChatMessageHandler;
import com.ixnevan.chatviewmodel.swig.NewMessageSignalCallback;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(ChatSignalsHelperSWIGJNI.class)
public class ShadowChatSignalsHelperSWIGJNI {
    @Implementation
    public static void ChatSignalsHelper_RegisterNewMessagesSignalSlot(long handler, IUnreadChatMessageHandler self, long callbackHandle, NewMessageSignalCallback callback) {
        Chat.get().newMessage.connect(callback);
    }
}
