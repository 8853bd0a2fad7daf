/*
 * Part of the native core stand-in (see Core): the chat's view models, each a view of the chat.
 */
package nativecore;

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
}
