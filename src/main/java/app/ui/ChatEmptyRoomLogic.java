/*
 * Drives a new conversation that doesn't exist yet: the user picks recipients with a
 * MultipleElementsPicker and the endpoint list below it, then types a first message. Text added in
 * the picker filters the endpoint list. Clicking an endpoint selects it and adds its name to the
 * picker, and removing a picker element deselects the endpoint at that index. Sending asks the
 * view model to request the conversation, then hands the new id and the text to the host, which
 * switches to that conversation. On save, the endpoint list view model is stored in a ValueStore
 * so a recreated fragment can reuse it.
 */
package app.ui;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.ixnevan.blizz.market.R;
import com.ixnevan.chatviewlib.view.MultipleElementsPicker;
import com.ixnevan.chatviewmodel.swig.ChatConversationID;
import com.ixnevan.chatviewmodel.swig.ChatSignalsHelper;
import com.ixnevan.chatviewmodel.swig.IChatEndpointListViewModel;
import com.ixnevan.chatviewmodel.swig.IChatEndpointViewModel;
import com.ixnevan.commonviewmodel.swig.GenericSignalCallback;
import com.ixnevan.commonviewmodel.swig.IGenericSignalCallback;
import com.ixnevan.commonviewmodel.swig.IListChangeSignalCallback;
import com.ixnevan.commonviewmodel.swig.ListChangeArgs;
import com.ixnevan.commonviewmodel.swig.ListChangeSignalCallback;

class ChatEmptyRoomLogic implements ChatConversationFragment.ConversationLogic
{
    private ChatConversationFragment.ConversationLogicHost hostListener;
    private IChatEndpointListViewModel viewModel;
    private ViewGroup container = null;
    private RecyclerView recyclerView = null;

    /**
     * Added element text becomes the endpoint filter, with null turned into an empty filter.
     * Picker indexes are passed unchanged to DeselectChatEndpointAtPosition, so picker order has
     * to match selection order in the view model.
     */
    private final MultipleElementsPicker.ElementListener pickerListener = new MultipleElementsPicker.ElementListener() {
        @Override
        public void onElementAdded(CharSequence text) {
            viewModel.SetFilter(text != null ? text.toString() : "");
        }

        @Override
        public void onElementRemoved(int index) {
            viewModel.DeselectChatEndpointAtPosition(index);
        }
    };

    /**
     * Forwards list changes to the adapter set in onViewCreated, which has to implement
     * ListChangeAdapter. Changes arriving while no view exists are logged and dropped.
     */
    private final IListChangeSignalCallback endpointListCallback = new ListChangeSignalCallback() {
        @Override
        public void OnListChanged(ListChangeArgs args) {
            if(recyclerView == null) {
                Logger.error("ChatConversationEmptyRoomLogic", "OnListChanged: no view");
                return;
            }
            ((ListChangeAdapter)recyclerView.getAdapter()).applyChange(args);
        }
    };

    /**
     * Registered in start and disconnected in stop; it does no work.
     */
    private final IGenericSignalCallback endpointCallback = new GenericSignalCallback() {
        @Override
        public void OnCallback() {
            // Nothing to be done here
        }
    };

    ChatEmptyRoomLogic(ChatConversationFragment.ConversationLogicHost hostListener, IChatEndpointListViewModel viewModel)
    {
        this.hostListener = hostListener;
        this.viewModel = viewModel;
    }

