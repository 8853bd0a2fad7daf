/*
 * Shows one chat conversation by handing its view, lifecycle, menu and toolbar work to a
 * ConversationLogic picked from the conversation id. onCreate reads the serialized id from saved
 * state or arguments. createLogic then picks one of three logics: an empty-room logic for a
 * temporary new-conversation room, a history logic for an existing conversation, or EMPTY_LOGIC
 * when no view model is found. Each lifecycle callback forwards to that logic, and the logic calls
 * back through logicHost. Selecting another conversation, through a local broadcast or through
 * logicHost.sendMessage, registers a new instance of this fragment as child instead of reusing
 * this one.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.LocalBroadcastManager;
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
import com.ixnevan.blizz.market.activity.MainActivity;
import com.ixnevan.blizz.market.components.NonAutoMeasureLinearLayoutManager;
import com.ixnevan.chatviewmodel.swig.ChatConversationID;
import com.ixnevan.chatviewmodel.swig.ChatConversationIDSerializer;
import com.ixnevan.chatviewmodel.swig.ChatViewModelLocatorAndroid;
import com.ixnevan.chatviewmodel.swig.IChatEndpointListViewModel;
import com.ixnevan.chatviewmodel.swig.IConversationHistoryListViewModel;
import com.ixnevan.chatviewmodel.swig.IConversationOptionsViewModelAndroid;

public class ChatConversationFragment extends BaseChatFragment
{
	/**
	 * Fallback when no usable view model exists. It only disables the message field and the send
	 * button so nothing can be typed or sent, and every other hook does nothing.
	 */
	private static final ConversationLogic EMPTY_LOGIC = new ConversationLogic() {
		@Override
		public void onViewCreated(View rootView, Bundle savedInstanceState) {
			View send = rootView.findViewById(R.id.chat_conversation_message_edittext);
			send.setEnabled(false);
			rootView.findViewById(R.id.chat_conversation_message_button).setEnabled(false);
		}

		@Override
		public void start() {
			// nothing to do here
		}

		@Override
		public void resume() {
			// nothing to do here
		}

		@Override
		public void pause() {
			// nothing to do here
		}

		@Override
		public void stop() {
			// nothing to do here
		}

		@Override
		public void destroyView() {
			// nothing to do here
		}

		@Override
		public void destroy() {
			// nothing to do here
		}

		@Override
		public void saveViewModel(ValueStore valueStore) {
			// nothing to do here
		}

		@Override
		public void setContainer(ViewGroup container) {
			// nothing to do here
		}

		@Override
		public void applyToolbar(ActionBar actionbar) {
			// nothing to do here
		}

		@Override
		public void inflateMenu(Menu menu, MenuInflater infater) {
			// nothing to do here
		}

		@Override
		public boolean handleMenuItem(MenuItem item) {
			// nothing to do here
			return false;
		}
	};

	/**
	 * Assigned only in onCreate, from saved state or arguments, and serialized again in
	 * onSaveInstanceState. Switching conversations creates a new fragment rather than changing
	 * this field.
	 */
	private ChatConversationID conversationId = null;
	/**
	 * Non-null from onCreate until onDestroy. The lifecycle and menu callbacks call it without a
	 * null check, so they need onCreate to have run first.
	 */
	private ConversationLogic logic = null;

	/**
	 * Callbacks a logic uses to reach the fragment that hosts it.
	 */
	public interface ConversationLogicHost {
		boolean sendMessage(ChatConversationID conversationId, String msg);
		void resetLogic();
		void invalidateMenu();
		void setLogic(ChildFragment logic);
	}

	/**
	 * Mirrors the fragment lifecycle and adds menu and toolbar hooks. The fragment calls each
	 * method from its matching callback.
	 */
	public interface ConversationLogic {
		void onViewCreated(View rootView, Bundle savedInstanceState);
		void start();
		void resume();
		void pause();
		void stop();
		void destroyView();
		void destroy();

		void saveViewModel(ValueStore host);

		void setContainer(ViewGroup container);
		void applyToolbar(ActionBar actionbar);
		void inflateMenu(Menu menu, MenuInflater infater);
		boolean handleMenuItem(MenuItem item);
	}

	private final ConversationLogicHost logicHost = new ConversationLogicHost() {
		@Override
		public boolean sendMessage(ChatConversationID targetId, String msg) {
			Logger.info("ChatConversationFragment", "switch logic to default");
			onConversationSelected(targetId);
			return ChatViewModelLocatorAndroid.GetChatViewModelLocator()
					.GetConversationHistoryListViewModelById(targetId)
					.SendMessage(msg);
		}

		@Override
		public void resetLogic() {
			refreshRoot();
		}

		@Override
		public void invalidateMenu() {
			getActivity().invalidateOptionsMenu();
		}

		@Override
		public void setLogic(ChildFragment logic) {
			registerChild(logic);
		}
	};


	public static ChatConversationFragment newInstance(ChatConversationID conversationId)
	{
		ChatConversationFragment fragment = new ChatConversationFragment();
		Bundle args = new Bundle();
		// Same key as read in onCreate(Bundle) and written in onSaveInstanceState(Bundle).
		args.putString("CHAT_CONVERSATION_ID", ChatConversationIDSerializer.Serialize(conversationId));
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onAttach(Context activity)
	{
		super.onAttach(activity);

		// add resize thing to make it work when the keyboard opens
		getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// Guarded because logic is only cleared in onDestroy, so an onCreate on an instance that
		// still holds a logic keeps it.
		if(logic == null)
		{
			// Saved state is preferred over the arguments; onSaveInstanceState(Bundle) writes the current id under
			// the same key.
			Bundle args = savedInstanceState != null ? savedInstanceState : getArguments();
			if(conversationId == null && args != null)
			{
				String serializedId = args.getString("CHAT_CONVERSATION_ID");
				if(serializedId != null)
				{
					conversationId = ChatConversationIDSerializer.Deserialize(serializedId);
				}
			}
			// The boolean makes createLogic restore the empty-room view model from the root
			// provider instead of asking the locator for it.
			logic = createLogic(conversationId, savedInstanceState != null);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		FragmentActivity activity = getActivity();

		MainActivity mainActivity = null;

		if (activity instanceof MainActivity)
		{
			mainActivity = (MainActivity) activity;
		}

		final View v = inflater.inflate(R.layout.fragment_chat_conversation, container, false);
		RecyclerView rv = v.findViewById(R.id.chat_conversation_recyclerview);
		rv.setLayoutManager(new NonAutoMeasureLinearLayoutManager(rv.getContext()));
		
		// Only a MainActivity host supplies a navigation container. Under any other host,
		// setContainer is not called.
		if(mainActivity != null)
		{
			ViewGroup navigationContainer = mainActivity.initNavigation();
			logic.setContainer(navigationContainer);
		}

		logic.onViewCreated(v, savedInstanceState);

		// register to conversation selection events
		LocalBroadcastManager.getInstance(getContext()).registerReceiver(conversationReceiver, new IntentFilter("com.ixnevan.blizz.market.main_activity.ACTION_START_CONVERSATION"));

		return v;
	}
	
	@Override
	public int getMenuResource(ActionBar actionBar)
	{
		logic.applyToolbar(actionBar);
		return super.getMenuResource(actionBar);
	}

	/**
	 * Starts from EMPTY_LOGIC and replaces it only when the view models are found. For a temporary
	 * room, the endpoint list view model comes from the ValueStore when restoring and from the
	 * locator otherwise; if it is null, refreshRoot is called. For an existing conversation, both
	 * the history and the options view models are required. If either is missing, refreshRoot is
	 * called, except for the invalid id, which just keeps EMPTY_LOGIC.
	 */
	private ConversationLogic createLogic(ChatConversationID targetId, boolean savedInstanceState) {
		ConversationLogic nextLogic = EMPTY_LOGIC;
		if(targetId.IsTemporaryRoomForNewConversation())
		{
			IChatEndpointListViewModel vm = savedInstanceState
					? ChatEmptyRoomLogic.restoreViewModel(getRootProvider())
					: ChatViewModelLocatorAndroid.GetChatViewModelLocator().GetChatEndpointListViewModel(targetId);
			if(vm == null)
			{
				refreshRoot();
			} else {
				Logger.info("ChatConversationFragment", "create new empty room logic");
				nextLogic = new ChatEmptyRoomLogic(logicHost, vm);
			}
		}
		else
		{
			IConversationHistoryListViewModel vm = ChatViewModelLocatorAndroid.GetChatViewModelLocator()
					.GetConversationHistoryListViewModelById(targetId);
			IConversationOptionsViewModelAndroid voiceCallViewModel = ChatViewModelLocatorAndroid.GetConversationOptionsViewModelAndroid(targetId);
			if(vm == null || voiceCallViewModel == null)
			{
				if(targetId.NotEqual(ChatConversationID.getInvalidConversationID()))
				{
					refreshRoot();
				}
			} else {
				Logger.info("ChatConversationFragment", "create new default logic");
				nextLogic = new ChatConversationLogic(logicHost, vm, voiceCallViewModel);
			}
		}
		return nextLogic;
	}

	@Override
	public void onStart()
	{
		super.onStart();
		// The logic starts after the base class and, in onStop(), stops before it, so it runs inside
		// the base class's registrations.
		logic.start();
	}

	@Override
	public void onResume()
	{
		super.onResume();
		logic.resume();
	}

	@Override
	public void onPause()
	{
		// Pause mirrors onResume(): logic first, base class last.
		logic.pause();
		super.onPause();
	}

	@Override
	public void onStop()
	{
		logic.stop();
		super.onStop();
	}

	@Override
	public void onDestroyView()
	{
		// unregister from conversation selection events
		LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(conversationReceiver);

		//close virtual keyboard
		if(isVisible())
		{
			UiHelper.hideKeyboard(getView());
		}

		logic.destroyView();

		super.onDestroyView();
	}

	@Override
	public void onDestroy()
	{
		// Nulled so the next onCreate(Bundle) builds a fresh logic instead of reusing a destroyed one.
		logic.destroy();
		logic = null;

		super.onDestroy();
	}

	@Override
    public void onDetach() {
		// remove the resize thing so other fragments don't get resized
		getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		super.onDetach();
	}

	@Override
	public void onSaveInstanceState(Bundle outState)
	{
		// Written every time, so after recreation onCreate reads this value instead of the
		// original arguments. The logic stores its view model in the root provider, and
		// createLogic reads it back for a temporary room.
		outState.putString("CHAT_CONVERSATION_ID", ChatConversationIDSerializer.Serialize(conversationId));
		logic.saveViewModel(getRootProvider());
		super.onSaveInstanceState(outState);
	}
	
	@Override
	public void onCreateOptionsMenu(final Menu menu, MenuInflater inflater)
	{
		logic.inflateMenu(menu, inflater);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		// The logic sees the item first, and the base class sees it only when the logic returns
		// false. EMPTY_LOGIC always returns false.
		return logic.handleMenuItem(item) || super.onOptionsItemSelected(item);
	}
	
	@Override
	protected boolean isChildReady()
	{
		// A null or invalid id means the fragment has nothing to show.
		return conversationId != null ? conversationId.NotEqual(ChatConversationID.getInvalidConversationID()) : false;
	}
	
	@Override
	protected int getChildId()
	{
		return 1;
	}

	@Override
	public void onConversationSelected(ChatConversationID conversationId)
	{
		// Ignored only when both the id and its temporary-room flag match the current ones. So a
		// temporary room and a real conversation with an equal id still count as a change.
		if(this.conversationId.Equal(conversationId) && this.conversationId.IsTemporaryRoomForNewConversation() == conversationId.IsTemporaryRoomForNewConversation())
			return;

		//Selection changed, readd it
		Logger.info("ChatConversationFragment", "switching chatrooms");
		ChildFragment newInstance = ChatConversationFragment.newInstance(conversationId);
		registerChild(newInstance);
	}

	private final BroadcastReceiver conversationReceiver = new BroadcastReceiver()
	{
		@Override
		public void onReceive(Context context, Intent intent)
		{
			// Only ids that deserialize to something other than the invalid id are forwarded, and
			// an empty or missing string is ignored.
			Bundle extraBundle = intent.getBundleExtra("com.ixnevan.blizz.market.main_activity.EXTRA_ACTION_BUNDLE");
			String extraData = extraBundle.getString("com.ixnevan.blizz.market.contact_detail_fragment.EXTRA_CONVERSATION_ID");

			if(!HelperFuncs.isEmpty(extraData))
			{
				ChatConversationID conversationId = ChatConversationIDSerializer.Deserialize(extraData);
				if(!conversationId.equals(ChatConversationID.getInvalidConversationID()))
				{
					onConversationSelected(conversationId);
				}
			}
		}
	};
}
