package app.ui;

import com.ixnevan.blizz.market.R;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import com.ixnevan.bauhauslib.view.SlidingTabLayout;

/**
 * Configurable LinearLayout to display a line of indicators.
 */
public class TabIndicatorView extends LinearLayout {
	static class IndicatorColors implements SlidingTabLayout.TabColorizer {
		private int[] colors;

		private IndicatorColors() {
		}

		@Override
		public final int getIndicatorColor(final int position) {
			// Colors repeat by position. With 3 colors, position 4 gets colors[1]. An empty array
			// makes the modulo throw ArithmeticException.
			return colors[position % colors.length];
		}

		void setColors(final int... colors) {
			this.colors = colors;
		}
	}

	private final Paint indicatorPaint;
	private final Paint dividerPaint;

	private final int indicatorHeight;
	private final int dividerHeight;

	private final IndicatorColors indicatorColors;

	private int selectedPosition;
	private float positionOffset;

	public TabIndicatorView(Context context) {
		super(context);
		// LinearLayout skips onDraw by default. This makes the indicator get drawn.
		setWillNotDraw(false);

		float density = getResources().getDisplayMetrics().density;

		final TypedValue outValue = new TypedValue();
		context.getTheme().resolveAttribute(android.R.attr.colorForeground,
										   outValue,
										   true);
		// Keeps the theme's foreground RGB and only replaces its alpha.
		int dividerColor = withAlpha(outValue.data, (byte) 0x26);
		indicatorColors = new IndicatorColors();
		indicatorColors.setColors(0xff33b5e5);

		dividerHeight = (int) (0 * density);
		dividerPaint = new Paint();
		dividerPaint.setColor(dividerColor);

		// Converts dp to pixels. At density 2.0 this gives 8 px.
		indicatorHeight = (int) (4 * density);
		indicatorPaint = new Paint();
	}

	/**
	 * Set the colors used to draw the indicators.
	 */
	public void setIndicatorColors(int... colors) {
		indicatorColors.setColors(colors);
		invalidate();
	}


	/**
	 * Set the highlighted position and the "scrolled" offset.
	 */
	public void setScrollPosition(int position, float positionOffset) {
		this.selectedPosition = position;
		this.positionOffset = positionOffset;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		final int height = getHeight();
		final int tabCount = getChildCount();
		final SlidingTabLayout.TabColorizer tabIndicatorColorizer = indicatorColors;

		// Thick colored underline below the current selection
		if (tabCount > 0) {
			View selectedTitle = getChildAt(selectedPosition);
			int left = selectedTitle.getLeft();
			int right = selectedTitle.getRight();
			int color = tabIndicatorColorizer.getIndicatorColor(selectedPosition);

			// The guard keeps getChildAt(selectedPosition + 1) within the children on the last
			// tab.
			if (positionOffset > 0f && selectedPosition < (getChildCount() - 1)) {
				int nextColor = tabIndicatorColorizer.getIndicatorColor(selectedPosition + 1);
				if (color != nextColor) {
					// An offset of 0 keeps the current color and 1 gives the next tab's color.
					color = blendColors(nextColor, color, positionOffset);
				}

				// Draw the selection partway between the tabs
				View nextTitle = getChildAt(selectedPosition + 1);
				// Linear interpolation of the edges. At offset 0.5, a left of 0 and a next left of
				// 100 give 50.
				left = (int) (positionOffset * nextTitle.getLeft() +
					(1.0f - positionOffset) * left);
				right = (int) (positionOffset * nextTitle.getRight() +
					(1.0f - positionOffset) * right);
			}

			indicatorPaint.setColor(color);

			canvas.drawRect(left, height - indicatorHeight, right, height,
				indicatorPaint);
		}

		// Thin underline along the entire bottom edge
		canvas.drawRect(0, height - dividerHeight, getWidth(), height, dividerPaint);
	}


	/**
	 * Replace the alpha value in the specified color.
	 *
	 * @param color a Color
	 * @param alpha 8-bit alpha value
	 * @return the specified color with a modified alpha channel
	 */
	private static int withAlpha(int color, byte alpha) {
		return Color.argb(alpha,
						  Color.red(color), Color.green(color), Color.blue(color));
	}


	/**
	 * Blend color1 and color2 using the given ratio.
	 *
	 * @param ratio of which to blend 1.0 will return color1, 0.5 will give an even blend, 0.0
	 *              will return color2.
	 */
	private static int blendColors(int color1, int color2, float ratio) {
		// Per channel, ratio 0.25 blending 200 with 100 gives 200*0.25 + 100*0.75 = 125.
		final float inverseRatio = 1f - ratio;
		float r = (Color.red(color1)
			* ratio) + (Color.red(color2) * inverseRatio);
		float g = (Color.green(color1)
			* ratio) + (Color.green(color2) * inverseRatio);
		float b = (Color.blue(color1)
			* ratio) + (Color.blue(color2) * inverseRatio);
		return Color.rgb((int) r, (int) g, (int) b);
	}
}
