/*
 * Base for list rows that show a chat endpoint; each subclass supplies bind, which fills its view
 * from one endpoint view model.
 */
package app.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ixnevan.chatviewmodel.swig.IChatEndpointViewModel;

abstract public class BaseChatEndpointViewHolder extends RecyclerView.ViewHolder
{
	public BaseChatEndpointViewHolder(View itemView)
	{
		super(itemView);
	}

	public abstract void bind(IChatEndpointViewModel chatEndpointViewModel);
}
