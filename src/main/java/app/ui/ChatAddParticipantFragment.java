/*
 * Shows a name picker above a list of chat endpoints that can be added to an existing
 * conversation, backed by a view model fetched for that conversation's id. The id travels as a
 * serialized string through the fragment arguments and the saved-state bundle. The view model
 * object itself survives re-creation through the root value store. Tapping a row selects that
 * endpoint in the view model and adds its display name to the picker. Adding a picker element sets
 * the view model's filter, and removing one deselects the entry at that index. The menu's add
 * action passes the result of AddChatEndpoints() to a new conversation fragment.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.ixnevan.blizz.market.R;
import com.ixnevan.blizz.market.components.NonAutoMeasureLinearLayoutManager;
import com.ixnevan.chatviewlib.view.MultipleElementsPicker;
import com.ixnevan.chatviewmodel.swig.ChatConversationID;
import com.ixnevan.chatviewmodel.swig.ChatConversationIDSerializer;
import com.ixnevan.chatviewmodel.swig.ChatSignalsHelper;
import com.ixnevan.chatviewmodel.swig.ChatViewModelLocatorAndroid;
import com.ixnevan.chatviewmodel.swig.IAddChatEndpointListViewModel;
import com.ixnevan.chatviewmodel.swig.IChatEndpointViewModel;
import com.ixnevan.commonviewmodel.swig.IListChangeSignalCallback;
import com.ixnevan.commonviewmodel.swig.ListChangeArgs;
import com.ixnevan.commonviewmodel.swig.ListChangeSignalCallback;

public class ChatAddParticipantFragment extends BaseChatFragment
{
	/**
	 * Key for the serialized conversation id, used in both the arguments bundle and the
	 * saved-state bundle.
	 */
	private final static String CONVERSATION_ID_KEY = "CHAT_CONVERSATION_ID";

	/**
	 * Key into the root provider's value store, not into a Bundle. It carries the live view model
	 * object across re-creation.
	 */
	private static final String VIEWMODEL_KEY =
			"ChatConversationAddParticipantFragment_VIEWMODEL";

	/**
	 * Stays null until onCreate finds a stored id. isChildReady() reports false while it is null.
	 */
	private ChatConversationID conversationId = null;
	private IAddChatEndpointListViewModel viewModel;
	private RecyclerView recyclerView;

	public static ChatAddParticipantFragment newInstance(ChatConversationID conversationId)
	{
		ChatAddParticipantFragment fragment = new ChatAddParticipantFragment();
		// Supply id of the conversation as an argument.
		Bundle args = new Bundle();
		// Stored as the serialized string that onCreate(Bundle) deserializes again.
		args.putString(CONVERSATION_ID_KEY, ChatConversationIDSerializer.Serialize(conversationId));
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onAttach(Context context)
	{
		super.onAttach(context);
		// Keeps the keyboard hidden and resizes the window while attached. onDetach() sets pan mode when
		// detaching.
		getActivity().getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN |
						WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Saved state wins over the arguments, so after re-creation the id comes from what
		// onSaveInstanceState(Bundle) wrote.
		Bundle fromBundle = savedInstanceState != null ? savedInstanceState : getArguments();
		// The null check keeps an id this instance already holds. A missing key leaves the id
		// null.
		if (conversationId == null && fromBundle != null)
		{
			String argument = fromBundle.getString(CONVERSATION_ID_KEY);
			if (argument != null)
				conversationId = ChatConversationIDSerializer.Deserialize(argument);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState)
	{
		// On re-creation the view model comes back from the root store, where onSaveInstanceState(Bundle) left it.
		// If none is found there, a new one is fetched for the conversation.
		if (savedInstanceState != null)
			viewModel = (IAddChatEndpointListViewModel) getRootProvider().getValue(
					VIEWMODEL_KEY);
		if (viewModel == null)
			viewModel = ChatViewModelLocatorAndroid.GetChatViewModelLocator()
					.GetAddChatEndpointListViewModel(conversationId);
		// The stored entry is cleared at once so the store holds no reference to it. onSaveInstanceState(Bundle)
		// puts it back on the next save.
		getRootProvider().putValue(VIEWMODEL_KEY, null);

		View view = inflater.inflate(R.layout.fragment_chat_conversation_add_participant,
				container, false);

		MultipleElementsPicker picker =
				view.findViewById(R.id.chat_conversation_recipients_edittext);
		// pickerListener is a field initialised with the instance, so it already exists here.
		picker.setListener(pickerListener);

		recyclerView =
				view.findViewById(R.id.chat_conversation_recyclerview);
		recyclerView.setLayoutManager(
				new NonAutoMeasureLinearLayoutManager(getContext()));
		// The row callback captures this picker, so each selection in the view model is mirrored
		// by a name in the picker.
		recyclerView.setAdapter(new ChatEndpointListAdapter(viewModel,
				(model, position) -> onEndpointSelected(picker, model, position),
				new ChatEntryViewFactory()));

		return view;
	}

	/**
	 * The adapter position is passed unchanged to the view model, which selects by the same index.
	 */
	private void onEndpointSelected(MultipleElementsPicker picker, IChatEndpointViewModel model,
									int position)
	{
		viewModel.SelectChatEndpointAtPosition(position);
		picker.addElement(model.GetDisplayName());
	}

	@Override
	protected boolean isChildReady()
	{
		// The fragment counts as ready only once onCreate has recovered a conversation id.
		return conversationId != null;
	}

	@Override
	public int getMenuResource(ActionBar actionBar)
	{
		actionBar.setTitle(R.string.tv_chat_conversation_add_participant_title);
		actionBar.setDisplayShowTitleEnabled(true);
		return super.getMenuResource(actionBar);
	}

	@Override
	public void onStart()
	{
		super.onStart();
		// This is registered here and disconnected in onStop(), so list changes reach the adapter only
		// between onStart() and onStop().
		ChatSignalsHelper.RegisterChatEndpointListChangedSlot(viewModel, listChangeCallback);
	}

	@Override
	public void onStop()
	{
		// Disconnected before the superclass stops, so no list change reaches the adapter after
		// this point.
		listChangeCallback.disconnect();
		super.onStop();
	}

	@Override
	public void onDestroyView()
	{
		// The keyboard is hidden only while the fragment is visible. getView() still returns the
		// view because the superclass has not run yet.
		if (isVisible())
			UiHelper.hideKeyboard(getView());
		// A null recyclerView makes listChangeCallback drop any later change. Clearing viewModel
		// leaves the next onCreateView to restore or fetch one.
		recyclerView = null;
		viewModel = null;
		super.onDestroyView();
	}

	@Override
	public void onDetach()
	{
		// Undoes the resize mode set in onAttach by switching the window to pan mode, keeping the
		// keyboard hidden.
		getActivity().getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN |
						WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		super.onDetach();
	}

	@Override
	public void onSaveInstanceState(Bundle outState)
	{
		outState.putString(CONVERSATION_ID_KEY,
				ChatConversationIDSerializer.Serialize(conversationId));
		// Puts the live view model into the store. onCreateView reads it back on re-creation and
		// clears the entry.
		getRootProvider().putValue(VIEWMODEL_KEY, viewModel);
		super.onSaveInstanceState(outState);
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
	{
		inflater.inflate(R.menu.chat_conversation_add_participant_menu, menu);
		super.onCreateOptionsMenu(menu, inflater);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		boolean consumed = false;
		// Only the add action is consumed. Any other item returns false without reaching the
		// superclass.
		if (item.getItemId() == R.id.add_participant)
		{
			Logger.debug("ChatConversationAddParticipantFragment", "Add chat endpoints");
			// AddChatEndpoints() yields the conversation id that the new conversation fragment
			// opens.
			registerChild(ChatConversationFragment.newInstance(viewModel.AddChatEndpoints()));
			consumed = true;
		}
		return consumed;
	}

	@Override
	public void onConversationSelected(ChatConversationID chatConversationID)
	{
		// The invalid-id sentinel is logged as an error and opens nothing. Any other id replaces
		// this screen with that conversation.
		if (ChatConversationID.getInvalidConversationID().Equal(chatConversationID))
		{
			Logger.error("ChatConversationAddParticipantFragment",
					"Open conversation: Invalid id");
			return;
		}
		Logger.info("ChatConversationAddParticipantFragment", "switching chatrooms");
		registerChild(
				ChatConversationFragment.newInstance(chatConversationID));
	}

	@Override
	protected int getChildId()
	{
		return 2;
	}

	private final MultipleElementsPicker.ElementListener pickerListener =
			new MultipleElementsPicker.ElementListener()
			{
				@Override
				public void onElementAdded(CharSequence element)
				{
					// A null element becomes an empty filter string.
					final String filter = element != null ? element.toString() : "";
					viewModel.SetFilter(filter);
				}

				@Override
				public void onElementRemoved(int index)
				{
					// The picker index is handed on unchanged as the list position to deselect.
					viewModel.DeselectChatEndpointAtPosition(index);
				}
			};

	private final IListChangeSignalCallback listChangeCallback =
			new ListChangeSignalCallback()
			{
				@Override
				public void OnListChanged(ListChangeArgs listChangeArgs)
				{
					// Changes arriving after onDestroyView() has torn the view down are dropped with a log
					// line.
					if (recyclerView == null)
					{
						Logger.error("ChatConversationAddParticipantFragment",
								"OnListChanged: no view");
						return;
					}
					ListChangeAdapter adapter =
							(ListChangeAdapter) recyclerView.getAdapter();
					// The adapter set in onCreateView is cast to ListChangeAdapter, which applies
					// the added, removed or moved rows.
					adapter.applyChange(listChangeArgs);
				}
			};
}
