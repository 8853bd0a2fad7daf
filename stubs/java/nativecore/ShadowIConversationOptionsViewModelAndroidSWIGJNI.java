/*
 * Part of the native core stand-in (see Core): what the account may do with a conversation (a
 * Chat.Conversation): send while logged in; add members; a group is renamed and left, a private
 * conversation deleted; a history with messages cleared. Nothing once it is gone.
 */
package nativecore;

import com.ixnevan.chatviewmodel.swig.IConversationOptionsViewModelAndroid;
import com.ixnevan.chatviewmodel.swig.IConversationOptionsViewModelAndroidSWIGJNI;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(IConversationOptionsViewModelAndroidSWIGJNI.class)
public class ShadowIConversationOptionsViewModelAndroidSWIGJNI {
    @Implementation
    public static void delete_IConversationOptionsViewModelAndroid(long options) {
        Core.release(options);
    }

    private static Chat.Conversation of(long options) {
        return Core.get(options);
    }

    @Implementation
    public static boolean IConversationOptionsViewModelAndroid_CanSendMessage(long options, IConversationOptionsViewModelAndroid self) {
        return Chat.get().canSend(of(options));
    }

    @Implementation
    public static boolean IConversationOptionsViewModelAndroid_CanAddParticipants(long options, IConversationOptionsViewModelAndroid self) {
        return Chat.get().canSend(of(options));
    }

    @Implementation
    public static boolean IConversationOptionsViewModelAndroid_CanRenameConversation(long options, IConversationOptionsViewModelAndroid self) {
        return Chat.get().canSend(of(options)) && of(options).group;
    }

    @Implementation
    public static boolean IConversationOptionsViewModelAndroid_CanDeleteConversation(long options, IConversationOptionsViewModelAndroid self) {
        return Chat.get().canSend(of(options)) && !of(options).group;
    }

    @Implementation
    public static boolean IConversationOptionsViewModelAndroid_CanDeleteHistory(long options, IConversationOptionsViewModelAndroid self) {
        return Chat.get().canSend(of(options)) && !of(options).messages.isEmpty();
    }

    @Implementation
    public static boolean IConversationOptionsViewModelAndroid_CanLeaveConversation(long options, IConversationOptionsViewModelAndroid self) {
        return Chat.get().canSend(of(options)) && of(options).group;
    }

    @Implementation
    public static void IConversationOptionsViewModelAndroid_RequestRenameConversation(long options, IConversationOptionsViewModelAndroid self, String name) {
        if (IConversationOptionsViewModelAndroid_CanRenameConversation(options, self)) {
            Chat.get().rename(of(options), name);
        }
    }

    @Implementation
    public static void IConversationOptionsViewModelAndroid_DeleteConversation(long options, IConversationOptionsViewModelAndroid self) {
        if (IConversationOptionsViewModelAndroid_CanDeleteConversation(options, self)) {
            Chat.get().remove(of(options));
        }
    }

    @Implementation
    public static void IConversationOptionsViewModelAndroid_DeleteHistory(long options, IConversationOptionsViewModelAndroid self) {
        if (IConversationOptionsViewModelAndroid_CanDeleteHistory(options, self)) {
            Chat.get().clear(of(options));
        }
    }

    @Implementation
    public static void IConversationOptionsViewModelAndroid_LeaveConversation(long options, IConversationOptionsViewModelAndroid self) {
        if (IConversationOptionsViewModelAndroid_CanLeaveConversation(options, self)) {
            Chat.get().remove(of(options));
        }
    }
}
