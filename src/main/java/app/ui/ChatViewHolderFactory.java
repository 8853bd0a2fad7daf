/*
 * Creates the holder for each kind of chat row and for endpoint rows. The date separator and
 * read/sent variants also get the history list view model they read their items from, and incoming
 * messages take a flag for showing the avatar.
 */
package app.ui;

import android.view.ViewGroup;

import com.ixnevan.chatviewmodel.swig.IConversationHistoryListViewModel;

public interface ChatViewHolderFactory {
    ChatItemViewHolder<?> createIncomingMessage(ViewGroup parent, boolean showAvatar);
    ChatItemViewHolder<?> createOutgoingMessage(ViewGroup parent);
    ChatItemViewHolder<?> createEventMessage(ViewGroup parent);
    ChatItemViewHolder<?> createDateSeparator(ViewGroup parent, IConversationHistoryListViewModel historyViewModel);
    ChatItemViewHolder<?> createNewMessageSeparator(ViewGroup parent);
    ChatItemViewHolder<?> createTypingEvent(ViewGroup parent);
    ChatItemViewHolder<?> createReadSentState(ViewGroup parent, IConversationHistoryListViewModel historyViewModel);
    BaseChatEndpointViewHolder createEndpoint(ViewGroup parent, ChatEndpointListAdapter.EndpointClickListener clickListener);
}
