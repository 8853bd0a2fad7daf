/*
 * Base adapter that turns list change events from a view model into RecyclerView notifications.
 * applyChange dispatches on the change type. Added, removed and replaced positions are first
 * grouped into runs of consecutive indices, so each run becomes one range notification. Only
 * additions and moves return the span they touched; the other kinds return null.
 */
package app.ui;

import android.support.v7.widget.RecyclerView;

import com.ixnevan.commonviewmodel.swig.ListChangeArgs;
import com.ixnevan.commonviewmodel.swig.SizeTVector;

import java.util.LinkedList;
import java.util.List;

public abstract class ListChangeAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH>
{
	static class PositionRange
	{
		final int start;
		final int count;
		PositionRange(final int start, final int count)
		{
			this.start = start;
			this.count = count;
		}
	}

	/**
	 * The range of all the changed items
	 */
	public static class ChangedRange
	{
		/**
		 * The first index of the changed range
		 */
		public final int first;
		/**
		 * The last index of the changed range
		 */
		public final int last;
		ChangedRange(final int first, final int last)
		{
			this.first = first;
			this.last = last;
		}
	}

	public final ChangedRange applyChange(final ListChangeArgs args)
	{
		switch (args.GetListChangeType())
		{
			case Added:
				return handleAdded(args.GetNewPositions());
			case Moved:
				return handleMoved(args.GetOldPositions(), args.GetNewPositions());
			case Removed:
				handleRemoved(args.GetOldPositions());
				return null;
			case Replace:
				handleReplaced(args.GetOldPositions());
				return null;
			case Reset:
				handleReset();
				return null;

			default:
				handleReset();
				return null;
		}
	}

	protected ChangedRange handleAdded(final SizeTVector newPositions)
	{
		// begin starts at the item count and end at zero so min and max can narrow them; with no
		// positions the result is (count, 0).
		int begin = getItemCount();
		int end = 0;

		for (final PositionRange range : toRanges(newPositions))
		{
			notifyItemRangeInserted(range.start, range.count);
			begin = Math.min(range.start, begin);
			end = Math.max((range.start + range.count) - 1, end);
		}
		return new ChangedRange(begin, end);
	}

	protected void handleRemoved(final SizeTVector oldPositions)
	{
		for (final PositionRange range : toRanges(oldPositions))
		{
			notifyItemRangeRemoved(range.start, range.count);
		}
	}

	protected ChangedRange handleMoved(final SizeTVector oldPositions, final SizeTVector newPositions)
	{
		int begin = getItemCount();
		int end = 0;

		final long l = oldPositions.size();
		// Old and new positions are paired by index; if their sizes differ, no move is notified
		// and the initial bounds are returned.
		if (l == newPositions.size())
		{
			for (int i = 0; i < l; ++i)
			{
				final int newPos = (int) newPositions.get(i);
				notifyItemMoved((int) oldPositions.get(i), newPos);
				begin = Math.min(newPos, begin);
				end = Math.max(newPos, end);
			}
		}
		return new ChangedRange(begin, end);
	}

	protected void handleReplaced(final SizeTVector positions)
	{
		for (final PositionRange range : toRanges(positions))
		{
			notifyItemRangeChanged(range.start, range.count);
		}
	}

	/**
	 * Splits sorted positions into consecutive runs, e.g. [2,3,4,7,8] becomes (start 2, count 3)
	 * and (start 7, count 2); an empty vector gives no ranges.
	 */
	static List<PositionRange> toRanges(final SizeTVector list)
	{
		final List<PositionRange> ranges = new LinkedList<PositionRange>();
		final long count = list.size();

		if (count > 0)
		{
			int lastPos = 0;
			int start = (int) list.get(0);

			for (int i = 1; i < count; ++i)
			{
				final long prev = list.get(i - 1);
				final long curr = list.get(i);

				// A gap closes the current run, whose length is the index distance since the run
				// began.
				if ((prev + 1) != curr)
				{
					ranges.add(new PositionRange(start, i - lastPos));
					start = (int) curr;
					lastPos = i;
				}
			}
			ranges.add(new PositionRange(start, ((int) count) - lastPos));
		}

		return ranges;
	}

	protected void handleReset()
	{
		notifyDataSetChanged();
	}

}
