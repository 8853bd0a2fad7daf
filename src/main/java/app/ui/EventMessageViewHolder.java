/*
 * Row showing an event message's text, fetched by conversation id and message id from the global
 * chat view model locator. The text is written on each bind. registerCallback is empty, so later
 * changes to the event reach the row only through a rebind.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixnevan.chatviewmodel.swig.ChatConversationID;
import com.ixnevan.chatviewmodel.swig.ChatMessageID;
import com.ixnevan.chatviewmodel.swig.ChatViewModelLocatorAndroid;
import com.ixnevan.chatviewmodel.swig.IEventMessageViewModel;
import com.ixnevan.commonviewmodel.swig.IGenericSignalCallback;

public class EventMessageViewHolder extends ChatItemViewHolder<IEventMessageViewModel> {

    private final TextView textView;

    public static ChatItemViewHolder<IEventMessageViewModel> create(ViewGroup parent, int layoutId) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(layoutId, parent, false);
        return new EventMessageViewHolder(view);
    }

    private EventMessageViewHolder(View itemView) {
        super(itemView);
        // Resolved once per holder and reused on every bind.
        textView = (TextView) itemView.findViewById(AppResources.Ids.chat_conversation_event_textview);
    }

    @Override
    protected IEventMessageViewModel createViewModel(ChatConversationID convId, ChatMessageID chatId) {
        // Needs both ids, unlike the date separator and read/sent rows, which look up by message
        // id in the history list.
        return ChatViewModelLocatorAndroid.GetChatViewModelLocator().GetEventMessageById(convId, chatId);
    }

    @Override
    protected void updateView(IEventMessageViewModel viewModel, boolean updated) {
        textView.setText(viewModel.GetMessageContent());
    }

    @Override
    protected void registerCallback(IEventMessageViewModel viewModel, IGenericSignalCallback callback) { }

}
