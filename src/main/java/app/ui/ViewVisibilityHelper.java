package app.ui;

import android.view.View;
import android.view.ViewParent;

/**
 * A visibility helper for {@link android.view.View} interface.<br/>
 * Makes sure the provided view won't be shown if any of the view's ancestors are not visible.
 */
public class ViewVisibilityHelper {
  private final View view;

  private int visibility;

  public ViewVisibilityHelper(View view) {
    this.view = view;
    // Starts from the view's current visibility until a caller stores another value.
    visibility = this.view.getVisibility();

    this.view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
      @Override
      public void onViewAttachedToWindow(View v) {
        // A view that is not attached always fails the ancestor check. A stored VISIBLE is
        // therefore applied again here, once the parent chain exists.
        if (shouldApplyVisibility(visibility)) {
          ViewVisibilityHelper.this.view.setVisibility(visibility);
        }
      }

      @Override
      public void onViewDetachedFromWindow(View v) {
        // no-op
      }
    });
  }

  /**
   * Stores the requested visibility.
   * @param visibility a new visibility state {@link View#setVisibility(int)}
   * @return true if the new visibility state should be applied, false otherwise.
   */
  public boolean shouldApplyVisibility(int visibility) {
    this.visibility = visibility;
    // Non-VISIBLE states always apply. VISIBLE applies only when every ancestor View is visible.
    return visibility != View.VISIBLE || isAncestorChainVisible();
  }

  /**
   * Resolves the visibility for a view other than the primary one.
   *
   * @param child the view whose visibility is resolved
   * @param updatedVisibility a new visibility to be set for the {@code child} view
   * @return a new visibility state, or -1 if none applies.
   */
  public int resolveVisibility(View child, int updatedVisibility) {
    // For the primary view this always returns -1. Another view's non-VISIBLE value passes
    // through. A VISIBLE one takes the stored visibility only if the ancestor chain is visible.
    if (!view.equals(child)) {
      if (updatedVisibility != View.VISIBLE) {
        return updatedVisibility;
      }

      if (isAncestorChainVisible()) {
        return visibility;
      }
    }

    return -1;
  }

  private boolean isAncestorChainVisible() {
    for (ViewParent parent = view.getParent(); parent != null; parent = parent.getParent()) {
      // The first non-View parent ends the walk as visible.
      if (!(parent instanceof View)) {
        return true;
      }
      if (((View) parent).getVisibility() != View.VISIBLE) {
        return false;
      }
    }

    // The chain ended without a non-View root, so the view is treated as not shown.
    return false;
  }
}
