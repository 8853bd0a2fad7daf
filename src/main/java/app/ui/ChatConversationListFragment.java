/*
 * Lists chat conversations and opens the selected one as a ChatConversationFragment child.
 * onCreateView fetches the view model and builds the adapter, layout manager and login panel.
 * onStart registers the status and list-change signals and binds the login panel, onStop undoes
 * both, and onDestroyView clears the references. A pending id passed in the arguments is opened
 * once on the first view creation, and broadcasts carrying a conversation id do the same while the
 * view exists. A vertical fling at the bottom of the list asks the view model for more
 * conversations, but only when more exist and no load is running.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.ixnevan.blizz.market.R;
import com.ixnevan.blizz.market.components.NonAutoMeasureLinearLayoutManager;
import com.ixnevan.chatviewmodel.swig.ChatConversationID;
import com.ixnevan.chatviewmodel.swig.ChatConversationIDSerializer;
import com.ixnevan.chatviewmodel.swig.ChatSignalsHelper;
import com.ixnevan.chatviewmodel.swig.ChatViewModelLocatorAndroid;
import com.ixnevan.chatviewmodel.swig.IConversationListViewModel;
import com.ixnevan.commonviewmodel.swig.GenericSignalCallback;
import com.ixnevan.commonviewmodel.swig.IGenericSignalCallback;
import com.ixnevan.commonviewmodel.swig.IListChangeSignalCallback;
import com.ixnevan.commonviewmodel.swig.ListChangeArgs;
import com.ixnevan.commonviewmodel.swig.ListChangeSignalCallback;

public class ChatConversationListFragment extends BaseChatFragment
{
    /**
     * Set in onCreateView and cleared in onDestroyView, like the adapter, layout manager and login
     * panel.
     */
    private IConversationListViewModel viewModel = null;
    private ConversationListAdapter adapter = null;
    private LinearLayoutManager layoutManager = null;
    private LoginViewManager loginPanel = null;
    private FloatingActionButton newConversationButton = null;
    private RecyclerView conversationList;

    /**
     * currentConversationId is a serialized id. onCreateView reads it once and then clears it, and
     * a null or empty value opens nothing.
     */
    public static ChatConversationListFragment newInstance(String currentConversationId)
    {
        ChatConversationListFragment fragment = new ChatConversationListFragment();
        Bundle args = new Bundle();
        args.putString("CHATROOMID", currentConversationId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, final Bundle savedInstanceState)
    {
        // Scroll position to restore. Saved state wins; otherwise the arguments are checked under
        // the same key.
        Parcelable LAYOUT_MANAGER_STATE = null;
        if(savedInstanceState != null)
        {
            LAYOUT_MANAGER_STATE = savedInstanceState.getParcelable("KEY_LAYOUT_MANAGER_STATE");
        }
        else
        {
            Bundle arguments = getArguments();
            if(arguments != null)
            {
                LAYOUT_MANAGER_STATE = arguments.getParcelable("KEY_LAYOUT_MANAGER_STATE");
            }
        }

        // Fetched again on each view creation, since onDestroyView() clears it.
        viewModel = ChatViewModelLocatorAndroid.GetChatViewModelLocator().GetConversationListViewModel();

        // get the current active host activity
        final Activity activity = getActivity();

        Bundle args = getArguments();
        if(args != null)
        {
            String extraData = args.getString("CHATROOMID");
            if(extraData != null)
            {
                // clear the parameter so it is handled only once
                args.putString("CHATROOMID", null);

                if(!HelperFuncs.isEmpty(extraData))
                {
                    ChatConversationID conversationId = ChatConversationIDSerializer.Deserialize(extraData);
                    if(!conversationId.equals(ChatConversationID.getInvalidConversationID()))
                    {
                        onConversationSelected(conversationId);
                    }
                }
            }
        }

        layoutManager = new NonAutoMeasureLinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        if(LAYOUT_MANAGER_STATE != null)
        {
            layoutManager.onRestoreInstanceState(LAYOUT_MANAGER_STATE);
        }
        
        View view = inflater.inflate(R.layout.fragment_chat_conversation_list, container, false);
        conversationList = view.findViewById(R.id.chat_conversation_list_recyclerview);
        adapter = new ConversationListAdapter(viewModel, this::onConversationSelected, new ChatConversationViewFactory());
        conversationList.setLayoutManager(layoutManager);
        conversationList.setAdapter(adapter);
        conversationList.setOnTouchListener(new View.OnTouchListener() {
            private final GestureDetector gestureDetector = new GestureDetector(activity.getApplicationContext(), new GestureDetector.SimpleOnGestureListener() {

                @Override
                public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                    // only handle vertical swipes
                    boolean swipeVertical = Math.abs(velocityX) < Math.abs(velocityY);
                    if(swipeVertical) {
                        // Loads the next 15 only when the list can't scroll further down, more
                        // conversations exist and no load is running, so repeated flings at the
                        // bottom don't start overlapping loads.
                        if(viewModel.HasMoreConversations() &&
                                !viewModel.IsLoading() &&
                                !conversationList.canScrollVertically(1) /*bottom of list*/) {
                            Logger.debug("ChatConversationListFragment", "GestureDetector: load more conversations");
                            viewModel.LoadMoreConversations(15);
                        }
                    }
                    // Returning false, along with the default false from the other gestures, makes
                    // onTouch return false. The RecyclerView then still handles the touch and
                    // scrolls.
                    return false;
                }

            });

            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                return gestureDetector.onTouchEvent(event);
            }
        });
        loginPanel = new LoginViewManager(MainWindowViewModelFactory.getBlizzLoginViewModel(), view,
                R.id.chat_login_container, R.id.chat_login_view,
                R.id.chat_login_in_progress_container, R.id.chat_login_in_progress_view,
                R.id.chat_conversation_list_recyclerview, R.id.chat_conversation_list_newmessage);


        newConversationButton = view.findViewById(R.id.chat_conversation_list_newmessage);
        newConversationButton.setOnClickListener(this::onNewConversationClick);
        // Same action that ChatConversationFragment listens for. Each view creation registers this
        // receiver once, and onDestroyView removes it.
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(conversationReceiver, new IntentFilter("com.ixnevan.blizz.market.main_activity.ACTION_START_CONVERSATION"));
        return view;
    }

    /**
     * Does nothing when the view model refuses a new conversation. Otherwise the requested new
     * room id is opened like any selected conversation.
     */
    private void onNewConversationClick(View view) {
        if(viewModel.CanCreateNewConversation()) {
            onConversationSelected(viewModel.RequestNewRoom());
        }
    }
    
    @Override
    public void onStart()
    {
        super.onStart();
        // Registered here and disconnected in onStop(), matching the base class's pairing.
        ChatSignalsHelper.RegisterConversationListStatusChangedSlot(viewModel, statusChangedCallback);
        ChatSignalsHelper.RegisterConversationListListChangedSlot(viewModel, listChangedCallback);
        // State is read again after registering because changes made while stopped raised no
        // callbacks. For the same reason, notifyDataSetChanged redraws the whole list.
        updateNewConversationButton();
        adapter.setLoadingIndicatorShown(viewModel.IsLoading());
        adapter.notifyDataSetChanged();
        loginPanel.bind();
    }

    @Override
    public void onStop()
    {
        // Mirrors onStart: the login panel and both signal callbacks are released, so none of them
        // reaches the view while stopped.
        super.onStop();
        loginPanel.unbind();
        statusChangedCallback.disconnect();
        listChangedCallback.disconnect();
    }

    @Override
    public void onDestroyView()
    {
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(conversationReceiver);

        super.onDestroyView();

        // Cleared so that later calls with no view, such as onSaveInstanceState or a selection,
        // skip the view work.
        loginPanel = null;
        layoutManager = null;
        adapter = null;
        viewModel = null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        // After onDestroyView() there is no layout manager and no scroll state is saved.
        if(layoutManager != null)
        {
            outState.putParcelable("KEY_LAYOUT_MANAGER_STATE", layoutManager.onSaveInstanceState());
        }
    }

    @Override
    public void onConversationSelected(final ChatConversationID conversationId)
    {
        // Registers a new conversation fragment as child every time, even for the current id. The
        // highlight and the scroll happen only while an adapter exists.
        Logger.debug("ChatConversationListFragment", "navigate to chat conversation");
        ChildFragment conversationFragment = ChatConversationFragment.newInstance(conversationId);
        registerChild(conversationFragment);

        if(adapter != null) {
            adapter.setSelectedConversation(conversationId);
            adapter.notifyDataSetChanged();
            scrollToSelected();
        }
    }

    private void updateNewConversationButton()
    {
        if(viewModel.CanCreateNewConversation()) {
            newConversationButton.show();
        } else {
            newConversationButton.hide();
        }
    }

    private void scrollToSelected()
    {
        // The adapter reports the position of the selection it was just given in
        // onConversationSelected.
        int currentSelection = adapter.findSelectedPosition();
        conversationList.scrollToPosition(currentSelection);
    }

    @Override
    protected int getChildId()
    {
        // Child id 0; ChatConversationFragment returns 1.
        return 0;
    }

    @Override
    protected boolean isChildReady()
    {
        // Always ready, unlike ChatConversationFragment, which needs a valid id.
        return true;
    }

    private final BroadcastReceiver conversationReceiver = new BroadcastReceiver()
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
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

    private final IGenericSignalCallback statusChangedCallback = new GenericSignalCallback() {
        @Override
        public void OnCallback() {
            // Re-reads button visibility and loading state on each status signal. List contents
            // are handled by listChangedCallback.
            updateNewConversationButton();
            adapter.setLoadingIndicatorShown(viewModel.IsLoading());
        }
    };

    private final IListChangeSignalCallback listChangedCallback = new ListChangeSignalCallback() {
        @Override
        public void OnListChanged(ListChangeArgs listChangeArgs) {
            // The null check skips changes that arrive while no adapter exists.
            if(adapter != null) {
                adapter.applyChange(listChangeArgs);
            }
        }
    };
}
