/*
 * A LinearLayoutManager whose three constructors pass straight to the superclass; its only change
 * is that auto-measure is off.
 */
package com.ixnevan.commonuilib.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

public class NonAutoMeasureLinearLayoutManager extends LinearLayoutManager {

  public NonAutoMeasureLinearLayoutManager(Context context) {
    super(context);
  }

  public NonAutoMeasureLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
    super(context, orientation, reverseLayout);
  }

  public NonAutoMeasureLinearLayoutManager(
      Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  /**
   * Returning false makes RecyclerView measure itself through the layout manager's onMeasure,
   * instead of laying out children during measurement.
   */
  @Override
  public final boolean isAutoMeasureEnabled() {
    return false;
  }
}
