/*
 * Grid layout manager that sizes each child so that the first maxSpanCount items fill the padded
 * RecyclerView area. The span count is recomputed on attach and on each item add, change or
 * removal. Every added child and every generated layout params object is then resized by
 * fitLayoutParams from that span count and the current size.
 */
package com.ixnevan.commonuilib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SpanningGridLayoutManager extends GridLayoutManager {

  /**
   * Read only by updateSpanCount, so a change to it or to maxSpanCount takes effect at the next
   * attach or item change.
   */
  public int spanSizeMode;
  /**
   * Caps the item count used for both span and size math.
   */
  public int maxSpanCount;

  @Override
  public void onAttachedToWindow(RecyclerView recyclerView) {
    super.onAttachedToWindow(recyclerView);
    updateSpanCount();
  }

  @Override
  public void onItemsAdded(RecyclerView recyclerView, int a_i, int a_i1) {
    super.onItemsAdded(recyclerView, a_i, a_i1);
    updateSpanCount();
  }

  @Override
  public void onItemsChanged(RecyclerView a_recyclerView) {
    super.onItemsChanged(a_recyclerView);
    updateSpanCount();
  }

  @Override
  public void onItemsRemoved(RecyclerView a_recyclerView, int a_i, int a_i1) {
    super.onItemsRemoved(a_recyclerView, a_i, a_i1);
    updateSpanCount();
  }

  @Override
  public void addView(View child, int index) {
    // Resizing on every add keeps children in step with the current span count, even when their
    // params were created earlier.
    child.setLayoutParams(fitLayoutParams((RecyclerView.LayoutParams) child.getLayoutParams()));
    super.addView(child, index);
  }

  protected SpanningGridLayoutManager() {
    // Starts with a null context and a span count of 1; updateSpanCount replaces the span once the
    // manager is attached.
    super(null, 1);
  }

  /**
   * Example: min(maxSpanCount, getItemCount()) = 5 and getSpanCount() = 3 gives ceil(5/3) = 2, so each item takes half
   * the available extent. This mutates and returns the same object.
   */
  public final RecyclerView.LayoutParams fitLayoutParams(RecyclerView.LayoutParams layoutParams) {
    if (getOrientation() == HORIZONTAL) {
      final double rowCount =
          Math.ceil(Math.min(maxSpanCount, getItemCount()) / (double) getSpanCount());
      layoutParams.width = (int) Math.round(getAvailableWidth() / rowCount);
      layoutParams.height = getAvailableHeight();
    } else if (getOrientation() == VERTICAL) {
      final double columnCount =
          Math.ceil(Math.min(maxSpanCount, getItemCount()) / (double) getSpanCount());
      layoutParams.height = (int) Math.round(getAvailableHeight() / columnCount);
      // Example: 5 items with span 2 give ceil(5/2) = 3 rows, so each child gets a third of the
      // height and half of the width.
      layoutParams.width = (int) Math.round(getAvailableWidth() / (double) getSpanCount());
    }

    return layoutParams;
  }

  public final void updateSpanCount() {
    // Horizontal mode keeps a single row, so fitLayoutParams divides the width by the capped item
    // count: with 4 items and maxSpanCount at least 4, each item takes a quarter.
    if (getOrientation() == HORIZONTAL) setSpanCount(1);
    else {
      final int itemCount = Math.min(maxSpanCount, getItemCount());
      final int size;
      // mode 2 rounds the square root up, any other mode rounds it to nearest
      if (spanSizeMode == 2) {
        // With 5 items the square root is about 2.24, so this gives 3 columns where the rounded
        // form gives 2.
        size = computeSquareSpanCount(itemCount);
      } else {
        size = computeRoundedSpanCount(itemCount);
      }
      setSpanCount(size);
    }
  }

  @Override
  public RecyclerView.LayoutParams generateDefaultLayoutParams() {
    return fitLayoutParams(super.generateDefaultLayoutParams());
  }

  @Override
  public RecyclerView.LayoutParams generateLayoutParams(Context c, AttributeSet attrs) {
    return fitLayoutParams(super.generateLayoutParams(c, attrs));
  }

  @Override
  public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
    return fitLayoutParams(super.generateLayoutParams(lp));
  }

  public final int computeSquareSpanCount(int a_itemCount) {
    // The floor of 1 covers zero items, since GridLayoutManager rejects a span count below 1.
    return Math.max(1, (int) Math.ceil(Math.sqrt(a_itemCount)));
  }

  public final int computeRoundedSpanCount(int a_itemCount) {
    return Math.max(1, (int) Math.round(Math.sqrt(a_itemCount)));
  }

  public final int getAvailableWidth() {
    return getWidth() - getPaddingRight() - getPaddingLeft();
  }

  public final int getAvailableHeight() {
    return getHeight() - getPaddingBottom() - getPaddingTop();
  }

  @Override
  public boolean canScrollHorizontally() {
    // A horizontal grid always reports that it can scroll, whatever the item count.
    return getOrientation() == HORIZONTAL;
  }

  /**
   * True only in VERTICAL once getItemCount() exceeds maxSpanCount, which is when items no longer all fit.
   */
  @Override
  public boolean canScrollVertically() {
    return getItemCount() > maxSpanCount && getOrientation() == VERTICAL;
  }
}
