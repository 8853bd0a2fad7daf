/*
 * Supplies the view holder for each chat item kind by delegating to that holder type's static
 * create method. Event, date separator, new-message separator, typing and read/sent rows each get
 * their layout resource from here. Incoming messages also take an avatar flag, and date separators
 * and read/sent indicators also take the history list view model.
 */
package app.ui;

import android.view.ViewGroup;

import com.ixnevan.blizz.market.R;
import com.ixnevan.chatviewmodel.swig.IConversationHistoryListViewModel;

public class ChatEntryViewFactory implements ChatViewHolderFactory {
	@Override
	public ChatItemViewHolder<?> createIncomingMessage(ViewGroup parent, boolean showAvatar) {
		// Only incoming messages take the avatar flag; outgoing messages are created without one.
		return IncomingMessageViewHolder.create(parent, showAvatar);
	}

	@Override
	public ChatItemViewHolder<?> createOutgoingMessage(ViewGroup parent) {
		return OutgoingMessageViewHolder.create(parent);
	}

	@Override
	public ChatItemViewHolder<?> createEventMessage(ViewGroup parent) {
		return EventMessageViewHolder.create(parent, R.layout.blizz_chat_event_entry);
	}

	@Override
	public ChatItemViewHolder<?> createDateSeparator(ViewGroup parent,
													 IConversationHistoryListViewModel chatHistoryListViewModel) {
		return DateSeparatorViewHolder
			.create(parent, chatHistoryListViewModel, R.layout.blizz_chat_date_separator_entry);
	}

	@Override
	public ChatItemViewHolder<?> createNewMessageSeparator(ViewGroup parent) {
		// The new-message separator and the typing event share the same generic holder type, and
		// only the layout resource passed here tells them apart.
		return EmptyItemViewHolder
			.create(parent, R.layout.blizz_chat_newmessage_separator);
	}

	@Override
	public ChatItemViewHolder<?> createTypingEvent(ViewGroup parent) {
		return EmptyItemViewHolder.create(parent, R.layout.blizz_chat_typing_event);
	}

	@Override
	public ChatItemViewHolder<?> createReadSentState(ViewGroup parent,
													 IConversationHistoryListViewModel chatHistoryListViewModel) {
		// Like the date separator, this holder gets the history list view model along with its
		// layout.
		return ReadSentIndicatorViewHolder
			.create(parent, chatHistoryListViewModel, R.layout.blizz_chat_readsent_state);
	}

	@Override
	public BaseChatEndpointViewHolder createEndpoint(ViewGroup parent,
												  ChatEndpointListAdapter.EndpointClickListener listener) {
		// Endpoint rows are built by their own holder and report taps through the adapter's
		// endpoint listener, not a conversation listener.
		return ChatEndpointViewHolder.create(parent, listener);
	}
}
