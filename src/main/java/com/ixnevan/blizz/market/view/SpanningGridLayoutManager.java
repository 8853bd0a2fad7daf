/*
 * A RecyclerView grid manager that sizes each child from its current width, height and item
 * counts, so the cells share the area. With a max count below 6 it is a single horizontal row
 * whose cells split the width; at 6 or more it becomes vertical rows with a square-root column
 * count. The span count is recomputed on item changes and attach, and layout params are rewritten
 * wherever they are generated or a child is added.
 */
package com.ixnevan.blizz.market.view;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * This implementation of a GridLayoutManager has two major differences to the default:
 *
 * <ul>
 *   <li>It stretches cell sizes to fill as much of the available area as possible.
 *   <li>It switches between horizontal and vertical orientation based on the amount of grid
 *       elements.
 * </ul>
 */
public class SpanningGridLayoutManager extends GridLayoutManager {
  private final int spanStrategy;
  /**
   * Caps how many items are sized into the area; only in vertical orientation do items beyond it
   * make the list scrollable.
   */
  private int maxCount;

  public SpanningGridLayoutManager(
      Context context,
      int maxCount,
      int spanStrategy) {
    super(context, 1);
    this.spanStrategy = spanStrategy;
    // maxCount starts at 0, so any nonzero argument passes the change check; a 0 argument keeps
    // the superclass defaults of vertical orientation and one span.
    setMaxCount(maxCount);
  }

  @Override
  public RecyclerView.LayoutParams generateDefaultLayoutParams() {
    return adjustLayoutParams(super.generateDefaultLayoutParams());
  }

  @Override
  public RecyclerView.LayoutParams generateLayoutParams(Context c, AttributeSet attrs) {
    return adjustLayoutParams(super.generateLayoutParams(c, attrs));
  }

  @Override
  public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
    return adjustLayoutParams(super.generateLayoutParams(lp));
  }

  @Override
  public void addView(View child, int index) {
    // Each added child is resized from the manager's current size and counts, replacing the params
    // it arrived with.
    child.setLayoutParams(adjustLayoutParams((RecyclerView.LayoutParams) child.getLayoutParams()));
    super.addView(child, index);
  }

  public void setMaxCount(int maxCount) {
    if (this.maxCount != maxCount) {
      this.maxCount = maxCount;
      // Orientation is set before updateSpanCount, because the span count depends on it.
      setOrientation(maxCount < 6 ? HORIZONTAL : VERTICAL);
      updateSpanCount();
    }
  }

  private RecyclerView.LayoutParams adjustLayoutParams(RecyclerView.LayoutParams layoutParams) {
    if (getOrientation() == HORIZONTAL) {
      final double widthPerCell = availableWidth();
      // Example: maxCount 4, 3 items, span 1 gives ceil(3/1) = 3 cells, so a 900 px wide row gets
      // 300 px cells at full height.
      final double numHorizontalCells = Math.ceil(Math.min(maxCount, getItemCount()) / (double) getSpanCount());
      layoutParams.width = (int) Math.round(widthPerCell / numHorizontalCells);
      layoutParams.height = availableHeight();
    } else if (getOrientation() == VERTICAL) {
      final double height = availableHeight();
      // Example: maxCount 8, 5 items: rounding gives span 2 and ceil(5/2) = 3 rows, while strategy
      // 2 gives span 3 and 2 rows; 900 px of height then yields 300 or 450 px rows.
      final double numVerticalCells = Math.ceil(Math.min(maxCount, getItemCount()) / (double) getSpanCount());
      layoutParams.height = (int) Math.round(height / numVerticalCells);
      final double widthPerCell = availableWidth();
      final double numHorizontalCells = getSpanCount();
      layoutParams.width = (int) Math.round(widthPerCell / numHorizontalCells);
    }
    return layoutParams;
  }

  @Override
  public boolean canScrollVertically() {
    // Up to maxCount items are sized to fit the height, so vertical scrolling is needed only
    // beyond that.
    return getItemCount() > maxCount && getOrientation() == VERTICAL;
  }

  @Override
  public boolean canScrollHorizontally() {
    // A horizontal row always reports itself scrollable, even when its cells exactly fill the
    // width.
    return getOrientation() == HORIZONTAL;
  }

  private int availableWidth() {
    // Width inside the padding, taken from the manager's current size.
    return getWidth() - getPaddingRight() - getPaddingLeft();
  }

  private int availableHeight() {
    return getHeight() - getPaddingBottom() - getPaddingTop();
  }

  /**
   * Every change in item count, and attaching to a window, reruns updateSpanCount so the columns
   * follow the count.
   */
  @Override
  public void onItemsChanged(RecyclerView view) {
    super.onItemsChanged(view);
    updateSpanCount();
  }

  @Override
  public void onItemsAdded(RecyclerView recyclerView, int positionStart, int itemCount) {
    super.onItemsAdded(recyclerView, positionStart, itemCount);
    updateSpanCount();
  }

  @Override
  public void onItemsRemoved(RecyclerView recyclerView, int positionStart, int itemCount) {
    super.onItemsRemoved(recyclerView, positionStart, itemCount);
    updateSpanCount();
  }

  @Override
  public void onAttachedToWindow(RecyclerView view) {
    super.onAttachedToWindow(view);
    updateSpanCount();
  }

  private void updateSpanCount() {
    if (getOrientation() == HORIZONTAL) {
      // One span in horizontal orientation places every item along a single row.
      setSpanCount(1);
    } else {
      // Capping by maxCount means extra items scroll rather than adding columns.
      int count = Math.min(maxCount, getItemCount());
      // strategy 2 rounds the square root up, any other value rounds it to the nearest
      setSpanCount(spanStrategy == 2 ? ceilSqrt(count) : roundSqrt(count));
    }
  }

  private int ceilSqrt(int count) {
    // Math.max keeps the span at least 1 when count is 0, since GridLayoutManager rejects a span
    // below 1; count 7 gives ceil(2.65) = 3.
    return Math.max(1, (int) Math.ceil(Math.sqrt(count)));
  }

  private int roundSqrt(int count) {
    // Count 5 gives round(2.24) = 2 and count 7 gives round(2.65) = 3; Math.max covers count 0.
    return Math.max(1, (int) Math.round(Math.sqrt(count)));
  }
}
