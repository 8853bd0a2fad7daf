/*
 * Builds a conversation view holder that reports clicks to the given listener.
 */
package app.ui;

import android.view.ViewGroup;

public interface ChatItemFactory {
    BaseConversationViewHolder create(ViewGroup parent, ConversationClickListener clickListener);
}
