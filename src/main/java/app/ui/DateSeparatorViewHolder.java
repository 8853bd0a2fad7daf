/*
 * Row showing the day of a date separator. The model is looked up in the history list view model
 * by message id alone, ignoring the conversation id, and its timestamp is formatted as a day. No
 * signal is registered, so the text is set only when bind runs.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixnevan.chatviewmodel.swig.ChatConversationID;
import com.ixnevan.chatviewmodel.swig.ChatMessageID;
import com.ixnevan.chatviewmodel.swig.IConversationHistoryListViewModel;
import com.ixnevan.chatviewmodel.swig.IDateSeparatorViewModel;
import com.ixnevan.commonviewmodel.swig.IGenericSignalCallback;

public class DateSeparatorViewHolder extends ChatItemViewHolder<IDateSeparatorViewModel> {

    private final TextView dateTextView;
    private final IConversationHistoryListViewModel historyViewModel;

    /**
     * Inflated without attaching to the parent, because RecyclerView attaches the row itself.
     */
    public static ChatItemViewHolder<IDateSeparatorViewModel> create(ViewGroup parent, IConversationHistoryListViewModel historyViewModel, int layoutId) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(layoutId, parent, false);
        return new DateSeparatorViewHolder(view, historyViewModel);
    }

    private DateSeparatorViewHolder(View itemView, IConversationHistoryListViewModel historyViewModel) {
        super(itemView);
        // Looked up once per holder so updateView does not search the layout on every bind.
        dateTextView = (TextView) itemView.findViewById(AppResources.Ids.chat_conversation_date_separator_textview);
        this.historyViewModel = historyViewModel;
    }

    @Override
    protected IDateSeparatorViewModel createViewModel(ChatConversationID convId, ChatMessageID chatId) {
        return historyViewModel.GetDateSeparatorViewModelById(chatId);
    }

    @Override
    protected void updateView(IDateSeparatorViewModel viewModel, boolean updated) {
        dateTextView.setText(ChatTimeFormatter.formatDay(dateTextView.getResources(), viewModel.GetTimestamp()));
    }

    @Override
    protected void registerCallback(IDateSeparatorViewModel viewModel, IGenericSignalCallback callback) { }
}
