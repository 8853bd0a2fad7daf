/*
 * Adapter that tracks one selected item id across rows. Changing the selection notifies the old
 * and new rows with a selection payload, and the payload-aware bind then only updates the row's
 * selected flag instead of rebinding it. Full binds set the flag and delegate to onBindItem.
 */
package app.ui;

import android.support.v7.widget.RecyclerView;

import java.util.List;

/**
 * A {@link RecyclerView.Adapter} with a single selectable id.
 *
 * <b>Note:</b> Requires the adapter to use stable ids!
 *
 */
public abstract class SingleSelectionAdapter<VH extends RecyclerView.ViewHolder> extends ListChangeAdapter<VH>
{
	/**
	 * NO_ID means nothing is selected.
	 */
	private long selectedId = RecyclerView.NO_ID;

	/**
	 * @param id The selected id
	 */
	protected final void setSelectedId(final long id)
	{
		if (!hasStableIds())
		{
			throw new IllegalStateException("To use the SingleSelectionAdapter you need to provide stable ids!");
		}

		// The old row is notified before selectedId changes so it is redrawn as unselected, and
		// the new row after, so it shows as selected.
		notifyItemChanged(findPositionById(selectedId), CHANGE_TYPE_SELECTION);
		selectedId = id;
		notifyItemChanged(findPositionById(selectedId), CHANGE_TYPE_SELECTION);
	}

	private int findPositionById(final long id)
	{
		final int count = getItemCount();
		for (int position = 0; position < count; ++position)
		{
			if (id == getItemId(position))
			{
				return position;
			}
		}
		return -1;
	}

	protected final boolean isSelectedPosition(final int position)
	{
		return (selectedId != RecyclerView.NO_ID) &&
			(selectedId == getItemId(position));
	}

	@Override
	public void onBindViewHolder(VH holder, int position, List<Object> payloads)
	{
		boolean justSelectionChange = false;
		for(final Object payload : payloads)
		{
			// One selection payload among several is enough to skip the full rebind.
			justSelectionChange |= CHANGE_TYPE_SELECTION.equals(payload);
		}
		if (justSelectionChange) {
			holder.itemView.setSelected(isSelectedPosition(position));
		} else {
			// Without that payload, the default adapter behaviour falls through to the
			// two-argument bind below.
			super.onBindViewHolder(holder, position, payloads);
		}
	}

	/** {@inheritDoc} */
	@Override
	public final void onBindViewHolder(VH holder, int position)
	{
		holder.itemView.setSelected(isSelectedPosition(position));
		onBindItem(holder, position);
	}

	/**
	 * Bind the item
	 * @see RecyclerView.Adapter#onBindViewHolder(RecyclerView.ViewHolder, int)
	 */
	protected abstract void onBindItem(final VH holder, final int position);

	private static final String CHANGE_TYPE_SELECTION = "CHANGE_TYPE_SELECTION";
}
