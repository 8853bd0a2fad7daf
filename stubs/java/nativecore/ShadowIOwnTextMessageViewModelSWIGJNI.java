/*
 * Part of the native core stand-in (see Core): a message the account sent (a Chat.Message); a
 * failed one may be sent again or deleted.
 */
package nativecore;

import com.ixnevan.chatviewmodel.swig.DeleteOptions;
import com.ixnevan.chatviewmodel.swig.IOwnTextMessageViewModel;
import com.ixnevan.chatviewmodel.swig.IOwnTextMessageViewModelSWIGJNI;
import com.ixnevan.chatviewmodel.swig.ResendOptions;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(IOwnTextMessageViewModelSWIGJNI.class)
public class ShadowIOwnTextMessageViewModelSWIGJNI {
    @Implementation
    public static void delete_IOwnTextMessageViewModel(long message) {
        Core.release(message);
    }

    private static Chat.Message of(long message) {
        return Core.get(message);
    }

    @Implementation
    public static String IOwnTextMessageViewModel_GetMessageContent(long message, IOwnTextMessageViewModel self) {
        return of(message).text;
    }

    @Implementation
    public static long IOwnTextMessageViewModel_GetTimestamp(long message, IOwnTextMessageViewModel self) {
        return of(message).timestamp;
    }

    @Implementation
    public static boolean IOwnTextMessageViewModel_DeliveryFailed(long message, IOwnTextMessageViewModel self) {
        return of(message).failed;
    }

    @Implementation
    public static boolean IOwnTextMessageViewModel_WasSent(long message, IOwnTextMessageViewModel self) {
        return of(message).sent;
    }

    @Implementation
    public static int IOwnTextMessageViewModel_GetResendOptions(long message, IOwnTextMessageViewModel self) {
        return (of(message).failed ? ResendOptions.ResendPossible : ResendOptions.ResendNotPossible).swigValue();
    }

    @Implementation
    public static int IOwnTextMessageViewModel_GetDeleteOptions(long message, IOwnTextMessageViewModel self) {
        return (of(message).failed ? DeleteOptions.DeletePossible : DeleteOptions.DeleteNotPossible).swigValue();
    }

    @Implementation
    public static void IOwnTextMessageViewModel_SendMessageAgain(long message, IOwnTextMessageViewModel self) {
        Chat.get().resend(of(message));
    }

    @Implementation
    public static void IOwnTextMessageViewModel_DeleteMessage(long message, IOwnTextMessageViewModel self) {
        Chat.get().delete(of(message));
    }
}
