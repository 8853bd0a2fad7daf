/*
 * Base for overlay panels that pop out of an anchor view. It inflates a layout into a shared
 * container and keeps the panel hidden until it is activated. The panel then scales and fades in
 * or out around the anchor's center. Activating one panel deactivates every other BaseWidget in
 * the shared widget collection. Subclasses react through onShow and onHide, and the visibility
 * listener hears each change.
 */
package app.ui;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixnevan.blizz.market.R;

import java.util.Collection;

abstract class BaseWidget extends Widget
{
	private final View panelView;
    private final SessionWidgetManager.WidgetVisibilityListener visibilityListener;
	private final Collection<Widget> widgets;

    BaseWidget(View anchor, Collection<Widget> widgets, ViewGroup container, int layoutId, SessionWidgetManager.WidgetVisibilityListener visibilityListener)
	{
		super(anchor);

		this.widgets = widgets;
		final LayoutInflater inflater = LayoutInflater.from(container.getContext());
		// Inflated with attach false and then added by hand, so the returned view is the panel
		// itself rather than the container.
		panelView = inflater.inflate(layoutId, container, false);
		container.addView(panelView);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
			panelView.setElevation(panelView.getResources().getDimension(R.dimen.widgets_elevation));
		panelView.setVisibility(View.GONE);
		// Sets the pivot to the anchor's center, measured from the container's top-left corner, so
		// the scale animation grows from the anchor and shrinks back toward it. For example, a
		// container at (0,100) and an anchor at (40,900) sized 80x60 give a pivot of (80,830).
		panelView.addOnLayoutChangeListener(new View.OnLayoutChangeListener()
		{
			final int[] location = new int[2];

			@Override
			public void onLayoutChange(final View v, final int left, final int top, final int right, final int bottom, final int oldLeft, final int oldTop, final int oldRight, final int oldBottom)
			{
				if (left == oldLeft && top == oldTop && right == oldRight && bottom == oldBottom) return;

				container.getLocationInWindow(location);
				final int containerX = location[0], containerY = location[1];

				anchor.getLocationInWindow(location);
				final int topX = location[0], topY = location[1];

				final int centerX = topX + anchor.getWidth() / 2 - containerX;
				final int centerY = topY + anchor.getHeight() / 2 - containerY;

				v.setPivotX(centerX);
				v.setPivotY(centerY);
			}
		});

		// A null listener is replaced by a no-op, so show and hide can call it without checks.
		this.visibilityListener = (visibilityListener != null) ? visibilityListener : BaseWidget::onVisibilityNoop;
	}

	@Override
	final boolean applyActive(final boolean active)
	{
		if (active)
		{
			for (Widget widget : widgets)
			{
				// Deactivate all other overlay widgets
				if (widget instanceof BaseWidget && widget != this) widget.setActive(false);
			}
			show();
		}
		else
			hide();
		// Always reports success, whichever way active goes.
		return true;
	}

	private void show()
	{
        // The listener hears true before onShow runs; hide reports false after onHide.
        visibilityListener.onWidgetVisibilityChanged(true);
		onShow();
		panelView.setScaleX(0);
		panelView.setScaleY(0);
		panelView.setAlpha(0f);
		panelView.bringToFront();
		panelView.setVisibility(View.VISIBLE);
		panelView.animate().scaleX(1.f).scaleY(1.f).alpha(1.f).start();
	}

	private void hide()
	{
		onHide();
		visibilityListener.onWidgetVisibilityChanged(false);
		// The panel stays VISIBLE while it shrinks and is set GONE only when the animation ends.
		panelView.animate().scaleX(0.f).scaleY(0.f).alpha(0.f).withEndAction(this::onHideComplete).start();
	}

    private void onHideComplete()
    {
        panelView.setVisibility(View.GONE);
    }

	abstract void onShow();

	abstract void onHide();

	final View getView()
	{
		return panelView;
	}

    private static void onVisibilityNoop(boolean visible)
    {
}
}
