/*
 * Displays one conversation in a list and keeps it live while it is on screen. bind swaps in a new
 * model, redraws it, and connects one shared change callback. When that callback fires, it redraws
 * the row and refreshes the relative timestamp. The timestamp refreshes itself through a one-shot
 * timer that reschedules on each run, using a delay computed from the elapsed time. Attaching the
 * row reconnects the callback and restarts the timer, and detaching disconnects the callback and
 * cancels the timer, so a row that is off screen does no updates.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixnevan.blizz.market.R;
import com.ixnevan.blizz.market.components.BlizzAccountPicture;
import com.ixnevan.chatviewmodel.swig.ChatSignalsHelper;
import com.ixnevan.chatviewmodel.swig.IConversationViewModel;
import com.ixnevan.commonviewmodel.swig.GenericSignalCallback;
import com.ixnevan.commonviewmodel.swig.IGenericSignalCallback;

public class ConversationViewHolder extends BaseConversationViewHolder implements View.OnAttachStateChangeListener, View.OnClickListener
{
    /**
     * Redraws with the flag set to true, which is forwarded to the account picture, and restarts
     * the timestamp timer from the model's latest activity time.
     */
    private final IGenericSignalCallback conversationCallback = new GenericSignalCallback()
    {
        @Override
        public void OnCallback()
        {
            bindConversation(conversationModel, true);
            updateTimestamp(conversationModel.GetLastActivityTimestamp());
        }
    };

    private final @NonNull ConversationClickListener clickListener;
    private final @NonNull BlizzAccountPicture accountPicture;
    private final @NonNull ImageView iconView;
    private final @NonNull TextView titleView;
    private final @NonNull TextView lastMessageView;
    private final @NonNull TextView timestampView;

    private IConversationViewModel conversationModel;
    private boolean highlighted;
    /**
     * At most one timer is pending per row: updateTimestamp replaces it and detaching cancels it.
     */
    private CountDownTimer timer;

    public ConversationViewHolder(View itemView, @NonNull ConversationClickListener clickListener)
    {
        super(itemView);
        this.accountPicture = (BlizzAccountPicture) itemView.findViewById(R.id.blizz_chat_conversation_account_picture);
        this.iconView = (ImageView) itemView.findViewById(R.id.blizz_chat_conversation_icon);
        this.titleView = (TextView) itemView.findViewById(R.id.blizz_chat_conversation_title);
        this.lastMessageView = (TextView) itemView.findViewById(R.id.blizz_chat_conversation_last_message);
        this.timestampView = (TextView) itemView.findViewById(R.id.blizz_chat_conversation_timestamp);

        this.clickListener = clickListener;

        itemView.setOnClickListener(this);
        itemView.addOnAttachStateChangeListener(this);
    }

    @Override
    public void bind(IConversationViewModel conversationViewModel, boolean isActive)
    {
        // Disconnecting before the model field changes keeps the single callback tied only to the
        // model this row now shows.
        conversationCallback.disconnect();
        conversationModel = conversationViewModel;
        highlighted = isActive;

        bindConversation(conversationModel, false);

        ChatSignalsHelper.RegisterConversationChangedSlot(conversationModel, conversationCallback);
    }

    /**
     * Elapsed time is measured from now. It is used both to format the text and to ask how long
     * the text stays valid, and a new timer is scheduled for that long with the same timestamp.
     */
    private void updateTimestamp(long timestamp)
    {
        long dt = System.currentTimeMillis() - timestamp;

        timestampView.setText(ChatTimeFormatter.formatRelativeTime(timestampView.getResources(), dt, timestamp));

        long delay = ChatTimeFormatter.millisUntilNextUpdate(dt);

        // The previous timer is cancelled so that repeated binds or signals never leave two timers
        // chaining updates on the same row.
        if (timer != null)
            timer.cancel();

        timer = new TimestampTimer(delay, timestamp);
        timer.start();
    }

    private void bindConversation(IConversationViewModel conversation, boolean called)
    {
        final IConversationViewModel.ConversationType type = conversation.GetConversationType();

        if (type == IConversationViewModel.ConversationType.ContactConversation) {
            accountPicture.setAccount(conversation.GetAccountPictureUrl(), OnlineStateType.fromEndpointState(conversation.GetEndpointState()), called);
            accountPicture.setVisibility(View.VISIBLE);
            iconView.setVisibility(View.INVISIBLE);
        } else {
            iconView.setImageDrawable(getIconDrawable(getIconResource(type)));
            iconView.setVisibility(View.VISIBLE);
            accountPicture.setVisibility(View.INVISIBLE);
        }

        // An empty conversation gets a fixed title and no timestamp, and GONE gives its space to
        // the other views.
        if (type == IConversationViewModel.ConversationType.EmptyConversation) {
            titleView.setText(R.string.blizz_chat_conversation_empty_room_title);
            timestampView.setVisibility(View.GONE);
        } else {
            titleView.setText(conversation.GetConversationName());
            timestampView.setVisibility(View.VISIBLE);
        }

        // The title is read back from the view so both branches, the string resource and the
        // conversation name, get the same styling.
        final String title = titleView.getText().toString();
        final SpannableString rendered = new SpannableString(title);

        // Unread messages make the whole title bold and give the timestamp a mint background.
        // Otherwise the background is reset to transparent, because recycled rows keep earlier
        // colors.
        if (conversation.HasUnreadMessages()) {
            rendered.setSpan(new StyleSpan(Typeface.BOLD), 0, rendered.length(), 0);
            timestampView.setBackgroundColor(ContextCompat.getColor(titleView.getContext(), R.color.blizzMint));
        } else {
            rendered.setSpan(Typeface.DEFAULT, 0, rendered.length(), 0);
            timestampView.setBackgroundColor(Color.TRANSPARENT);
        }

        titleView.setText(rendered);

        lastMessageView.setText(conversation.GetLastMessage());

        // highlighted is set only in bind, from isActive, so a signal-driven redraw keeps the
        // row's active highlight.
        if (highlighted)
            itemView.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.blizzLightGrey));
        else
            itemView.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), android.R.color.transparent));
    }

    private Drawable getIconDrawable(@DrawableRes int resId)
    {
        Bitmap icon = BitmapUtils.loadBitmap(itemView.getContext(), resId);
        return BitmapUtils.toDrawable(itemView.getResources(), icon);
    }

    @Override
    public void onClick(View view)
    {
        // Clicks that arrive before the first bind are ignored.
        if (conversationModel != null)
            clickListener.onConversationClick(conversationModel.GetConversationID());
    }

    @Override
    public void onViewAttachedToWindow(View v)
    {
        // The callback is connected only when detaching had disconnected it, which avoids a second
        // registration for the same model.
        if (!conversationCallback.isConnected())
            ChatSignalsHelper.RegisterConversationChangedSlot(conversationModel, conversationCallback);

        updateTimestamp(conversationModel.GetLastActivityTimestamp());
    }

    @Override
    public void onViewDetachedFromWindow(View v)
    {
        conversationCallback.disconnect();

        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Group conversations get the group icon. Every other type, including empty ones, gets the
     * default contact icon; contacts themselves never reach this from bindConversation.
     */
    private static @DrawableRes int getIconResource(@NonNull IConversationViewModel.ConversationType type)
    {
        switch (type) {
            case GroupConversation:
                return R.drawable.group_contact_collapsed;

            case ContactConversation: // fall through
            default:
                return R.drawable.default_contact_collapsed;
        }
    }

    /**
     * The tick interval equals the full duration, so the timer works as a single delayed call and
     * onTick has nothing to do.
     */
    class TimestampTimer extends CountDownTimer
    {
        private final long timestamp;

        TimestampTimer(long millisInFuture, long timestamp)
        {
            super(millisInFuture, millisInFuture);
            this.timestamp = timestamp;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // do nothing
        }

        @Override
        public void onFinish() {
            // Calls updateTimestamp with the same timestamp, which redraws the text and starts the
            // next timer, so the chain runs until it is cancelled.
            updateTimestamp(timestamp);
        }
    }

}
