/*
 * Chat panel that shows the session's messages in a RecyclerView, lists participants in a spinner,
 * and sends the typed text to the selected participant. Two view-model signals, message list and
 * selected participant, stay connected from construction until onReset. The send-state and
 * participant-list signals are connected only between onShow and onHide. When messages arrive
 * while the widget is inactive, a Blinker toggles the anchor's selected state until the panel is
 * shown again.
 */
package app.ui;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.ixnevan.blizz.market.R;
import com.ixnevan.blizz.market.swig.sessionwindow.IChatWidgetViewModel;
import com.ixnevan.commonviewmodel.swig.IIntSignalCallback;
import com.ixnevan.commonviewmodel.swig.IListChangeSignalCallback;
import com.ixnevan.commonviewmodel.swig.IntSignalCallback;
import com.ixnevan.commonviewmodel.swig.ListChangeArgs;
import com.ixnevan.commonviewmodel.swig.ListChangeSignalCallback;

import java.util.Collection;

class ChatWidget extends BaseWidget
{
	private final Blinker blinker;
	private final IChatWidgetViewModel viewModel;
	private final EditText messageText;
	private final Spinner partnerSpinner;
	private final RecyclerView messageList;
	private final ListChangeAdapter messageAdapter;
	/**
	 * Refreshes the send controls when BitFlags reports 1 set in the new send state.
	 */
	private final IIntSignalCallback sendStateCallback = new IntSignalCallback()
	{
		@Override
		public void OnCallback(int sendState)
		{
			if (BitFlags.isBitSet(sendState, 1)) onHideComplete();
		}
	};
	/**
	 * Applies each list change to the adapter; a non-null range means rows changed, so the list
	 * scrolls to the last changed position and, if the widget is inactive, the anchor starts
	 * blinking.
	 */
	private final IListChangeSignalCallback messageListCallback = new ListChangeSignalCallback()
	{
		@Override
		public void OnListChanged(final ListChangeArgs listChangeArgs)
		{
			final ListChangeAdapter.ChangedRange range = messageAdapter.applyChange(listChangeArgs);
			if (range != null)
			{
				messageList.scrollToPosition(range.last);
				if (!isActive()) blinker.start();
			}
		}
	};
	/**
	 * Any change to the participant list, whatever its range, makes the spinner re-read count and
	 * names through hide().
	 */
	private final IListChangeSignalCallback partnersCallback = new ListChangeSignalCallback()
	{
		@Override
		public void OnListChanged(final ListChangeArgs listChangeArgs)
		{
			hide();
		}
	};
	private final IIntSignalCallback selectionCallback = new IntSignalCallback()
	{
		@Override
		public void OnCallback(int newIndex)
		{
			// Ignores out-of-range indices, such as -1 or an index at or past the spinner's
			// current count, instead of passing them to setSelection.
			if (newIndex >= 0 && newIndex < partnerSpinner.getCount()) partnerSpinner.setSelection(newIndex);
		}
	};

	ChatWidget(ViewModelLocator viewModelLocator, View anchor, Collection<Widget> widgets, ViewGroup container,
				   int sessionId, SessionWidgetManager.WidgetVisibilityListener visibilityListener)
	{
		super(anchor, widgets, container, R.layout.widget_chat, visibilityListener);

		blinker = new Blinker(anchor);
		// The supplier builds the session's view model from the factory when the locator calls it.
		viewModel = viewModelLocator.get(IChatWidgetViewModel.class, () -> createViewModel(sessionId));

		messageList = getView().findViewById(R.id.widget_chat_text_content);
		messageList.setLayoutManager(new LinearLayoutManager(getContext()));
		messageAdapter = new ChatAdapter(viewModel);
		messageList.setAdapter(messageAdapter);

		final PartnerSpinnerAdapter partnerAdapter = new PartnerSpinnerAdapter(getContext(), viewModel);
		partnerSpinner = getView().findViewById(R.id.widget_chat_button_partners);
		partnerSpinner.setAdapter(partnerAdapter);
		// The send button and the editor action both go to the private show(), which performs the
		// send.
		getView().findViewById(R.id.widget_chat_text_send).setOnClickListener(this::onSendClick);
		messageText = getView().findViewById(R.id.widget_chat_message_text);
		messageText.setOnEditorActionListener(this::onEditorAction);

		// These two registrations last for the widget's whole lifetime and are disconnected only
		// in onReset.
		viewModel.registerForMessageListChanges(messageListCallback);
		viewModel.registerForSelectedParticipantChanges(selectionCallback);
	}

