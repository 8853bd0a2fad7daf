/*
 * Draws a frame around the screen while it is being shared, as two image views that each cover
 * half the screen height plus a border strip and overlap by that strip. The constructor sizes both
 * halves from the display metrics. It sizes them again whenever a layout pass gives them a width
 * other than the display width. updateTintFromState picks a color from the view model's sharing
 * state and fades both drawables to it over 200 ms, starting from the last applied color in
 * tintColor; show resets that color first.
 */
package com.ixnevan.blizz.market.grabbing;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ixnevan.blizz.market.R;
import com.ixnevan.blizz.market.swig.sessionwindow.IScreenShareViewModel;

import app.ui.DrawableLoader;
import app.FrameAnimator;
import app.ui.NativeHandle;

public class PresenterFrameOverlay extends NativeHandle
{
	private final ImageView topFrame;
	private final ImageView bottomFrame;
	private final FrameAnimator topFrameAnimator;
	private final FrameAnimator bottomFrameAnimator;
	private final Context appContext;
	private final IScreenShareViewModel viewModel;
	/**
	 * Last tint applied by the fade, used as the start color of the next fade; show resets it to
	 * fully transparent mint.
	 */
	private int tintColor;

	public PresenterFrameOverlay(Context context, IScreenShareViewModel vm)
	{
		appContext = context.getApplicationContext();
		this.viewModel = vm;
		topFrame = new ImageView(this.appContext);
		topFrame.setImageResource(R.drawable.screensharing_frame);
		bottomFrame = new ImageView(this.appContext);
		bottomFrame.setImageResource(R.drawable.screensharing_frame);
		topFrameAnimator = FrameAnimator.create(this.appContext, topFrame, null);
		bottomFrameAnimator = FrameAnimator.create(this.appContext, bottomFrame, null);
		updateFrameSize();
		final View.OnLayoutChangeListener listener = this::onFrameLayoutChanged;
		// One listener serves both halves, since both always get the same size.
		topFrame.addOnLayoutChangeListener(listener);
		bottomFrame.addOnLayoutChangeListener(listener);
	}

	private void onFrameLayoutChanged(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom)
	{
		// the frame no longer spans the screen width, so recompute its size
		if (view.getContext().getResources().getDisplayMetrics().widthPixels != right - left)
		{
			// Posted so the new layout params are set after the current layout pass instead of
			// inside it; once the width matches the display again, no further update is posted.
			view.post(this::updateFrameSize);
		}
	}

	private void updateFrameSize()
	{
		final int frameBorder = appContext.getResources().getDimensionPixelSize(R.dimen.screen_sharing_frame_border_strength);
		final DisplayMetrics metrics = appContext.getResources().getDisplayMetrics();
		// Each half is half the screen height plus one border: with height 1920 and border 8,
		// ySize = 960 + 8 = 968. An odd height loses its remainder in the integer division.
		int ySize = (metrics.heightPixels / 2) + frameBorder;
		applyFrameSize(metrics.widthPixels, ySize, frameBorder);
	}

	private void applyFrameSize(int size, int ySize, int frameBorder)
	{
		// both halves overlap by the border strength
		FrameLayout.LayoutParams topParams = new FrameLayout.LayoutParams(size, ySize);
		int negativeFrameBorder = topParams.bottomMargin = -frameBorder;
		topFrame.setLayoutParams(topParams);
		FrameLayout.LayoutParams bottomParams = new FrameLayout.LayoutParams(size, ySize);
		bottomParams.topMargin = negativeFrameBorder;
		bottomFrame.setLayoutParams(bottomParams);
		// The bottom frame is shifted by ySize minus the border, 968 - 8 = 960 in the example
		// above, which is half the screen height.
		bottomFrameAnimator.setOffset(0, (ySize - frameBorder));
	}

	public void show()
	{
		tintColor = DrawableLoader.getColor(appContext, R.color.blizzMint_transparent_100percent);
		topFrameAnimator.setVisible(false);
		bottomFrameAnimator.setVisible(false);
	}

	public void hide()
	{
		topFrameAnimator.stop();
		bottomFrameAnimator.stop();
	}

	@Override
	public void dispose()
	{
		hide();
		super.dispose();
	}

	public void updateTintFromState()
	{
		// Stopped is checked before paused and running, so it wins when several flags are set; if
		// none is set, the tint stays as it is.
		if (this.viewModel.isScreenSharingStopped())
		{
			animateTint(topFrame.getDrawable(), bottomFrame.getDrawable(),
				DrawableLoader.getColor(appContext, R.color.blizzRed_transparent_67percent));
		}
		else if (this.viewModel.isScreenSharingPaused())
		{
			animateTint(topFrame.getDrawable(), bottomFrame.getDrawable(),
				DrawableLoader.getColor(appContext, R.color.blizzApricot_transparent_67percent));
		}
		else if (this.viewModel.isScreenSharingRunning())
		{
			animateTint(topFrame.getDrawable(), bottomFrame.getDrawable(),
				DrawableLoader.getColor(appContext, R.color.blizzMint_transparent_67percent));
		}
	}

	private void animateTint(Drawable topDrawable, Drawable bottomDrawable, int transparentTintColor)
	{
		ValueAnimator anim = ValueAnimator.ofArgb(tintColor, transparentTintColor);
		anim.setDuration(200);
		anim.addUpdateListener(animation -> applyAnimatedTint(topDrawable, bottomDrawable, animation));
		anim.start();
	}

	private void applyAnimatedTint(Drawable topDrawable, Drawable bottomDrawable, ValueAnimator animation)
	{
		tintColor = (int) animation.getAnimatedValue();
		topDrawable.setTint(tintColor);
		bottomDrawable.setTint(tintColor);
	}
}
