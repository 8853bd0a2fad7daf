package com.ixnevan.commonuilib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SpanningGridLayoutManager extends GridLayoutManager {

  public int spanSizeMode;
  public int maxSpanCount;

  /**
   * Each of these four overrides runs super first and then recomputes the span count.
   */
  @Override
  public void N0(RecyclerView recyclerView) {
    super.N0(recyclerView);
    updateSpanCount();
  }

  @Override
  public void Y0(RecyclerView recyclerView, int a_i, int a_i1) {
    super.Y0(recyclerView, a_i, a_i1);
    updateSpanCount();
  }

  @Override
  public void Z0(RecyclerView a_recyclerView) {
    super.Z0(a_recyclerView);
    updateSpanCount();
  }

  @Override
  public void b1(RecyclerView a_recyclerView, int a_i, int a_i1) {
    super.b1(a_recyclerView, a_i, a_i1);
    updateSpanCount();
  }

  /**
   * Resizes each child's params before super adds it, so views reused with old params are
   * refitted.
   */
  @Override
  public void o(View child, int index) {
    child.setLayoutParams(fitLayoutParams((RecyclerView.q) child.getLayoutParams()));
    super.o(child, index);
  }

  protected SpanningGridLayoutManager() {
    super(null, 1);
  }

  /**
   * Example: min(maxSpanCount, i0()) = 5 and e3() = 3 gives ceil(5/3) = 2, so each item takes half
   * the available extent. This mutates and returns the same object.
   */
  public final RecyclerView.q fitLayoutParams(RecyclerView.q layoutParams) {
    if (u2() == HORIZONTAL) {
      final double rowCount =
          Math.ceil(Math.min(maxSpanCount, i0()) / (double) e3());
      layoutParams.width = (int) Math.round(getAvailableWidth() / rowCount);
      layoutParams.height = getAvailableHeight();
    } else if (u2() == VERTICAL) {
      final double columnCount =
          Math.ceil(Math.min(maxSpanCount, i0()) / (double) e3());
      layoutParams.height = (int) Math.round(getAvailableHeight() / columnCount);
      layoutParams.width = (int) Math.round(getAvailableWidth() / (double) e3());
    }

    return layoutParams;
  }

  public final void updateSpanCount() {
    // HORIZONTAL always uses a single span.
    if (u2() == HORIZONTAL) l3(1);
    else {
      // Capping at maxSpanCount keeps the grid from growing past it.
      final int itemCount = Math.min(maxSpanCount, i0());
      final int size;
      // mode 2 rounds the square root up, any other mode rounds it to nearest
      if (spanSizeMode == 2) {
        size = computeSquareSpanCount(itemCount);
      } else {
        size = computeRoundedSpanCount(itemCount);
      }
      l3(size);
    }
  }

  /**
   * N, O and P all pass through fitLayoutParams, so every params object created here is sized.
   */
  @Override
  public RecyclerView.q N() {
    return fitLayoutParams(super.N());
  }

  @Override
  public RecyclerView.q O(Context c, AttributeSet attrs) {
    return fitLayoutParams(super.O(c, attrs));
  }

  @Override
  public RecyclerView.q P(ViewGroup.LayoutParams lp) {
    return fitLayoutParams(super.P(lp));
  }

  /**
   * Example: 5 items give ceil(2.24) = 3. Zero items still give 1.
   */
  public final int computeSquareSpanCount(int a_itemCount) {
    return Math.max(1, (int) Math.ceil(Math.sqrt(a_itemCount)));
  }

  /**
   * Example: 5 items give round(2.24) = 2. Zero items still give 1.
   */
  public final int computeRoundedSpanCount(int a_itemCount) {
    return Math.max(1, (int) Math.round(Math.sqrt(a_itemCount)));
  }

  public final int getAvailableWidth() {
    return u0() - getPaddingRight() - getPaddingLeft();
  }

  public final int getAvailableHeight() {
    return g0() - getPaddingBottom() - getPaddingTop();
  }

  @Override
  public boolean u() {
    return u2() == HORIZONTAL;
  }

  /**
   * True only in VERTICAL once i0() exceeds maxSpanCount, which is when items no longer all fit.
   */
  @Override
  public boolean v() {
    return i0() > maxSpanCount && u2() == VERTICAL;
  }
}
