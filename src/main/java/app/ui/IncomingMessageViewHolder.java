/*
 * Shows one received text message in the chat. The base holder drives it through three overrides:
 * createViewModel looks up the message by conversation and message id, registerCallback connects
 * its change signal, and updateView redraws it. Each override casts the Object it gets to the
 * remote text message type. The sender's name and avatar appear only in holders built with
 * showSender. A long press on the text or the row offers the text for copying. The touch handler
 * swallows the release that ends a long press on the text.
 */
package app.ui;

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
import com.ixnevan.chatviewmodel.swig.IRemoteTextMessageViewModel;
import com.ixnevan.commonuilib.view.RoundAvatarImageView;
import com.ixnevan.commonviewmodel.swig.IGenericSignalCallback;

public class IncomingMessageViewHolder extends ChatItemViewHolder
{
    private final boolean showSender;
    private final @NonNull RoundAvatarImageView avatarView;
    private final @NonNull TextView partnerNameView;
    private final @NonNull TextView messageView;
    private final @NonNull TextView timestampView;

    private boolean longPressed = false;

    /**
     * The cast relies on the base class passing back the model that createViewModel returned.
     */
    @Override
    protected void registerCallback(Object model, IGenericSignalCallback callback) {
        registerChangeSignal((IRemoteTextMessageViewModel)model, callback);
    }

    @Override
    protected void updateView(Object model, boolean onUserVisibleEvent) {
        updateContent((IRemoteTextMessageViewModel)model, onUserVisibleEvent);
    }

    @Override
    protected Object createViewModel(ChatConversationID conversationID, ChatMessageID messageID) {
        return loadRemoteTextMessage(conversationID, messageID);
    }

    private IncomingMessageViewHolder(View itemView, boolean showSender)
    {
        super(itemView);

        this.showSender = showSender;
        this.avatarView = (RoundAvatarImageView) itemView.findViewById(R.id.blizz_chat_account_avatar);
        this.partnerNameView = (TextView) itemView.findViewById(R.id.blizz_chat_group_partner_name);
        this.messageView = (TextView) itemView.findViewById(R.id.blizz_chat_message_incoming);
        this.timestampView = (TextView) itemView.findViewById(R.id.blizz_chat_incoming_timestamp);

        messageView.setOnLongClickListener(v -> onMessageLongClick(v));
        messageView.setOnTouchListener((v, ev) -> onMessageTouch(v, ev));
        itemView.setOnLongClickListener(v -> onCopyLongClick(v));

        // showSender is final and only updateContent can make these views visible again, which it
        // does only when showSender is true. A holder therefore stays in one mode for its whole
        // life.
        if (!this.showSender) {
            partnerNameView.setVisibility(View.GONE);
            avatarView.setVisibility(View.GONE);
        }
    }

    public static IncomingMessageViewHolder create(@NonNull ViewGroup parent, boolean showSender) {
        final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        final View holderView = layoutInflater.inflate(R.layout.blizz_chat_incoming_message_entry, parent, false);

        return new IncomingMessageViewHolder(holderView, showSender);
    }

    private boolean onMessageLongClick(@SuppressWarnings("unused") View v)
    {
        longPressed = true;
        showCopyMenu(messageView.getText().toString());
        return true;
    }

    private boolean onMessageTouch(View v, MotionEvent ev)
    {
        // The order of events is: ACTION_DOWN clears the flag, the long-click handler sets it, and
        // the matching ACTION_UP is consumed here and clears it, so the text view does not also
        // treat that release as a tap.
        if ((ev.getAction() == MotionEvent.ACTION_UP) && longPressed) {
            longPressed = false;
            return true;
        }

        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            longPressed = false;
        }

        // Any other event goes to the view's own touch handling, and its result is returned.
        return v.onTouchEvent(ev);
    }

    /**
     * A long press anywhere on the row also offers the message text for copying, not just a press
     * on the text itself.
     */
    private boolean onCopyLongClick(@SuppressWarnings("unused") View v)
    {
        showCopyMenu(messageView.getText().toString());
        return true;
    }

    protected IRemoteTextMessageViewModel loadRemoteTextMessage(ChatConversationID conversationID,
                                                                ChatMessageID messageID)
    {
        return ChatViewModelLocatorAndroid.GetChatViewModelLocator().GetRemoteTextMessageById(conversationID, messageID);
    }

    protected void updateContent(@NonNull IRemoteTextMessageViewModel messageModel,
                                 boolean onUserEvent)
    {
        timestampView.setText(ChatTimeFormatter.formatTime(messageModel.GetTimestamp()));
        messageView.setText(messageModel.GetMessageContent());
        // Links are added after the text is set, because Linkify works on whatever text the view
        // currently holds.
        MeetingLinkHelper.addMeetingLinks(messageView);

        if (showSender) {
            partnerNameView.setVisibility(View.VISIBLE);
            partnerNameView.setText(messageModel.GetDisplayName());
            avatarView.setVisibility(View.VISIBLE);
            // The user-event flag is passed on to the avatar load unchanged.
            avatarView.loadImage(messageModel.GetAccountPictureUrl(), onUserEvent);
        }
    }

    protected void registerChangeSignal(@NonNull IRemoteTextMessageViewModel messageModel,
                                        @NonNull IGenericSignalCallback messageCallback)
    {
        ChatSignalsHelper.RegisterRemoteTextMessageChangedSlot(messageModel, messageCallback);
    }

}
