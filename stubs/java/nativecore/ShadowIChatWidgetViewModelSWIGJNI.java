/*
 * Part of the native core stand-in (see Core): the chat of a session (Meetings.Session): its
 * messages, the partners a message can go to (everyone, or one participant), and sending while the
 * user may chat.
 */
package nativecore;

import com.ixnevan.blizz.market.swig.sessionwindow.IChatWidgetViewModel;
import com.ixnevan.blizz.market.swig.sessionwindow.IChatWidgetViewModelSWIGJNI;
import com.ixnevan.commonviewmodel.swig.IIntSignalCallback;
import com.ixnevan.commonviewmodel.swig.IListChangeSignalCallback;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.List;

@Implements(IChatWidgetViewModelSWIGJNI.class)
public class ShadowIChatWidgetViewModelSWIGJNI {
    @Implementation
    public static void delete_IChatWidgetViewModel(long viewModel) {
        Core.release(viewModel);
    }

    @Implementation
    public static long IChatWidgetViewModel_GetMessagesCount(long viewModel, IChatWidgetViewModel self) {
        return Core.<Meetings.Session>get(viewModel).chat.size();
    }

    @Implementation
    public static long IChatWidgetViewModel_GetMessageAtPosition(long viewModel, IChatWidgetViewModel self, long position) {
        List<Meetings.ChatMessage> chat = Core.<Meetings.Session>get(viewModel).chat;
        return position < 0 || position >= chat.size() ? 0 : Core.add(chat.get((int) position));
    }

    @Implementation
    public static long IChatWidgetViewModel_GetParticipantsCount(long viewModel, IChatWidgetViewModel self) {
        return Core.<Meetings.Session>get(viewModel).chatPartners().size();
    }

    @Implementation
    public static String IChatWidgetViewModel_GetParticipantAtPosition(long viewModel, IChatWidgetViewModel self, long position) {
        List<String> partners = Core.<Meetings.Session>get(viewModel).chatPartners();
        return position < 0 || position >= partners.size() ? "" : partners.get((int) position);
    }

    @Implementation
    public static boolean IChatWidgetViewModel_IsSendAllowed(long viewModel, IChatWidgetViewModel self) {
        return Core.<Meetings.Session>get(viewModel).me.mayChat;
    }

    @Implementation
    public static void IChatWidgetViewModel_SendChatMessage(long viewModel, IChatWidgetViewModel self, long partner, String text) {
        Meetings.Session session = Core.get(viewModel);
        List<Meetings.Participant> others = session.others();
        if (!session.me.mayChat || partner < 0 || partner > others.size()) {
            return;
        }
        session.addChat(session.me, partner == 0 ? null : others.get((int) partner - 1), text);
    }

    @Implementation
    public static void IChatWidgetViewModel_RegisterForChanges(long viewModel, IChatWidgetViewModel self, long callbackHandle, IIntSignalCallback callback) {
        Core.<Meetings.Session>get(viewModel).chatChanged.connect(callback);
    }

    @Implementation
    public static void IChatWidgetViewModel_RegisterForMessageListChanges(long viewModel, IChatWidgetViewModel self, long callbackHandle, IListChangeSignalCallback callback) {
        Core.<Meetings.Session>get(viewModel).chatMessages.connect(callback);
    }

    @Implementation
    public static void IChatWidgetViewModel_RegisterForParticipantListChanges(long viewModel, IChatWidgetViewModel self, long callbackHandle, IListChangeSignalCallback callback) {
        Core.<Meetings.Session>get(viewModel).chatPartners.connect(callback);
    }

    @Implementation
    public static void IChatWidgetViewModel_RegisterForSelectedParticipantChanges(long viewModel, IChatWidgetViewModel self, long callbackHandle, IIntSignalCallback callback) {
        Core.<Meetings.Session>get(viewModel).chatSelection.connect(callback);
    }

    @Implementation
    public static void delete_IChatWidgetViewModel_ChatMessage(long message) {
        Core.release(message);
    }

    @Implementation
    public static String IChatWidgetViewModel_ChatMessage_chatMessage_get(long message, IChatWidgetViewModel.ChatMessage self) {
        return Core.<Meetings.ChatMessage>get(message).text;
    }

    @Implementation
    public static String IChatWidgetViewModel_ChatMessage_adressantName_get(long message, IChatWidgetViewModel.ChatMessage self) {
        return Core.<Meetings.ChatMessage>get(message).header();
    }

    @Implementation
    public static boolean IChatWidgetViewModel_ChatMessage_showHeader_get(long message, IChatWidgetViewModel.ChatMessage self) {
        return Core.<Meetings.ChatMessage>get(message).showHeader;
    }

    @Implementation
    public static boolean IChatWidgetViewModel_ChatMessage_isOwnMessage_get(long message, IChatWidgetViewModel.ChatMessage self) {
        return Core.<Meetings.ChatMessage>get(message).from.isMe();
    }
}
