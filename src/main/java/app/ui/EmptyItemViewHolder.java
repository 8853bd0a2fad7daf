/*
 * Placeholder row: inflates the given layout and binds no content. The model lookup yields null,
 * and both the draw and the registration hooks are empty, so the view is never changed after
 * inflation.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixnevan.chatviewmodel.swig.ChatConversationID;
import com.ixnevan.chatviewmodel.swig.ChatMessageID;
import com.ixnevan.chatviewmodel.swig.IDateSeparatorViewModel;
import com.ixnevan.commonviewmodel.swig.IGenericSignalCallback;

public class EmptyItemViewHolder extends ChatItemViewHolder<Object> {

    public static ChatItemViewHolder<Object> create(ViewGroup parent, int layoutId) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(layoutId, parent, false);
        return new EmptyItemViewHolder(view);
    }

    private EmptyItemViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected Object createViewModel(ChatConversationID convId, ChatMessageID chatId) {
        return getViewModel(convId, chatId);
    }

    @Override
    protected void updateView(Object viewModel, boolean updated) { }

    @Override
    protected void registerCallback(Object viewModel, IGenericSignalCallback callback) { }

    /**
     * Always null here, so the stored view model is null and updateView receives null on every
     * bind.
     */
    protected IDateSeparatorViewModel getViewModel(ChatConversationID convId, ChatMessageID chatId) {
        return null;
    }

}
