/*
 * Part of the native core stand-in (see Core): connects the app's callbacks to the chat's signals
 * (see Chat): the conversation list, a conversation's row, history, status, removal and options,
 * a picker's list, a message's state, and new messages.
 */
package nativecore;

import com.ixnevan.chatviewmodel.swig.ChatSignalsHelperSWIGJNI;
import com.ixnevan.chatviewmodel.swig.IChatEndpointListViewModel;
import com.ixnevan.chatviewmodel.swig.IChatEndpointListViewModelBase;
import com.ixnevan.chatviewmodel.swig.IConversationHistoryListViewModel;
import com.ixnevan.chatviewmodel.swig.IConversationListViewModel;
import com.ixnevan.chatviewmodel.swig.IConversationOptionsViewModelAndroid;
import com.ixnevan.chatviewmodel.swig.IConversationViewModel;
import com.ixnevan.chatviewmodel.swig.IOwnTextMessageViewModel;
import com.ixnevan.chatviewmodel.swig.IReadSentIndicatorViewModel;
import com.ixnevan.chatviewmodel.swig.IRemoteTextMessageViewModel;
import com.ixnevan.chatviewmodel.swig.IUnreadChatMessageHandler;
import com.ixnevan.chatviewmodel.swig.NewMessageSignalCallback;
import com.ixnevan.commonviewmodel.swig.IGenericSignalCallback;
import com.ixnevan.commonviewmodel.swig.IListChangeSignalCallback;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(ChatSignalsHelperSWIGJNI.class)
public class ShadowChatSignalsHelperSWIGJNI {
    @Implementation
    public static void ChatSignalsHelper_RegisterConversationListStatusChangedSlot(long list, IConversationListViewModel self, long callbackHandle, IGenericSignalCallback callback) {
        Chat.get().statusChanged.connect(callback);
    }

    @Implementation
    public static void ChatSignalsHelper_RegisterConversationListListChangedSlot(long list, IConversationListViewModel self, long callbackHandle, IListChangeSignalCallback callback) {
        Chat.get().shown.changed.connect(callback);
    }

    @Implementation
    public static void ChatSignalsHelper_RegisterConversationChangedSlot(long conversation, IConversationViewModel self, long callbackHandle, IGenericSignalCallback callback) {
        Core.<Chat.Conversation>get(conversation).changed.connect(callback);
    }

    @Implementation
    public static void ChatSignalsHelper_RegisterConversationHistoryListRemovedChangedSlot(long history, IConversationHistoryListViewModel self, long callbackHandle, IGenericSignalCallback callback) {
        Core.<Chat.Conversation>get(history).removedChanged.connect(callback);
    }

    @Implementation
    public static void ChatSignalsHelper_RegisterConversationHistoryListStatusChangedSlot(long history, IConversationHistoryListViewModel self, long callbackHandle, IGenericSignalCallback callback) {
        Core.<Chat.Conversation>get(history).statusChanged.connect(callback);
    }

    @Implementation
    public static void ChatSignalsHelper_RegisterConversationHistoryListListChangedSlot(long history, IConversationHistoryListViewModel self, long callbackHandle, IListChangeSignalCallback callback) {
        Core.<Chat.Conversation>get(history).history.changed.connect(callback);
    }

    @Implementation
    public static void ChatSignalsHelper_RegisterConversationOptionsChangedSlot(long options, IConversationOptionsViewModelAndroid self, long callbackHandle, IGenericSignalCallback callback) {
        Core.<Chat.Conversation>get(options).optionsChanged.connect(callback);
    }

    @Implementation
    public static void ChatSignalsHelper_RegisterChatEndpointListChangedSlot(long picker, IChatEndpointListViewModelBase self, long callbackHandle, IListChangeSignalCallback callback) {
        Core.<Chat.Picker>get(picker).list.changed.connect(callback);
    }

    @Implementation
    public static void ChatSignalsHelper_RegisterChatEndpointChangedSlot(long picker, IChatEndpointListViewModel self, long callbackHandle, IGenericSignalCallback callback) {
        Core.<Chat.Picker>get(picker).changed.connect(callback);
    }

    @Implementation
    public static void ChatSignalsHelper_RegisterRemoteTextMessageChangedSlot(long message, IRemoteTextMessageViewModel self, long callbackHandle, IGenericSignalCallback callback) {
        Core.<Chat.Message>get(message).changed.connect(callback);
    }

    @Implementation
    public static void ChatSignalsHelper_RegisterOwnTextMessageChangedSlot(long message, IOwnTextMessageViewModel self, long callbackHandle, IGenericSignalCallback callback) {
        Core.<Chat.Message>get(message).changed.connect(callback);
    }

    @Implementation
    public static void ChatSignalsHelper_RegisterReadSentStateChangedSlot(long message, IReadSentIndicatorViewModel self, long callbackHandle, IGenericSignalCallback callback) {
        Core.<Chat.Message>get(message).changed.connect(callback);
    }

    @Implementation
    public static void ChatSignalsHelper_RegisterNewMessagesSignalSlot(long handler, IUnreadChatMessageHandler self, long callbackHandle, NewMessageSignalCallback callback) {
        Chat.get().newMessage.connect(callback);
    }
}
