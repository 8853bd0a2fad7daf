/*
 * Part of the native core stand-in (see Core): the ChatMessage push registration wrapper.
 */
package nativecore;

import com.ixnevan.fcm.swig.ChatMessageRegistrationWrapperSWIGJNI;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(ChatMessageRegistrationWrapperSWIGJNI.class)
public class ShadowChatMessageRegistrationWrapperSWIGJNI {
    @Implementation
    public static long new_ChatMessageRegistrationWrapper() {
        return Core.add(PushRegistrations.create("ChatMessage"));
    }

    @Implementation
    public static void delete_ChatMessageRegistrationWrapper(long wrapper) {
        Core.release(wrapper);
    }

    @Implementation
    public static long ChatMessageRegistrationWrapper_SWIGUpcast(long wrapper) {
        return wrapper;
    }
}
