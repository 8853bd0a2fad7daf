/*
 * Part of the native core stand-in (see Core): the chat the core keeps: its unread messages and
 * the new-message signal.
 */
package nativecore;

import com.ixnevan.chatviewmodel.swig.NewMessageSignalCallback;
import com.ixnevan.chatviewmodel.swig.NewMessageSignalCallbackSWIGJNI;

public final class Chat {
    public long unreadMessages;
    public final Signal<NewMessageSignalCallback> newMessage = new Signal<>();

    public static Chat get() {
        return Core.model(Chat.class);
    }

    /** A message from another member arrived in the conversation: it counts as unread. */
    public void receive(final String senderName, final String conversationId) {
        unreadMessages++;
        newMessage.emit(new Signal.Call<NewMessageSignalCallback>() {
            @Override
            public void on(NewMessageSignalCallback callback) {
                NewMessageSignalCallbackSWIGJNI.SwigDirector_NewMessageSignalCallback_PerformNewMessage(callback, senderName, conversationId);
            }
        });
    }
}
