/*
 * Part of the native core stand-in (see Core): the chat's view model locator.
 */
package nativecore;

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
}