	private static IChatWidgetViewModel createViewModel(int sessionId)
	{
		return SessionWindowViewModelFactory.getChatWidgetViewModel(sessionId);
	}

	private void onSendClick(View v)
	{
		show();
	}

	/**
	 * Returns true for every action id, so the editor action is always consumed.
	 */
	private boolean onEditorAction(final TextView v, final int actionId, final KeyEvent event)
	{
		show();
		return true;
	}

	@Override
	void onShow()
	{
		// The panel is now visible, so the unread-message blinking stops.
		blinker.stop();

		viewModel.registerForChanges(sendStateCallback);
		viewModel.registerForParticipantListChanges(partnersCallback);

		// Refreshes the spinner and the send controls at once, so they match the current state
		// without waiting for the next signal.
		hide();
		onHideComplete();
	}

	@Override
	void onHide()
	{
		// Disconnected on hide, so a hidden panel no longer reacts to send-state or participant
		// changes; onShow connects them again.
		sendStateCallback.disconnect();
		partnersCallback.disconnect();

		UiHelper.hideKeyboard(messageText);
	}

	@Override
	void onReset()
	{
		// Releases the lifetime registrations made in the constructor before the base reset runs.
		messageListCallback.disconnect();
		selectionCallback.disconnect();
		super.onReset();
	}

	private void show()
	{
		// Nothing is sent while sending is disallowed, when the trimmed text is empty (for example
		// "   "), or when no partner is selected.
		if (!viewModel.isSendAllowed()) return;

		final EditText messageView = getView().findViewById(R.id.widget_chat_message_text);

		final String text = messageView.getText().toString().trim();
		final int spinnerPos = partnerSpinner.getSelectedItemPosition();
		if (text.isEmpty() || spinnerPos == AdapterView.INVALID_POSITION) return;

		// The spinner position is passed as the participant index, which lines up because the
		// spinner adapter reads names by that same position.
		viewModel.sendChatMessage(spinnerPos, text);
		// Cleared only after a send, so rejected input stays in the field.
		messageView.setText("");
	}

	private void hide()
	{
		final BaseAdapter adapter = (BaseAdapter) partnerSpinner.getAdapter();
		// Forces the spinner to query the view model again for the participant count and names.
		adapter.notifyDataSetChanged();
	}

	private void onHideComplete()
	{
		// The send button, input field and spinner are enabled or disabled together from one
		// isSendAllowed check.
		final boolean enabled = viewModel.isSendAllowed();
		getView().findViewById(R.id.widget_chat_text_send).setEnabled(enabled);

		final TextView hintText = getView().findViewById(R.id.widget_chat_message_text);
		hintText.setEnabled(enabled);
		hintText.setHint(enabled ? R.string.widget_chat_inputfield_hint : R.string.widget_chat_inputfield_hint_disabled);
		partnerSpinner.setEnabled(enabled);
		if (!enabled)
		{
			// Drops any typed text while sending is disabled, so only the disabled hint shows.
			hintText.setText("");
		}
	}

	static class ChatItemHolder extends RecyclerView.ViewHolder
	{
		private final TextView addresseeView;
		private final TextView messageView;

		public static ChatItemHolder create(ViewGroup parent)
		{
			final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.widget_chat_item, parent, false);
			return new ChatItemHolder(itemView);
		}

		private ChatItemHolder(View itemView)
		{
			super(itemView);
			addresseeView = itemView.findViewById(R.id.widget_chat_item_addresant);
			messageView = itemView.findViewById(R.id.widget_chat_item_message);
		}

