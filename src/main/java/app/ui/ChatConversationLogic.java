/*
 * Drives a conversation screen for its host fragment. It binds the message list, the input field
 * and the send button to a history view model, and the overflow menu and send rights to an options
 * view model. start() uses the views found in onViewCreated, and destroyView() reads the input
 * field, so both must follow onViewCreated. applyToolbar does nothing until setContainer supplies
 * a toolbar slot. Signals from both models are connected in start() and disconnected in stop(),
 * and list changes pass through the adapter and may move the scroll position. Reaching the top by
 * scrolling or flinging requests ten older messages at a time.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.GestureDetector;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ixnevan.blizz.market.R;
import com.ixnevan.chatviewmodel.swig.ChatMessageUITypes;
import com.ixnevan.chatviewmodel.swig.ChatSignalsHelper;
import com.ixnevan.chatviewmodel.swig.IConversationHistoryListViewModel;
import com.ixnevan.chatviewmodel.swig.IConversationMemberViewModel;
import com.ixnevan.chatviewmodel.swig.IConversationOptionsViewModelAndroid;
import com.ixnevan.commonviewmodel.swig.GenericSignalCallback;
import com.ixnevan.commonviewmodel.swig.IGenericSignalCallback;
import com.ixnevan.commonviewmodel.swig.IListChangeSignalCallback;
import com.ixnevan.commonviewmodel.swig.ListChangeArgs;
import com.ixnevan.commonviewmodel.swig.ListChangeSignalCallback;

class ChatConversationLogic implements ChatConversationFragment.ConversationLogic
{
	/**
	 * The host: used to refresh the menu, to swap this logic for the add-participant screen, and
	 * to reset when the conversation is removed.
	 */
	private ChatConversationFragment.ConversationLogicHost presenter;
	private IConversationHistoryListViewModel historyModel;
	private IConversationOptionsViewModelAndroid optionsModel;

	/**
	 * Toolbar slot that receives the header view. Null until setContainer, and applyToolbar skips
	 * all work while it is null.
	 */
	private ViewGroup container = null;
	private Context context;
	private ToolbarAccountView headerView = null;
	private RecyclerView messageList;
	private View loadingIndicator;
	private TextView messageInput;
	private View sendButton;
	/**
	 * Set only for a fresh view without saved state, so start() scrolls to new messages once. A
	 * restored view keeps its scroll position.
	 */
	private boolean initialScrollPending;
	/**
	 * Message count recorded in stop(). It stays 0 until the first stop, and 0 turns off the count
	 * comparison in start().
	 */
	private int savedMessageCount = 0;

	ChatConversationLogic(ChatConversationFragment.ConversationLogicHost presenter,
												  IConversationHistoryListViewModel historyModel,
												  IConversationOptionsViewModelAndroid optionsModel)
	{
		this.presenter = presenter;
		this.historyModel = historyModel;
		this.optionsModel = optionsModel;
	}

	@Override
	public void onViewCreated(View rootView, Bundle savedInstanceState)
	{
		// Kept for the dialogs built in handleMenuItem. destroyView clears it.
		context = rootView.getContext();

		loadingIndicator = rootView.findViewById(R.id.chat_conversation_loading_indicator);

		headerView = new ToolbarAccountView(context);
		// Hidden until applyToolbar finds a non-empty title.
		headerView.setVisibility(View.GONE);

		messageList =  rootView.findViewById(R.id.chat_conversation_recyclerview);
		messageList.setAdapter(new ChatMessageAdapter(historyModel, new ChatEntryViewFactory()));
		// The cast assumes the layout gives the list a LinearLayoutManager. Stacking starts at the
		// bottom, and the layout listener below corrects it.
		LinearLayoutManager layoutManager = (LinearLayoutManager) messageList.getLayoutManager();
		layoutManager.setStackFromEnd(true);

		// re-evaluated on every layout change of the list
		messageList.addOnLayoutChangeListener(new View.OnLayoutChangeListener()
		{
			private final Runnable layoutRunnable = new Runnable()
			{
				@Override
				public void run()
				{
					// The posted runnable can run after destroyView has cleared messageList, hence
					// the null check.
					if (messageList != null)
						messageList.requestLayout();
				}
			};

			@Override
			public void onLayoutChange(View v, int left, int top, int right, int bottom,
									   int oldLeft, int oldTop, int oldRight, int oldBottom)
			{
				// If the list can scroll in either direction, its content overflows and is stacked
				// from the bottom. Otherwise it fits and starts at the top. For example, three
				// short messages on a tall screen give false, so they sit at the top.
				boolean gravityShouldBeBottom =
						messageList.canScrollVertically(1)
								|| messageList.canScrollVertically(-1);

				// The flag is changed only when it differs, so the posted relayout cannot start an
				// endless cycle of layout changes.
				if (layoutManager.getStackFromEnd() != gravityShouldBeBottom)
				{
					layoutManager.setStackFromEnd(gravityShouldBeBottom);
					// lay the list out again with the changed flag
					messageList.post(layoutRunnable);
				}
			}
		});

		if (savedInstanceState == null)
			initialScrollPending = true;

		messageList.addOnScrollListener(new RecyclerView.OnScrollListener()
		{
			@Override
			public void onScrollStateChanged(RecyclerView recyclerView, int newState)
			{
				super.onScrollStateChanged(recyclerView, newState);
				if (newState == RecyclerView.SCROLL_STATE_IDLE)
				{
					int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
					// Loading triggers only when the scroll settles with item 0 visible and the
					// model reports more history.
					if (firstVisiblePosition == 0 && historyModel.GetHasMoreMessages())
					{
						final int ARBITRARY_BUFFER = 10;
						historyModel.LoadMoreMessages(ARBITRARY_BUFFER);
					}
				}
			}
		});
		messageList.setOnTouchListener(new View.OnTouchListener()
		{
			private final GestureDetector gestureDetector =
					new GestureDetector(context, new GestureDetector.SimpleOnGestureListener()
			{
				@Override
				public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
									   float velocityY)
				{
					// A fling counts as vertical when its vertical speed is larger, e.g. velocityX
					// 200 and velocityY 900.
					boolean verticalScroll = Math.abs(velocityX) < Math.abs(velocityY);

					if (verticalScroll && historyModel.GetHasMoreMessages()
							&& !historyModel.IsLoading()
							// the list cannot scroll any further up
							&& !messageList.canScrollVertically(-1))
					{
						Logger.debug("ChatConversationDefaultLogic",
								"GestureDetector: load more messages");
						final int ARBITRARY_BUFFER = 10;
						historyModel.LoadMoreMessages(ARBITRARY_BUFFER);
					}
					// Returning false leaves the event unconsumed, so the list still scrolls
					// normally.
					return false;
				}
			});

			@Override
			@SuppressLint("ClickableViewAccessibility")
			public boolean onTouch(View v, MotionEvent event)
			{
				// Passes every touch to the detector and returns its result, which is false for
				// flings.
				return gestureDetector.onTouchEvent(event);
			}
		});

		messageInput = rootView.findViewById(R.id.chat_conversation_message_edittext);
		// Restores the draft that destroyView saved into the history model.
		messageInput.setText(historyModel.GetLastTypedMessage());
		messageInput.setOnFocusChangeListener(
				(v, hasFocus) -> onInputFocusChanged(v, hasFocus));
		messageInput.addTextChangedListener(new TextWatcher()
		{
			@Override
			public void afterTextChanged(Editable editable)
			{
				// Each edit re-sends the typing state. Send is enabled only for non-blank text, so
				// "   " keeps it disabled.
				sendTypingState(messageInput);
				boolean hasText = !editable.toString().trim().isEmpty();
				sendButton.setEnabled(hasText);
			}
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }
			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) { }
		});

		sendButton = rootView.findViewById(R.id.chat_conversation_message_button);
		sendButton.setOnClickListener(event -> sendMessage(event));

		// Sets the enabled state, hint and send button before any status signal arrives.
		updateInputState();
	}

	private void onInputFocusChanged(View textView, boolean hasFocus)
	{
		sendTypingState((TextView) textView);
	}

	private void sendMessage(View button)
	{
		// The trimmed text is sent. The field is cleared only when SendMessage returns true, so a
		// rejected send keeps the draft.
		if (optionsModel.CanSendMessage() && messageInput != null && historyModel.SendMessage(
				messageInput.getText().toString().trim()))
			messageInput.setText("");
	}

	@Override
	public void applyToolbar(ActionBar actionBar)
	{
		if (container != null)
		{
			// The container is emptied first, so repeated calls never add the header twice.
			if (container.getChildCount() > 0)
				container.removeAllViews();

			// A removed conversation or an empty title leaves the container empty and the action
			// bar's own title untouched.
			if (!historyModel.IsRemoved())
			{
				String title = historyModel.GetTitle();
				if (title != null && title.length() > 0)
				{
					boolean isGroupChat = historyModel.IsGroupChat();
					headerView.setVisibility(View.VISIBLE);
					headerView.setGroupChat(isGroupChat);
					headerView.setChatTitle(title);

					// Only a one-to-one chat shows a member picture and online state. A null
					// member falls back to NOSTATE and an empty URL.
					if (!isGroupChat)
					{
						IConversationMemberViewModel member = historyModel.GetConversationMemberViewModel();
						if (member != null)
						{
							String pictureUrl = member.GetAccountPictureUrl();
							OnlineStateType state = OnlineStateType.fromEndpointState(member.GetEndpointState());
							headerView.setOnlineState(state);
							headerView.setAccountPictureURL(pictureUrl);
						}
						else
						{
							headerView.setOnlineState(OnlineStateType.NOSTATE);
							headerView.setAccountPictureURL("");
						}
					}
					actionBar.setDisplayShowTitleEnabled(false);
					container.addView(headerView);
				}
			}
		}
	}

	@Override
	public void start()
	{
		ChatSignalsHelper.RegisterConversationHistoryListRemovedChangedSlot(historyModel,
				removedCallback);
		ChatSignalsHelper.RegisterConversationHistoryListStatusChangedSlot(historyModel,
				statusCallback);
		ChatSignalsHelper.RegisterConversationHistoryListListChangedSlot(historyModel,
				listCallback);
		ChatSignalsHelper.RegisterConversationOptionsChangedSlot(optionsModel, optionsCallback);

		// Invalidates the menu so inflateMenu rebuilds it from the current options.
		refreshPresenter();

		updateLoadingIndicator();

		// Marks messages read every time the screen starts.
		historyModel.MessagesRead();

		// scroll on the first start or when the message count changed while stopped
		if ((savedMessageCount > 0 && historyModel.GetNumberOfMessages() != savedMessageCount)
				|| initialScrollPending)
		{
			// A full rebind is needed because list changes were not applied while the callbacks
			// were disconnected.
			messageList.getAdapter().notifyDataSetChanged();
			scrollToNewMessages();
			initialScrollPending = false;
		}
	}

	@Override
	public void resume()
	{
		// Re-sends the current state, because pause() sent false.
		sendTypingState(messageInput);
	}

	@Override
	public void pause()
	{
		historyModel.SendTypingEvent(false);
	}

	@Override
	public void stop()
	{
		removedCallback.disconnect();
		statusCallback.disconnect();
		listCallback.disconnect();
		optionsCallback.disconnect();
		// Recorded here so start() can tell whether messages arrived while stopped.
		savedMessageCount = historyModel.GetNumberOfMessages();
	}

	@Override
	public void destroyView()
	{
		// The draft is saved into the model before the field is dropped. This requires
		// onViewCreated to have set messageInput.
		historyModel.SetLastTypedMessage(messageInput.getText().toString());
		// The header leaves the toolbar with the view, so the next screen's title gets its room.
		if (container != null)
			container.removeAllViews();
		messageList = null;
		loadingIndicator = null;
		messageInput = null;
		sendButton = null;
		context = null;
	}

	@Override
	public void destroy()
	{
		// Drops the models, so any lifecycle call after destroy() that reaches them fails.
		presenter = null;
		historyModel = null;
		optionsModel = null;
	}

	@Override
	public void inflateMenu(Menu menu, MenuInflater menuInflater)
	{
		if (optionsModel.CanAddParticipants())
		{
			// Each allowed item is appended at index menu.size(), keeping this order.
			// SHOW_AS_ACTION_NEVER places all of them in the overflow menu.
			menu.add(Menu.NONE, R.id.add_participant, menu.size(),
					R.string.tv_chat_conversation_menu_add_participant)
					.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_NEVER);
		}
		if (optionsModel.CanRenameConversation())
		{
			menu.add(Menu.NONE, R.id.rename_conversation, menu.size(),
					R.string.tv_chat_conversation_menu_rename_conversation)
					.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_NEVER);
		}
		if (optionsModel.CanDeleteConversation())
		{
			menu.add(Menu.NONE, R.id.delete_conversation, menu.size(),
					R.string.tv_chat_conversation_menu_delete_conversation)
					.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_NEVER);
		}
		if (optionsModel.CanDeleteHistory())
		{
			menu.add(Menu.NONE, R.id.delete_history, menu.size(),
					R.string.tv_chat_conversation_menu_delete_history)
					.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_NEVER);
		}
		if (optionsModel.CanLeaveConversation())
		{
			menu.add(Menu.NONE, R.id.leave_conversation, menu.size(),
					R.string.tv_chat_conversation_menu_leave_conversation)
					.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_NEVER);
		}
	}

	@Override
	public boolean handleMenuItem(MenuItem item)
	{
		if (item.getItemId() == R.id.add_participant)
		{
			// The host replaces this logic with the add-participant fragment for the same
			// conversation.
			presenter.setLogic(ChatAddParticipantFragment.newInstance(
					historyModel.GetConversationID()));
			return true;
		}

		if (item.getItemId() == R.id.rename_conversation)
		{
			AlertDialog dialog = new AlertDialog.Builder(
					context)
					.setTitle(R.string.tv_chat_dialog_rename_conversation_title)
					.setView(R.layout.dialog_content_lineinput)
					.setNegativeButton(R.string.tv_cancel, null)
					.setPositiveButton(R.string.tv_chat_dialog_rename_conversation_positive,
							new DialogUtils.LineInputClickListener()
					{
						@Override
						protected void onInputEntered(String value)
						{
							// LineInputClickListener calls this only for non-empty input.
							optionsModel.RequestRenameConversation(value);
						}

						@Override
						protected void onInputError(String message)
						{
							Logger.error("ChatConversationDefaultLogic", message);
						}
					})
					.show();
			// The line-input view exists only after show() has built the dialog, so it is looked
			// up afterwards. It is prefilled with the current title, fully selected.
			EditText editText = dialog.findViewById(R.id.LineInputText);
			editText.setText(historyModel.GetTitle());
			editText.selectAll();
			return true;
		}

		if (item.getItemId() == R.id.delete_conversation)
		{
			new AlertDialog.Builder(context).setCancelable(true)
					.setTitle(R.string.tv_chat_dialog_delete_conversation_title)
					.setMessage(R.string.tv_chat_dialog_delete_conversation_message)
					.setNegativeButton(R.string.tv_cancel, null)
					.setPositiveButton(R.string.tv_chat_dialog_delete_conversation_positive,
							(dialog, which) -> {
								Logger.info("ChatConversationDefaultLogic",
										"Delete conversation");
								// Runs only after the user confirms. Cancel or back just closes
								// the dialog.
								optionsModel.DeleteConversation();
								dialog.dismiss();
							}).show();
			return true;
		}

		if (item.getItemId() == R.id.delete_history)
		{
			new AlertDialog.Builder(context).setCancelable(true)
					.setTitle(R.string.tv_chat_dialog_delete_history_title)
					.setMessage(R.string.tv_chat_dialog_delete_history_message)
					.setNegativeButton(R.string.tv_cancel, null)
					.setPositiveButton(R.string.tv_chat_dialog_delete_history_positive,
							(dialog, which) -> {
								Logger.info("ChatConversationDefaultLogic",
										"Delete history");
								optionsModel.DeleteHistory();
								dialog.dismiss();
							}).show();
			return true;
		}

		if (item.getItemId() == R.id.leave_conversation)
		{
			new AlertDialog.Builder(context).setCancelable(true)
					.setTitle(R.string.tv_chat_dialog_leave_conversation_title)
					.setMessage(R.string.tv_chat_dialog_leave_conversation_message)
					.setNegativeButton(R.string.tv_cancel, null)
					.setPositiveButton(R.string.tv_chat_dialog_leave_conversation_positive,
							(dialog, which) -> {
								Logger.info("ChatConversationDefaultLogic",
										"Leave conversation");
								optionsModel.LeaveConversation();
								dialog.dismiss();
							}).show();
			return true;
		}

		// Unknown items return false so the host can handle them.
		return false;
	}

	@Override
	public void saveViewModel(ValueStore store)
	{
		// nothing to do here
	}

	@Override
	public void setContainer(ViewGroup container)
	{
		this.container = container;
	}

	private void refreshPresenter()
	{
		presenter.invalidateMenu();
	}

	private void updateLoadingIndicator()
	{
		// Visible only while the history model is loading.
		if (historyModel.IsLoading())
			loadingIndicator.setVisibility(View.VISIBLE);
		else
			loadingIndicator.setVisibility(View.GONE);
	}

	private void updateInputState()
	{
		boolean canSend = optionsModel.CanSendMessage();
		messageInput.setEnabled(canSend);
		// The hint appears only while sending is allowed. Otherwise it is cleared to null along
		// with disabling the field.
		messageInput.setHint(canSend
				? messageInput.getResources().getString(R.string.blizz_chat_inputfield_hint)
				: null);

		boolean isEmpty = messageInput.getText().toString().trim().isEmpty();
		// Send needs both the permission and non-blank text, the same rule the text watcher
		// applies.
		sendButton.setEnabled(canSend && !isEmpty);
	}

	/**
	 * Sends the "IsTyping" state to the other participants based on the input fields
	 * "focused" state and text length.
	 *
	 * @param inputField the input text field that represents the users typing intention,
	 *                   indicated by text and focus state.
	 */
	private void sendTypingState(TextView inputField)
	{
		if (inputField != null)
		{
			// Typing is true only while the field is focused and holds at least one character.
			boolean isTyping = inputField.hasFocus() && inputField.getText().length() > 0;
			historyModel.SendTypingEvent(isTyping);
		}
	}

	private void scrollToNewMessages()
	{
		LinearLayoutManager layoutMgr =
				(LinearLayoutManager) messageList.getLayoutManager();
		RecyclerView.Adapter<?> adapter = messageList.getAdapter();
		// Searches backwards from getItemCount() - 1 for the newest NewSeparator. If getItemCount() is
		// 20 and position 15 holds the separator, the search stops at 15. Without a separator, the
		// last position is used.
		int position = adapter.getItemCount() - 1;
		while (position >= 0
				&& adapter.getItemViewType(position) !=
				ChatMessageUITypes.NewSeparator.swigValue())
			--position;
		// A position below 0 means no separator was found, so the last item is shown.
		if (position < 0)
		{
			layoutMgr.scrollToPosition(adapter.getItemCount() - 1);
			Logger.info("ChatConversationDefaultLogic", "scrolling to last message");
		}
		else
		{
			// Offset 0 puts the separator row at the top edge of the list.
			layoutMgr.scrollToPositionWithOffset(position, 0);
			Logger.info("ChatConversationDefaultLogic",
					"scrolling to new separator position");
		}
	}

	private final IGenericSignalCallback removedCallback = new GenericSignalCallback()
	{
		@Override
		public void OnCallback()
		{
			// Removal of the conversation asks the host to reset its logic.
			ChatConversationLogic.this.presenter.resetLogic();
		}
	};

	private final IGenericSignalCallback statusCallback =
			new GenericSignalCallback()
	{
		@Override
		public void OnCallback()
		{
			// A status change can alter both send rights and loading.
			updateInputState();
			updateLoadingIndicator();
		}
	};

	private final IListChangeSignalCallback listCallback = new ListChangeSignalCallback()
	{
		@Override
		public void OnListChanged(ListChangeArgs listChangeArgs)
		{
			if (messageList == null)
			{
				Logger.error("ChatConversationDefaultLogic", "OnListChanged: no view");
				return;
			}
			ListChangeAdapter adapter = (ListChangeAdapter) messageList.getAdapter();
			// A null range means the change gave no range to scroll by, so the scroll stays as it
			// is.
			ListChangeAdapter.ChangedRange changedRange = adapter.applyChange(listChangeArgs);
			if (changedRange != null)
				adjustScroll(changedRange.first, changedRange.last, adapter);
			switch (listChangeArgs.GetListChangeType())
			{
				// Added, moved and replaced rows are marked read while the screen is started.
				// Removals are not.
				case Added:
				case Moved:
				case Replace:
					historyModel.MessagesRead();
				default:
					break;
			}
		}

		private void adjustScroll(int firstChanged, int lastChanged,
								  RecyclerView.Adapter<?> adapter)
		{
			LinearLayoutManager layoutMgr =
					(LinearLayoutManager) messageList.getLayoutManager();
			// scroll to the new last position if:
			// (1)
			// one message was inserted and it was from own user and no other messages with
			// text were behind it.
			boolean scrollToEnd =
					(firstChanged == lastChanged)
							&& (adapter.getItemViewType(firstChanged) ==
							ChatMessageUITypes.OwnMessage.swigValue())
							&& onlySystemItemsAfter(firstChanged, adapter);
			// (2)
			// the change lies behind the last completely visible item, which is the
			// second to last item.
			if (!scrollToEnd)
			{
				int lastCompleteVisible = layoutMgr.findLastCompletelyVisibleItemPosition();
				// Example: 20 items with item 18 the last fully visible. A change at 19 gives 18 +
				// 2 == 20, so the list follows the end. If the user scrolled up to 10, then 12 !=
				// 20 and it stays put. A result of -1 means nothing is fully visible, and the
				// check is skipped.
				if (lastChanged > lastCompleteVisible && lastCompleteVisible != -1)
					scrollToEnd = (lastCompleteVisible + 2) == adapter.getItemCount();
			}
			if (scrollToEnd)
				layoutMgr.scrollToPosition(adapter.getItemCount() - 1);
			else if (firstChanged == 0 || firstChanged == 1)
				// items were inserted at the top: keep the position behind them in view
				layoutMgr.scrollToPosition(lastChanged + 1);
		}

		private boolean onlySystemItemsAfter(int position, RecyclerView.Adapter<?> adapter)
		{
			int count = adapter.getItemCount();
			// Only positions two or three before the end qualify, so at most two trailing rows are
			// checked. Each must be a read state or a typing row. Example: with count 20 and
			// position 17, rows 19 and 18 are checked.
			if (position == count - 2 || position == count - 3)
			{
				for (int index = count - 1; index > position; --index)
				{
					int viewType = adapter.getItemViewType(index);
					if (viewType != ChatMessageUITypes.ReadSentState.swigValue() &&
							viewType != ChatMessageUITypes.RemoteTypingEvent.swigValue())
						return false;
				}
				return true;
			}
			return false;
		}
	};

	private final IGenericSignalCallback optionsCallback =
			new GenericSignalCallback()
	{
		@Override
		public void OnCallback()
		{
			// An options change can alter both the menu items and the send rights.
			refreshPresenter();
			updateInputState();
		}
	};
}
