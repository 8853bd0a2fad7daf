/*
 * Part of the native core stand-in (see Core): whether the account's message (a Chat.Message)
 * reached the server or was read.
 */
package nativecore;

import com.ixnevan.chatviewmodel.swig.ChatMessageState;
import com.ixnevan.chatviewmodel.swig.IReadSentIndicatorViewModel;
import com.ixnevan.chatviewmodel.swig.IReadSentIndicatorViewModelSWIGJNI;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(IReadSentIndicatorViewModelSWIGJNI.class)
public class ShadowIReadSentIndicatorViewModelSWIGJNI {
    @Implementation
    public static void delete_IReadSentIndicatorViewModel(long indicator) {
        Core.release(indicator);
    }

    @Implementation
    public static int IReadSentIndicatorViewModel_GetState(long indicator, IReadSentIndicatorViewModel self) {
        Chat.Message message = Core.get(indicator);
        return (message.read ? ChatMessageState.WasRead : message.sent ? ChatMessageState.WasSent : ChatMessageState.NoState).swigValue();
    }
}
