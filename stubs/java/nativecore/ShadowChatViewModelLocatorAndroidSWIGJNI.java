/*
 * Part of the native core stand-in (see Core): the chat's view model locator, and the Android
 * view models of a conversation's options and of starting a chat.
 */
package nativecore;

import com.ixnevan.chatviewmodel.swig.ChatConversationID;
import com.ixnevan.chatviewmodel.swig.ChatViewModelLocatorAndroidSWIGJNI;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(ChatViewModelLocatorAndroidSWIGJNI.class)
public class ShadowChatViewModelLocatorAndroidSWIGJNI {
    @Implementation
    public static void delete_ChatViewModelLocatorAndroid(long locator) {
        Core.release(locator);
    }

    @Implementation
    public static long ChatViewModelLocatorAndroid_GetChatViewModelLocator() {
        return Core.add(Chat.get());
    }

    @Implementation
    public static long ChatViewModelLocatorAndroid_GetStartChatViewModelAndroid() {
        return Core.add(Chat.get());
    }

    /** A conversation's options (none for a new room or an unknown id). */
    @Implementation
    public static long ChatViewModelLocatorAndroid_GetConversationOptionsViewModelAndroid(long id, ChatConversationID self) {
        Chat.Conversation conversation = Chat.get().find(id);
        return conversation == null || conversation.temporary ? 0 : Core.add(conversation);
    }
}