    /**
     * Reads back what saveViewModel stored under the same key. createLogic calls this only when
     * restoring from saved state.
     */
    public static IChatEndpointListViewModel restoreViewModel(ValueStore valueStore)
    {
        return (IChatEndpointListViewModel)valueStore.getValue("ChatConversationEmptyRoomLogic_VIEWMODEL");
    }

    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState)
    {
        final MultipleElementsPicker picker = (MultipleElementsPicker) rootView.findViewById(R.id.chat_conversation_recipients_edittext);
        picker.setListener(pickerListener);

        // select an endpoint when it is clicked in the list
        ChatEndpointListAdapter.EndpointClickListener listener = (item, position) -> selectEndpoint(picker, item, position);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.chat_conversation_recyclerview);
        recyclerView.setAdapter(new ChatEndpointListAdapter(viewModel, listener, new ChatEntryViewFactory()));

        // show the picker for recipient selection
        View recipientsContainer = rootView.findViewById(R.id.chat_conversation_recipients_container);
        recipientsContainer.setVisibility(View.VISIBLE);

        EditText input = (EditText)rootView.findViewById(R.id.chat_conversation_message_edittext);
        View send = rootView.findViewById(R.id.chat_conversation_message_button);
        // Initial state of the send button; afterTextChanged then updates it on each edit.
        send.setEnabled(canSend(input.getText()));
        input.setHint(R.string.blizz_chat_inputfield_hint);
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override
            public void afterTextChanged(Editable textEditable) {
                send.setEnabled(canSend(textEditable));
            }
        });

        send.setOnClickListener(v -> sendMessage(input,v));
    }

    @Override
    public void start() {
        // register for list updates
        ChatSignalsHelper.RegisterChatEndpointListChangedSlot(viewModel, endpointListCallback);
        ChatSignalsHelper.RegisterChatEndpointChangedSlot(viewModel, endpointCallback);
        // Full refresh, because list changes made while stopped produced no callbacks.
        recyclerView.getAdapter().notifyDataSetChanged();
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
        // unregister listeners
        endpointListCallback.disconnect();
        endpointCallback.disconnect();
    }

    @Override
    public void destroyView() {
        // Dropped together with the view, so endpointListCallback sees null and logs instead of
        // reaching an old adapter.
        recyclerView = null;
    }

    @Override
    public void destroy() {
        hostListener = null;
        viewModel = null;
    }

    @Override
    public void saveViewModel(ValueStore valueStore) {
        valueStore.putValue("ChatConversationEmptyRoomLogic_VIEWMODEL", viewModel);
    }

    @Override
    public void applyToolbar(ActionBar actionbar)
    {
        actionbar.setTitle(R.string.tv_chat_conversation_empty_room_title);
        // Empties the navigation container the fragment passed in, if there is one, so this screen
        // shows none of its views.
        if (container != null && container.getChildCount() > 0)
        {
            container.removeAllViews();
        }
    }

    @Override
    public void inflateMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.chat_conversation_empty_room_menu, menu);
    }

    @Override
    public boolean handleMenuItem(MenuItem item) {
        // Cancel removes the pending conversation from the view model, then asks the host to
        // reset, which calls refreshRoot.
        if(item.getItemId() == R.id.cancel) {
            Logger.info("ChatConversationEmptyRoomLogic", "Remove new conversation");
            viewModel.RemoveNewConversation();
            hostListener.resetLogic();
            return true;
        }
        return false;
    }

    @Override
    public void setContainer(ViewGroup container) {
        this.container = container;
    }

    private void selectEndpoint(MultipleElementsPicker control, IChatEndpointViewModel item, int position) {
        viewModel.SelectChatEndpointAtPosition(position);
        control.addElement(item.GetDisplayName());
    }

    /**
     * Sending needs non-blank text and a view model that allows requesting a conversation. The
     * text is trimmed, so whitespace alone counts as empty.
     */
    private boolean canSend(Editable input) {
        return canSend(input.toString().trim());
    }

    private boolean canSend(String msg) {
        return (!msg.isEmpty()) && viewModel.CanRequestConversation();
    }

    /**
     * The message is trimmed and checked again at click time. The field is cleared only when the
     * host reports that the send succeeded, so a failed send keeps the text.
     */
    private void sendMessage(EditText input, View anchor) {
        String msg = input.getText().toString().trim();
        if(canSend(msg)) {
            Logger.info("ChatConversationEmptyRoomLogic", "Request Conversation");
            ChatConversationID conversationId = viewModel.RequestConversation();
            if(hostListener.sendMessage(conversationId, msg)) {
                input.setText("");
            }
        }
    }
}
