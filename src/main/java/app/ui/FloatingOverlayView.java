package app.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * A view shown in its own overlay window above other apps. It can be moved by dragging its drag
 * handle; without a drag handle it lets all touches pass through.
 */
public class FloatingOverlayView extends FrameLayout
{
	/**
	 * Informs about drags of the overlay.
	 */
	public interface OnMoveListener
	{
		/**
		 * The drag ended at the given window position.
		 */
		void onMoveEnd(int x, int y);

		/**
		 * The overlay was moved by a drag.
		 */
		void onMove();
	}

	private final WindowManager windowManager;
	private final WindowManager.LayoutParams windowParams;
	private OnMoveListener moveListener;
	private boolean attached = false;
	private int positionX;
	private int positionY;
	private int offsetX;
	private int offsetY;

	/**
	 * @param context    an application context, since the window outlives activities
	 * @param content    the view to show, without a parent
	 * @param dragHandle the view inside content that moves the overlay, or null for a fixed overlay
	 */
	public static FloatingOverlayView create(Context context, View content, View dragHandle)
	{
		return new FloatingOverlayView(context, content, dragHandle);
	}

	private FloatingOverlayView(Context context, View content, View dragHandle)
	{
		super(context);
		setClipChildren(false);
		addView(content, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

		windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		@SuppressWarnings("deprecation")
		final int type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
		        : WindowManager.LayoutParams.TYPE_PHONE;
		int flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
		if (dragHandle == null)
		{
			flags |= WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
		}
		windowParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
		        WindowManager.LayoutParams.WRAP_CONTENT, type, flags, PixelFormat.TRANSLUCENT);
		windowParams.gravity = Gravity.TOP | Gravity.LEFT;

		if (dragHandle != null)
		{
			dragHandle.setOnTouchListener(new DragTouchListener(ViewConfiguration.get(context).getScaledTouchSlop()));
		}
	}

	public void setOnMoveListener(OnMoveListener listener)
	{
		moveListener = listener;
	}

	/**
	 * Places the window at the given screen position.
	 *
	 * @param attach whether the overlay is also shown, if it is not yet
	 */
	public void setPosition(int x, int y, boolean attach)
	{
		positionX = x;
		positionY = y;
		windowParams.x = x - offsetX;
		windowParams.y = y - offsetY;
		if (attach && !attached)
		{
			windowManager.addView(this, windowParams);
			attached = true;
		}
		else if (attached)
		{
			windowManager.updateViewLayout(this, windowParams);
		}
	}

	/**
	 * Moves the window, if it is shown; otherwise the position is kept for the next attach.
	 */
	public void updatePosition(int x, int y)
	{
		setPosition(x, y, false);
	}

	/**
	 * Raises the window by the given offset and moves it left by as much, so that the content's
	 * part that far from its top left stays at the window's position, and what is laid out before
	 * that part (items opened upward) shows above it.
	 */
	public void setContentOffset(int x, int y)
	{
		offsetX = x;
		offsetY = y;
		updatePosition(positionX, positionY);
	}

	/**
	 * Removes the overlay window. It can be shown again with setPosition.
	 */
	public void detach()
	{
		if (attached)
		{
			windowManager.removeView(this);
			attached = false;
		}
	}

	/**
	 * Moves the window with the finger once it left the touch slop; a touch within the slop stays
	 * a click on the handle.
	 */
	private final class DragTouchListener implements OnTouchListener
	{
		private final int touchSlop;
		private float downRawX;
		private float downRawY;
		private int downX;
		private int downY;
		private boolean dragging;

		DragTouchListener(int touchSlop)
		{
			this.touchSlop = touchSlop;
		}

		@SuppressLint("ClickableViewAccessibility")
		@Override
		public boolean onTouch(View v, MotionEvent event)
		{
			switch (event.getActionMasked())
			{
				case MotionEvent.ACTION_DOWN:
					downRawX = event.getRawX();
					downRawY = event.getRawY();
					downX = positionX;
					downY = positionY;
					dragging = false;
					return false;
				case MotionEvent.ACTION_MOVE:
					final float dx = event.getRawX() - downRawX;
					final float dy = event.getRawY() - downRawY;
					if (!dragging && Math.hypot(dx, dy) > touchSlop)
					{
						dragging = true;
						v.setPressed(false);
						v.cancelLongPress();
					}
					if (dragging)
					{
						updatePosition(downX + Math.round(dx), downY + Math.round(dy));
						if (moveListener != null)
						{
							moveListener.onMove();
						}
						return true;
					}
					return false;
				case MotionEvent.ACTION_UP:
				case MotionEvent.ACTION_CANCEL:
					if (dragging)
					{
						dragging = false;
						v.setPressed(false);
						if (moveListener != null)
						{
							moveListener.onMoveEnd(positionX, positionY);
						}
						return true;
					}
					return false;
				default:
					return false;
			}
		}
	}
}
