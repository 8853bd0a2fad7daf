/*
 * Adapts a paged conversation list view model to a RecyclerView, with an optional loading row
 * after the conversations. Binding the last row triggers loading more, and the owner toggles the
 * loading row through setLoadingIndicatorShown. View type 1 marks that row and 0 a conversation.
 * The selected conversation id is compared on each bind to mark the matching row.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixnevan.chatviewmodel.swig.ChatConversationID;
import com.ixnevan.chatviewmodel.swig.ChatViewModelLocatorAndroid;
import com.ixnevan.chatviewmodel.swig.IConversationListViewModel;

public class ConversationListAdapter extends ListChangeAdapter<BaseConversationViewHolder>
{
	/* Is lazy loading */
	private boolean loadingIndicatorShown = false;

	/* Conversation shown as selected */
	private ChatConversationID selectedConversation = null;

	private final IConversationListViewModel viewModel;
	private final ConversationClickListener callbacks;
	private final ChatItemFactory conversationHolderFactory;

	@Override
	public BaseConversationViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		return createConversationHolder(parent, viewType);
	}

	@Override
	public void onBindViewHolder(BaseConversationViewHolder holder, int position)
	{
		bindConversation(holder, position);
	}

	public ConversationListAdapter(IConversationListViewModel viewModel,
	                               ConversationClickListener callbacks,
	                               ChatItemFactory conversationHolderFactory)
	{
		this.viewModel = viewModel;
		this.callbacks = callbacks;
		this.conversationHolderFactory = conversationHolderFactory;
	}

	@Override
	public int getItemCount()
	{
		// The loading row, when shown, adds one to the count; getItemViewType and bindConversation
		// depend on this.
		return viewModel.GetNumberOfConversations() + (loadingIndicatorShown ? 1 : 0);
	}

	public BaseConversationViewHolder createConversationHolder(ViewGroup parent, int viewType)
	{
		if (viewType == 0)
		{
			return conversationHolderFactory.create(parent, callbacks);
		}
		else
		{
			View itemView = LayoutInflater.from(parent.getContext())
					.inflate(AppResources.Layouts.chat_conversation_loading_indicator, parent, false);

			return new LoadingIndicatorViewHolder(itemView);
		}
	}

	public void bindConversation(BaseConversationViewHolder item, int position)
	{
		// The loading row has no conversation behind it, so only real rows look up the id and
		// fetch its view model from the locator.
		if (!(item instanceof LoadingIndicatorViewHolder))
		{
			ChatConversationID id = viewModel.GetConversationAtPosition(position);

			item.bind(ChatViewModelLocatorAndroid.GetChatViewModelLocator().GetConversationViewModelById(id),
			          selectedConversation != null && selectedConversation.Equal(id));
		}

		// Paging starts when the last row is bound, no loading row is shown and more conversations
		// exist; posting to the main looper runs the load after this bind returns.
		if (!loadingIndicatorShown && position == getItemCount() - 1 &&
		    viewModel.HasMoreConversations())
		{
			new Handler(Looper.getMainLooper()).post(new Runnable()
			{
				@Override
				public void run()
				{
					viewModel.LoadMoreConversations(15);
				}
			});
		}
	}

	@Override
	public int getItemViewType(int position)
	{
		boolean isLastItem = getItemCount() - 1 == position;

		return loadingIndicatorShown && isLastItem ? 1 : 0;
	}

	public void setSelectedConversation(ChatConversationID conversation)
	{
		selectedConversation = conversation;
	}

	public void setLoadingIndicatorShown(boolean show)
	{
		if (loadingIndicatorShown != show)
		{
			if (show)
			{
				// Notifying before the flag changes uses the old count: when showing,
				// getItemCount() equals the new row's index; when hiding, getItemCount() - 1 is
				// still the loading row.
				notifyItemInserted(getItemCount());
			}
			else
			{
				notifyItemRemoved(getItemCount() - 1);
			}
			loadingIndicatorShown = show;
		}
	}

	public int findSelectedPosition()
	{
		if (selectedConversation != null)
		{
			for (int i = 0; i < viewModel.GetNumberOfConversations(); i++)
			{
				ChatConversationID id = viewModel.GetConversationAtPosition(i);
				if (selectedConversation.Equal(id))
				{
					return i;
				}
			}
		}

		// Zero is returned both when nothing is selected and when the selected id is not in the
		// list.
		return 0;
	}
}
