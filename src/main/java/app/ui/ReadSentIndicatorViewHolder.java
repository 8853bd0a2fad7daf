/*
 * Row showing a message's read or sent state as text. The model comes from the history list view
 * model by message id. Unlike the other rows here, registerCallback hooks the read/sent
 * state-changed signal, so the base class redraws the text whenever the state changes while the
 * row is attached.
 */
package app.ui;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixnevan.chatviewmodel.swig.ChatConversationID;
import com.ixnevan.chatviewmodel.swig.ChatMessageID;
import com.ixnevan.chatviewmodel.swig.ChatMessageState;
import com.ixnevan.chatviewmodel.swig.ChatSignalsHelper;
import com.ixnevan.chatviewmodel.swig.IConversationHistoryListViewModel;
import com.ixnevan.chatviewmodel.swig.IReadSentIndicatorViewModel;
import com.ixnevan.commonviewmodel.swig.IGenericSignalCallback;

public class ReadSentIndicatorViewHolder extends ChatItemViewHolder<IReadSentIndicatorViewModel> {

    private final TextView stateTextView;
    private final IConversationHistoryListViewModel historyViewModel;

    /**
     * Returns the concrete type, although the factory interface only needs the base holder type.
     */
    public static ReadSentIndicatorViewHolder create(ViewGroup parent, IConversationHistoryListViewModel historyViewModel, int layoutId) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(layoutId, parent, false);
        return new ReadSentIndicatorViewHolder(view, historyViewModel);
    }

    private ReadSentIndicatorViewHolder(View itemView, IConversationHistoryListViewModel historyViewModel) {
        super(itemView);
        stateTextView = (TextView) itemView.findViewById(AppResources.Ids.chat_message_readsend_state_textview);
        this.historyViewModel = historyViewModel;
    }

    @Override
    protected IReadSentIndicatorViewModel createViewModel(ChatConversationID convId, ChatMessageID chatId) {
        return historyViewModel.GetReadSentIndicatorViewModelById(chatId);
    }

    @Override
    protected void updateView(IReadSentIndicatorViewModel viewModel, boolean updated) {
        Resources res = stateTextView.getResources();
        // The text is recomputed from the current state on both the first draw and signal-driven
        // redraws, so the updated flag is not needed.
        stateTextView.setText(stateText(res, viewModel.GetState()));
    }

    @Override
    protected void registerCallback(IReadSentIndicatorViewModel viewModel, IGenericSignalCallback callback) {
        // Called after the first draw in bind and again on reattach; the base class disconnects on
        // detach and before each rebind.
        ChatSignalsHelper.RegisterReadSentStateChangedSlot(viewModel, callback);
    }

    /**
     * WasRead and WasSent map to their strings; any other state yields an empty string, so the row
     * shows no text. Example: WasSent shows the sent text, and a later signal carrying WasRead
     * switches it to the read text.
     */
    private String stateText(Resources res, ChatMessageState state) {
        switch (state) {
            case WasRead:
                return res.getString(AppResources.Strings.tv_chat_read_state_read);
            case WasSent:
                return res.getString(AppResources.Strings.tv_chat_read_state_sent);
            default:
                return "";
        }
    }

}
