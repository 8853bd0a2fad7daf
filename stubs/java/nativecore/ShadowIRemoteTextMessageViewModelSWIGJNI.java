/*
 * Part of the native core stand-in (see Core): a message of another member (a Chat.Message).
 */
package nativecore;

import com.ixnevan.chatviewmodel.swig.IRemoteTextMessageViewModel;
import com.ixnevan.chatviewmodel.swig.IRemoteTextMessageViewModelSWIGJNI;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(IRemoteTextMessageViewModelSWIGJNI.class)
public class ShadowIRemoteTextMessageViewModelSWIGJNI {
    @Implementation
    public static void delete_IRemoteTextMessageViewModel(long message) {
        Core.release(message);
    }

    private static Chat.Message of(long message) {
        return Core.get(message);
    }

    @Implementation
    public static String IRemoteTextMessageViewModel_GetAccountPictureUrl(long message, IRemoteTextMessageViewModel self) {
        return of(message).sender.pictureUrl;
    }

    @Implementation
    public static String IRemoteTextMessageViewModel_GetMessageContent(long message, IRemoteTextMessageViewModel self) {
        return of(message).text;
    }

    @Implementation
    public static String IRemoteTextMessageViewModel_GetDisplayName(long message, IRemoteTextMessageViewModel self) {
        return of(message).sender.displayName;
    }

    @Implementation
    public static long IRemoteTextMessageViewModel_GetTimestamp(long message, IRemoteTextMessageViewModel self) {
        return of(message).timestamp;
    }
}
