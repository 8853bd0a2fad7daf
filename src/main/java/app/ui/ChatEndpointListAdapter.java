/*
 * Adapts an endpoint list view model to a RecyclerView: rows are created through the factory with
 * the shared click listener, and each row is bound to the endpoint view model at its position.
 */
package app.ui;

import android.view.ViewGroup;

import com.ixnevan.chatviewmodel.swig.IChatEndpointListViewModelBase;
import com.ixnevan.chatviewmodel.swig.IChatEndpointViewModel;

public class ChatEndpointListAdapter extends ListChangeAdapter<BaseChatEndpointViewHolder>
{
	public interface EndpointClickListener
	{
		void onChatEndpointClicked(IChatEndpointViewModel selectedChatEndpoint, int position);
	}

	private final IChatEndpointListViewModelBase viewModel;
	private final ChatEndpointListAdapter.EndpointClickListener listener;
	private final ChatViewHolderFactory viewHolderFactory;

	@Override
	public BaseChatEndpointViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		return createEndpointHolder(parent, viewType);
	}

	@Override
	public void onBindViewHolder(BaseChatEndpointViewHolder holder, int position)
	{
		bindEndpoint(holder, position);
	}

	public ChatEndpointListAdapter(IChatEndpointListViewModelBase viewModel,
	                               ChatEndpointListAdapter.EndpointClickListener listener,
	                               ChatViewHolderFactory viewHolderFactory)
	{
		this.viewModel = viewModel;
		this.listener = listener;
		this.viewHolderFactory = viewHolderFactory;
	}

	public BaseChatEndpointViewHolder createEndpointHolder(ViewGroup parent, int viewType)
	{
		// viewType is ignored, so every row comes from the same factory method; the listener is
		// handed to the holder rather than wired by the adapter.
		return viewHolderFactory.createEndpoint(parent, listener);
	}

	public void bindEndpoint(BaseChatEndpointViewHolder holder, int position)
	{
		holder.bind(viewModel.GetChatEndpointViewModelAtPosition(position));
	}

	@Override
	public int getItemCount()
	{
		// When the view model allows no further endpoints to be selected, the list reports zero
		// rows and hides all endpoints.
		if (viewModel.CanSelectMoreEndpoints())
		{
			return viewModel.GetNumberOfChatEndpoints();
		}

		return 0;
	}
}