		/**
		 * The header is shown only when the item asks for it, coloured for own or received
		 * messages; otherwise it is set GONE so a recycled holder does not keep an earlier header.
		 */
		void bind(IChatWidgetViewModel.ChatMessage item)
		{
			if (item.isShowHeader())
			{
				addresseeView.setText(item.getAdressantName());
				int color = item.isOwnMessage() ? R.color.color_widget_chat_own_text_color : R.color.color_widget_chat_received_text_color;
				addresseeView.setTextColor(DrawableLoader.getColor(addresseeView.getContext(), color));
				addresseeView.setVisibility(View.VISIBLE);
			}
			else
			{
				addresseeView.setVisibility(View.GONE);
			}

			messageView.setText(item.getChatMessage());
		}
	}

	/**
	 * Reads participants live from the view model at each call; the long count is cast to int, and
	 * the position serves as the item id.
	 */
	static class PartnerSpinnerAdapter extends BaseAdapter implements SpinnerAdapter
	{
		private final LayoutInflater inflater;
		private final IChatWidgetViewModel viewModel;

		PartnerSpinnerAdapter(Context context, IChatWidgetViewModel viewModel)
		{
			inflater = LayoutInflater.from(context);
			this.viewModel = viewModel;
		}

		@Override
		public int getCount()
		{
			return (int) viewModel.getParticipantsCount();
		}

		@Override
		public Object getItem(int position)
		{
			return getPartnerName(position);
		}

		@Override
		public long getItemId(int position)
		{
			return position;
		}

		public String getPartnerName(int position)
		{
			return viewModel.getParticipantAtPosition(position);
		}

		@Override
		public View getDropDownView(int position, View convertView, ViewGroup parent)
		{
			View v = convertView;
			// Reuses convertView when one is given, and sets text only when the row view is a
			// TextView.
			if (v == null) v = inflater.inflate(R.layout.widget_spinner_dropdown_item, parent, false);
			if (v instanceof TextView) ((TextView) v).setText(getPartnerName(position));
			return v;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent)
		{
			View v = convertView;
			if (v == null) v = inflater.inflate(R.layout.widget_spinner_item, parent, false);
			if (v instanceof TextView) ((TextView) v).setText(getPartnerName(position));
			return v;
		}
	}

	/**
	 * Positions map directly onto view-model messages, and every row uses one holder type, so the
	 * view type is not used.
	 */
	static class ChatAdapter extends ListChangeAdapter
	{
		private final IChatWidgetViewModel viewModel;

		ChatAdapter(IChatWidgetViewModel viewModel)
		{
			this.viewModel = viewModel;
		}

		public ChatItemHolder createHolder(ViewGroup parent, int position)
		{
			return ChatItemHolder.create(parent);
		}

		public void bindHolder(ChatItemHolder holder, int position)
		{
			holder.bind(viewModel.getMessageAtPosition(position));
		}

		@Override
		public int getItemCount()
		{
			return (int)viewModel.getMessagesCount();
		}

		@Override
		public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
		{
			return createHolder(parent, viewType);
		}

		@Override
		public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
		{
			bindHolder((ChatItemHolder)holder, position);
		}
	}

	/**
	 * A helper class to make the view given to the class blink every 750 milliseconds.
	 */
	static class Blinker {
		private final View view;
		private boolean running = false;

		Blinker(View view) {
			this.view = view;
		}

		/**
		 * Toggles the selected state and reposts itself for the next animation frame after 750 ms,
		 * so it repeats until stop removes it.
		 */
		private final Runnable blinkRunnable = new Runnable() {
			@Override public void run() {
				view.setSelected(!view.isSelected());
				ViewCompat.postOnAnimationDelayed(view, this, 750L);
			}
		};

		void start() {
			// The running guard keeps a second start from creating a parallel chain of posts.
			if(!running) {
				running = true;
				blinkRunnable.run();
			}
		}

		void stop() {
			// Removes the pending post; the view keeps whatever selected state it last had.
			view.removeCallbacks(blinkRunnable);
			running = false;
		}
	}
}
