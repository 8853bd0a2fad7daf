/*
 * Part of the native core stand-in (see Core): an event of a conversation (a Chat.Message).
 */
package nativecore;

import com.ixnevan.chatviewmodel.swig.IEventMessageViewModel;
import com.ixnevan.chatviewmodel.swig.IEventMessageViewModelSWIGJNI;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(IEventMessageViewModelSWIGJNI.class)
public class ShadowIEventMessageViewModelSWIGJNI {
    @Implementation
    public static void delete_IEventMessageViewModel(long message) {
        Core.release(message);
    }

    @Implementation
    public static String IEventMessageViewModel_GetMessageContent(long message, IEventMessageViewModel self) {
        return Core.<Chat.Message>get(message).text;
    }
}
