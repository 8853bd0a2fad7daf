/*
 * Builds conversation list rows by inflating the row layout with the parent's context, without
 * attaching it to the parent, and wrapping it in a holder that reports clicks to the given
 * listener.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixnevan.blizz.market.R;

public class ChatConversationViewFactory implements ChatItemFactory {
	@Override
	public BaseConversationViewHolder create(ViewGroup parent,
										  ConversationClickListener conversationClickListener) {
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		View itemView =
			inflater.inflate(R.layout.blizz_chat_conversion_list_item, parent,
				false);

		return new ConversationViewHolder(itemView,
			conversationClickListener);
	}
}
