package app;

import android.content.Context;
import android.view.View;

import app.ui.FloatingOverlayView;

/**
 * Shows a view as a fixed overlay window above other apps and fades it in and out.
 */
public class FrameAnimator
{
	private static final long FADE_DURATION = 300;

	private final FloatingOverlayView overlay;
	private int offsetX;
	private int offsetY;

	/**
	 * @param dragHandle the view that moves the overlay, or null for an overlay that stays where it
	 *                   is placed and lets touches pass through
	 */
	public static FrameAnimator create(Context context, View frame, View dragHandle)
	{
		return new FrameAnimator(FloatingOverlayView.create(context, frame, dragHandle));
	}

	private FrameAnimator(FloatingOverlayView overlay)
	{
		this.overlay = overlay;
	}

	/**
	 * Sets the screen position of the frame's top left corner.
	 */
	public void setOffset(int x, int y)
	{
		offsetX = x;
		offsetY = y;
		overlay.updatePosition(x, y);
	}

	/**
	 * Shows the frame's window, fading it in unless instant.
	 */
	public void setVisible(boolean instant)
	{
		overlay.animate().cancel();
		overlay.setAlpha(0f);
		overlay.setPosition(offsetX, offsetY, true);
		overlay.animate().alpha(1f).setDuration(instant ? 0 : FADE_DURATION).start();
	}

	/**
	 * Removes the frame at once, ending any fade.
	 */
	public void stop()
	{
		overlay.animate().cancel();
		overlay.detach();
	}
}
