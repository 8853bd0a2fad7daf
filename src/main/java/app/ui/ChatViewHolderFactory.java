package app.ui;

import android.view.ViewGroup;

import com.ixnevan.chatviewmodel.swig.IConversationHistoryListViewModel;

/**
 * Builds the holder for each chat list item kind, so implementations can choose their own layouts.
 */
public interface ChatViewHolderFactory {
    ChatEndpointViewHolderBase createEndpointViewHolder(ViewGroup parent, ChatEndpointListAdapter.EndpointClickListener clickListener);
    ChatItemViewHolder<?> createEventMessageViewHolder(ViewGroup parent);
    ChatItemViewHolder<?> createDateSeparatorViewHolder(ViewGroup parent, IConversationHistoryListViewModel historyViewModel);
    ChatItemViewHolder<?> createMessageViewHolder(ViewGroup parent, boolean isMyMessage);
    ChatItemViewHolder<?> createEmptyChatItemViewHolder(ViewGroup parent);
    ChatItemViewHolder<?> createReadSentIndicatorViewHolder(ViewGroup parent, IConversationHistoryListViewModel historyViewModel);
    ChatItemViewHolder<?> createEmptyItemViewHolder(ViewGroup parent);
    ChatItemViewHolder<?> createUnknownViewHolder(ViewGroup parent);
}
