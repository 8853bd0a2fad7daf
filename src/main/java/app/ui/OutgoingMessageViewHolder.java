/*
 * Shows one text message sent by the user. The base holder creates, observes and redraws the
 * message model through the three overrides. updateContent shows one of three states: failed, with
 * an error indicator; sent, with its time; or pending, with the timestamp hidden. Tapping the
 * error indicator opens a dialog offering whichever of resend and delete the model currently
 * allows. A long press on the text or the row offers the text for copying, and the release that
 * ends a long press on the text is swallowed.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixnevan.blizz.market.R;
import com.ixnevan.chatviewmodel.swig.ChatConversationID;
import com.ixnevan.chatviewmodel.swig.ChatMessageID;
import com.ixnevan.chatviewmodel.swig.ChatSignalsHelper;
import com.ixnevan.chatviewmodel.swig.ChatViewModelLocatorAndroid;
import com.ixnevan.chatviewmodel.swig.DeleteOptions;
import com.ixnevan.chatviewmodel.swig.IOwnTextMessageViewModel;
import com.ixnevan.chatviewmodel.swig.ResendOptions;
import com.ixnevan.commonviewmodel.swig.IGenericSignalCallback;

public class OutgoingMessageViewHolder extends ChatItemViewHolder
{
    private final @NonNull View errorIndicator;
    private final @NonNull TextView messageView;
    private final @NonNull TextView timestampView;

    private boolean longPressed = false;

    /**
     * The cast relies on the base class passing back the model that createViewModel returned.
     */
    @Override
    protected void registerCallback(Object model, IGenericSignalCallback callback) {
        registerChangeSignal((IOwnTextMessageViewModel)model, callback);
    }

    @Override
    protected void updateView(Object model, boolean onUserVisibleEvent) {
        updateContent((IOwnTextMessageViewModel)model, onUserVisibleEvent);
    }

    @Override
    protected Object createViewModel(ChatConversationID conversationID, ChatMessageID messageID) {
        return loadOwnTextMessage(conversationID, messageID);
    }

    private OutgoingMessageViewHolder(View itemView) {
        super(itemView);

        errorIndicator = itemView.findViewById(R.id.blizz_chat_outgoing_error_indicator);
        messageView = (TextView) itemView.findViewById(R.id.blizz_chat_message_outgoing);
        timestampView= (TextView) itemView.findViewById(R.id.blizz_chat_outgoing_timestamp);

        messageView.setOnLongClickListener(this::onMessageLongClick);
        messageView.setOnTouchListener(this::onMessageTouch);
        itemView.setOnLongClickListener(this::onCopyLongClick);
    }

    public static ChatItemViewHolder<IOwnTextMessageViewModel> create(@NonNull ViewGroup parent) {
        final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        //noinspection unchecked
        final View holderView = layoutInflater.inflate(R.layout.blizz_chat_outgoing_message_entry, parent, false);

        return new OutgoingMessageViewHolder(holderView);
    }

    /**
     * Sets the flag that onMessageTouch checks, so the release that ends this long press is
     * consumed instead of being handled as a tap.
     */
    private boolean onMessageLongClick(@SuppressWarnings("unused") View v)
    {
        longPressed = true;
        showCopyMenu( messageView.getText().toString() );
        return true;
    }

    private boolean onMessageTouch(View v, MotionEvent ev)
    {
        // ACTION_DOWN clears the flag, the long-click handler sets it, and the matching ACTION_UP
        // is consumed here. Any other event falls through to the view's own handling.
        if ((ev.getAction() == MotionEvent.ACTION_UP) && longPressed) {
            longPressed = false;
            return true;
        }

        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            longPressed = false;
        }

        return v.onTouchEvent(ev);
    }

    private boolean onCopyLongClick(@SuppressWarnings("unused") View v)
    {
        showCopyMenu( messageView.getText().toString() );
        return true;
    }

    protected IOwnTextMessageViewModel loadOwnTextMessage(ChatConversationID conversationID,
                                                          ChatMessageID messageID)
    {
        return ChatViewModelLocatorAndroid.GetChatViewModelLocator().GetOwnTextMessageById(conversationID, messageID);
    }

    protected void updateContent(@NonNull IOwnTextMessageViewModel messageModel,
                                 @SuppressWarnings("unused") boolean onUserEvent)
    {
        // Failure is checked first, so a message that reports both failed and sent shows the error
        // state.
        if(messageModel.DeliveryFailed())
        {
            timestampView.setVisibility(View.VISIBLE);
            timestampView.setText(R.string.tv_chat_message_error_indicator);
            errorIndicator.setVisibility(View.VISIBLE);
            // The listener is set on every update with the current model, so the dialog acts on
            // the message this row shows now. The other branches clear it so the view no longer
            // holds an earlier model.
            errorIndicator.setOnClickListener(v -> onErrorIndicatorClick(messageModel, v));
        }
        else if(messageModel.WasSent())
        {
            timestampView.setVisibility(View.VISIBLE);
            timestampView.setText(ChatTimeFormatter.formatTime(messageModel.GetTimestamp()));
            errorIndicator.setVisibility(View.GONE);
            errorIndicator.setOnClickListener(null);
        }
        else
        {
            // A pending message hides the timestamp with INVISIBLE rather than GONE, so its space
            // is kept for the time that appears once the message is sent.
            timestampView.setVisibility(View.INVISIBLE);
            errorIndicator.setVisibility(View.GONE);
            errorIndicator.setOnClickListener(null);
        }

        messageView.setText(messageModel.GetMessageContent());
        MeetingLinkHelper.addMeetingLinks(messageView);
    }

    private void onErrorIndicatorClick(@NonNull IOwnTextMessageViewModel ownTextMessageViewModel, @SuppressWarnings("unused") View view) {
        showErrorDialog(ownTextMessageViewModel, view.getContext());
    }

    protected void registerChangeSignal(@NonNull IOwnTextMessageViewModel messageModel,
                                        @NonNull IGenericSignalCallback messageCallback)
    {
        ChatSignalsHelper.RegisterOwnTextMessageChangedSlot(messageModel, messageCallback);
    }

    private void showErrorDialog(@NonNull IOwnTextMessageViewModel handler, @NonNull Context context)
    {
        // Both options are read when the indicator is tapped, not when the row was bound.
        final boolean hasResendOption = (handler.GetResendOptions() == ResendOptions.ResendPossible);
        final boolean hasDeleteOption = (handler.GetDeleteOptions() == DeleteOptions.DeletePossible);

        // If neither option is allowed, no dialog appears and only a warning is logged.
        if (hasResendOption || hasDeleteOption) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setCancelable(true);
            builder.setMessage(R.string.tv_chat_message_error_indicator_title);

            // Resend is the positive button and delete the negative one. When only one option is
            // allowed, the dialog has just that button.
            if (hasResendOption) {
                builder.setPositiveButton(R.string.tv_chat_message_error_indicator_resend,
                        (di, which) -> resendMessage(handler, di, which));
            }

            if (hasDeleteOption) {
                builder.setNegativeButton(R.string.tv_chat_message_error_indicator_delete,
                        (di, which) -> deleteMessage(handler, di, which));
            }

            AlertDialog dialog = builder.create();
            // The dialog closes with the back key or a touch outside it, without doing anything.
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();
        }
        else {
            Logger.warning("BlizzChatOutgoingMessageEntryHolder", "No options...");
        }
    }

    /**
     * Each action runs on the model first and then dismisses the dialog. The which argument is not
     * used.
     */
    private static void resendMessage(@NonNull IOwnTextMessageViewModel handler, @NonNull DialogInterface di, int which)
    {
        Logger.info("BlizzChatOutgoingMessageEntryHolder", "Resend message");
        handler.SendMessageAgain();
        di.dismiss();
    }

    private static void deleteMessage(@NonNull IOwnTextMessageViewModel handler, @NonNull DialogInterface di, int which)
    {
        Logger.info("BlizzChatOutgoingMessageEntryHolder", "Delete message");
        handler.DeleteMessage();
        di.dismiss();
    }
}
