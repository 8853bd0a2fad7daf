/*
 * Base for conversation list rows; bind receives the conversation view model and whether that row
 * is selected, and does nothing unless overridden.
 */
package app.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ixnevan.chatviewmodel.swig.IConversationViewModel;

public abstract class BaseConversationViewHolder extends RecyclerView.ViewHolder
{
	public BaseConversationViewHolder(View itemView)
	{
		super(itemView);
	}

	public void bind(IConversationViewModel conversationViewModel, boolean isSelected) {}
}
