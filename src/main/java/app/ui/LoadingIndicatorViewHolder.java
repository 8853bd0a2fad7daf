package app.ui;

import android.view.View;

/**
 * Row of the loading indicator after the conversations. It shows no conversation, so it keeps the
 * base's bind, which does nothing.
 */
public class LoadingIndicatorViewHolder extends BaseConversationViewHolder {
    public LoadingIndicatorViewHolder(View itemView) {
        super(itemView);
    }
}
