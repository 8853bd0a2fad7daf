/*
 * Base RecyclerView holder that binds a chat row to a view model and redraws it when the model
 * signals. bind disconnects the single shared callback, gets a fresh model from createViewModel,
 * draws it once with updated=false, and then registers the callback; later signals redraw with
 * updated=true. Attaching and detaching the item view reconnect and disconnect the callback, so
 * detached rows get no updates.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ixnevan.chatviewmodel.swig.ChatConversationID;
import com.ixnevan.chatviewmodel.swig.ChatMessageID;
import com.ixnevan.commonviewmodel.swig.GenericSignalCallback;
import com.ixnevan.commonviewmodel.swig.IGenericSignalCallback;

public abstract class ChatItemViewHolder<ViewModel> extends RecyclerView.ViewHolder
                                                    implements View.OnAttachStateChangeListener {

    /**
     * One callback per holder, reused across binds; the null check skips redraws when no model is
     * bound.
     */
    private final IGenericSignalCallback modelCallback = new GenericSignalCallback() {
        @Override
        public void OnCallback() {
            if (viewModel != null) {
                updateView(viewModel, true);
            }
        }
    };

    private ViewModel viewModel;

    public ChatItemViewHolder(View itemView) {
        super(itemView);
        itemView.addOnAttachStateChangeListener(this);
    }

    /**
     * Disconnecting first stops the previous model's signal from redrawing this holder after it is
     * rebound.
     */
    public final void bind(ChatConversationID convId, ChatMessageID chatId) {
        modelCallback.disconnect();
        viewModel = createViewModel(convId, chatId);
        updateView(viewModel, false);
        registerCallback(viewModel, modelCallback);
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
        // Reconnects only when disconnected, so a row bound while attached is not registered
        // twice.
        if (!modelCallback.isConnected()) {
            registerCallback(viewModel, modelCallback);
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        modelCallback.disconnect();
    }

    /**
     * Shows a single-item dialog; picking it puts the text on the clipboard and closes the dialog.
     */
    protected final void showCopyMenu(final String text) {
        AlertDialog.Builder b = new AlertDialog.Builder(itemView.getContext());
        String copy = itemView.getResources().getString(AppResources.Strings.tv_chat_copy_message);
        b.setItems(new String[]{copy}, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int i) {
                ClipboardHelper.getInstance().setText(text);
                dialog.dismiss();
            }
        });
        b.create().show();
    }

    protected abstract ViewModel createViewModel(ChatConversationID conversationId, ChatMessageID chatMessageId);
    protected abstract void     updateView(ViewModel viewModel, boolean updated);
    protected abstract void registerCallback(ViewModel viewModel, IGenericSignalCallback callback);
}
