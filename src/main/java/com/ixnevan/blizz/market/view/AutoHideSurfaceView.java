/*
 * A SurfaceView whose own visibility is gated by a helper bound to this view. Requested values
 * reach the platform only when the helper allows them, and visibility changes seen on this view or
 * an ancestor can make the helper push a new value onto it.
 */
package com.ixnevan.blizz.market.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.view.View;

import app.ui.ViewVisibilityHelper;

public class AutoHideSurfaceView extends SurfaceView {
  private final ViewVisibilityHelper visibilityGate = new ViewVisibilityHelper(this);

  public AutoHideSurfaceView(Context context) {
    super(context);
  }

  public AutoHideSurfaceView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public AutoHideSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public AutoHideSurfaceView(
      Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  @Override
  public void setVisibility(int visibility) {
    // A value the helper rejects is dropped without any effect on the view.
    if (visibilityGate.shouldApplyVisibility(visibility)) {
      super.setVisibility(visibility);
    }
  }

  @Override
  protected void onVisibilityChanged(View changedView, int visibility) {
    super.onVisibilityChanged(changedView, visibility);
    // A negative result means no change; otherwise the value is applied through super, which
    // bypasses the gate in setVisibility.
    int resolved = visibilityGate.resolveVisibility(changedView, visibility);
    if (resolved >= 0) {
      super.setVisibility(resolved);
    }
  }
}
