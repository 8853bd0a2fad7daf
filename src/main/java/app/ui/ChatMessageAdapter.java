/*
 * Adapts a conversation history view model to a RecyclerView. getItemViewType returns each
 * message's UI type as its swig value, and createMessageHolder maps that value back to a factory
 * method, so the two must stay in step. Binding then passes the conversation id and the message at
 * the position.
 */
package app.ui;

import android.view.ViewGroup;

import com.ixnevan.chatviewmodel.swig.ChatMessageUITypes;
import com.ixnevan.chatviewmodel.swig.IConversationHistoryListViewModel;

public class ChatMessageAdapter extends ListChangeAdapter<ChatItemViewHolder<?>>
{
	private final IConversationHistoryListViewModel viewModel;
	private final ChatViewHolderFactory holderFactory;

	@Override
	public ChatItemViewHolder<?> onCreateViewHolder(ViewGroup parent, int viewType)
	{
		return createMessageHolder(parent, viewType);
	}

	@Override
	public void onBindViewHolder(ChatItemViewHolder<?> holder, int position)
	{
		bindMessageHolder(holder, position);
	}

	public ChatMessageAdapter(IConversationHistoryListViewModel viewModel, ChatViewHolderFactory holderFactory)
	{
		this.holderFactory = holderFactory;
		this.viewModel = viewModel;
	}

	public ChatItemViewHolder<?> createMessageHolder(ViewGroup parent, int viewType)
	{
		// Incoming messages are built with the group-chat flag; date separators and read/sent
		// state holders also receive the whole view model.
		if (viewType == ChatMessageUITypes.RemoteMessage.swigValue())
		{
			return holderFactory.createIncomingMessage(parent, viewModel.IsGroupChat());
		}
		else if (viewType == ChatMessageUITypes.OwnMessage.swigValue())
		{
			return holderFactory.createOutgoingMessage(parent);
		}
		else if (viewType == ChatMessageUITypes.Event.swigValue())
		{
			return holderFactory.createEventMessage(parent);
		}
		else if (viewType == ChatMessageUITypes.Date.swigValue())
		{
			return holderFactory.createDateSeparator(parent, viewModel);
		}
		else if (viewType == ChatMessageUITypes.NewSeparator.swigValue())
		{
			return holderFactory.createNewMessageSeparator(parent);
		}
		else if (viewType == ChatMessageUITypes.RemoteTypingEvent.swigValue())
		{
			return holderFactory.createTypingEvent(parent);
		}
		else if (viewType == ChatMessageUITypes.ReadSentState.swigValue())
		{
			return holderFactory.createReadSentState(parent, viewModel);
		}
		else
		{
			// A type with no branch here yields no holder, so a new UI type needs a matching case.
			return null;
		}
	}

	public void bindMessageHolder(ChatItemViewHolder<?> holder, int position)
	{
		holder.bind(viewModel.GetConversationID(), viewModel.GetMessageAtPosition(position));
	}

	@Override
	public int getItemViewType(int position)
	{
		// For example, a row holding a RemoteMessage returns RemoteMessage.swigValue(), which
		// createMessageHolder matches in its first branch.
		return viewModel.GetMessageAtPosition(position).GetType().swigValue();
	}

	@Override
	public int getItemCount()
	{
		return viewModel.GetNumberOfMessages();
	}
}
