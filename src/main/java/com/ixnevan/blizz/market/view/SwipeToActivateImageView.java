/*
 * A round button built from three stacked children: a filled inner circle, an outline ring and an
 * elevated image on top. Touches go to a small state machine that reports start, drag progress,
 * release and cancel to an anonymous listener, which drives the circle and ring with view property
 * animations. Dragging far from the centre grows the inner circle; releasing beyond a scale of 2.7
 * fades the ring out and then performs a click, while a shorter drag springs back. An optional
 * repeating pulse, the colour and the image come from XML attributes.
 */
package com.ixnevan.blizz.market.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Build;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.CycleInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ixnevan.blizz.market.R;

import app.ui.DrawableLoader;

public class SwipeToActivateImageView extends FrameLayout {
  /**
   * Created in setUp, which every constructor runs, before any touch can reach the listener that
   * uses them.
   */
  private View outerRing;
  private View innerCircle;
  /**
   * Width from the last layout, 0 before the first; half of it is both the gradient radius and the
   * unit of swipe distance.
   */
  private int lastWidth;
  /**
   * Fills the circles and the image background; stays 0 without the XML attribute.
   */
  private int activeColor;
  private boolean pulseEnabled;

  /**
   * Built by a field initializer before the constructor body, but the listener touches the child
   * views only in its callbacks, which run after setUp.
   */
  private final SwipeTouchHandler touchHandler = new SwipeTouchHandler(new SwipeListener() {
    // True from a successful release until finishRelease runs, so a new press during the fade-out
    // can complete the click at once.
    private boolean releasePending;

    @Override
    public void onSwipeStart() {
      // Stop all animations before starting new ones to avoid conflicts
      outerRing.animate().cancel();
      // Cancelling the inner circle's animator also drops the pulse loop's end action, so the
      // pulse stops while the finger is down.
      innerCircle.animate().cancel();
      // Cancelling the fade-out above skips its end action, so the pending click has to be
      // performed here.
      if (releasePending) {
        finishRelease();
      }

      // Reset scales to 1 before starting the outer ring animation
      outerRing.setScaleX(1f);
      outerRing.setScaleY(1f);
      innerCircle.setScaleX(1f);
      innerCircle.setScaleY(1f);

      // Quick animation: expand the outer ring
      outerRing.animate().scaleX(3f).scaleY(3f).setDuration(300).setInterpolator(new DecelerateInterpolator()).start();
    }

    @Override
    public void onSwipeProgress(float scale) {
      // The scale is already clamped to 1..3 by computeScale, so the circle grows to at most three
      // times its size.
      innerCircle.setScaleX(scale);
      innerCircle.setScaleY(scale);
    }

    @Override
    public void onSwipeRelease() {
      // The finger must end about 2.7 half-widths from the centre. Example with width 100: half is
      // 50, and a touch at (190, 50) gives (190 - 50) / 50 = 2.8, which passes.
      if (innerCircle.getScaleX() > 2.7f) {
        releasePending = true;
        // Quick animation: scale up and fade out
        outerRing.animate()
            .scaleX(5f)
            .scaleY(5f)
            .alpha(0f)
            .setDuration(300)
            .setInterpolator(new DecelerateInterpolator())
            .withEndAction(this::finishRelease)
            .start();
      } else {
        // Quick animation: return to original size
        outerRing.animate()
            .scaleX(1f)
            .scaleY(1f)
            .setDuration(300)
            .setInterpolator(new DecelerateInterpolator())
            .withEndAction(this::restartPulse)
            .start();
      }
      // Runs after either branch, so the inner circle shrinks back in every release; this
      // animation has no end action.
      innerCircle.animate().scaleX(1f).scaleY(1f).setDuration(200).setInterpolator(new DecelerateInterpolator()).start();
    }

    // The click happens after the fade-out ends, or earlier if a new press cuts the fade-out
    // short. The ring is then restored to be visible again, and the pulse is not restarted here.
    private void finishRelease() {
      // Cleared first so the check in onSwipeStart cannot perform the same click again.
      releasePending = false;
      performClick();
      outerRing.setScaleX(1f);
      outerRing.setScaleY(1f);
      outerRing.setAlpha(1f);
    }

    // Wraps startPulse so the spring-back animation can end by restarting the pulse.
    private void restartPulse() {
      startPulse();
    }

    @Override
    public void onSwipeCancel() {
      // Returns both views to rest instantly without a click, then resumes the pulse if it is
      // enabled.
      outerRing.setScaleX(1f);
      outerRing.setScaleY(1f);
      outerRing.setAlpha(1f);
      innerCircle.setScaleX(1f);
      innerCircle.setScaleY(1f);
      startPulse();
    }
  });

  public SwipeToActivateImageView(Context context) {
    super(context);
    // Defaults set before setUp, which replaces them from XML when attributes are given.
    activeColor = 0;
    pulseEnabled = false;
    setUp(context, null);
  }

  public SwipeToActivateImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
    activeColor = 0;
    pulseEnabled = false;
    setUp(context, attrs);
  }

  public SwipeToActivateImageView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    activeColor = 0;
    pulseEnabled = false;
    setUp(context, attrs);
  }

  private void setUp(Context context, AttributeSet attrs) {
    // Unclipped so the circle and ring can scale past the view's bounds, up to 5x for the ring
    // during the fade-out.
    setClipChildren(false);
    Drawable imageDrawable = null;
    if (attrs != null) {
      // Attributes are read once; after recycle() the TypedArray must not be used again.
      TypedArray attrArray = context.obtainStyledAttributes(attrs, R.styleable.SwipeToActivateImageView);
      activeColor = attrArray.getColor(R.styleable.SwipeToActivateImageView_activeColor, 0);
      imageDrawable = loadDrawable(attrArray, R.styleable.SwipeToActivateImageView_swipeImage);
      pulseEnabled = attrArray.getBoolean(R.styleable.SwipeToActivateImageView_pulseEnabled, false);
      attrArray.recycle();
    }

    // Children are added in drawing order: inner circle, then ring, then the image on top.
    innerCircle = new View(context);
    ViewCompat.setBackground(innerCircle, createCircleDrawable(activeColor));
    addView(innerCircle, createPaddedParams(1));

    outerRing = new View(context);
    ViewCompat.setBackground(outerRing, createRingDrawable(getResources(), activeColor));
    addView(outerRing, createPaddedParams(1));

    ImageView imageView = new ImageView(context);
    ViewCompat.setBackground(imageView, createCircleDrawable(activeColor));
    imageView.setImageDrawable(imageDrawable);
    // Elevation exists only from Lollipop on; 8 dp converted to pixels lifts the image above the
    // circles.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      imageView.setElevation(
              getResources().getDisplayMetrics().density * 8.0f);
    }
    addView(imageView, createPaddedParams(0));

    // Starts the idle pulse at once; it does nothing unless pulseEnabled came from XML.
    startPulse();
  }

  private Drawable loadDrawable(TypedArray attrArray, int index) {
    // A resource id of 0 means the attribute was missing or not a resource, so no image is shown.
    int resId = attrArray.getResourceId(index, 0);
    return resId != 0 ? DrawableLoader.load(getContext(), resId) : null;
  }

  @SuppressWarnings("SameParameterValue")
  private LayoutParams createPaddedParams(int padding) {
    LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    // Converts dp to px: padding 1 at density 2 gives a 2 px margin on each side, with fractions
    // truncated by the cast.
    int margin = (int)((float)padding * getResources().getDisplayMetrics().density);
    layoutParams.bottomMargin = margin;
    layoutParams.rightMargin = margin;
    layoutParams.topMargin = margin;
    layoutParams.leftMargin = margin;
    return layoutParams;
  }

  private static Drawable createCircleDrawable(int color) {
    ShapeDrawable drawable = new ShapeDrawable(new OvalShape());
    drawable.getPaint().setStyle(Paint.Style.FILL);
    drawable.getPaint().setColor(color);
    return drawable;
  }

  private static Drawable createRingDrawable(Resources resources, int color) {
    ShapeDrawable drawable = new ShapeDrawable(new OvalShape());
    // A stroke of 1 dp in pixels, since the ring is drawn as an outline only.
    drawable.getPaint().setStrokeWidth(resources.getDisplayMetrics().density);
    drawable.getPaint().setStyle(Paint.Style.STROKE);
    drawable.getPaint().setColor(color);
    return drawable;
  }

  @SuppressLint("DrawAllocation")
  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
    // The gradient is rebuilt only when the width changes to a positive value, so repeated layouts
    // reuse the shader.
    int prevWidth = lastWidth;
    lastWidth = right - left;
    if (prevWidth != lastWidth && lastWidth > 0) {
      int half = lastWidth / 2;
      ShapeDrawable drawable = (ShapeDrawable)innerCircle.getBackground();
      // Centred at (half, half) with radius half, which fits a square view; it runs from
      // activeColor at the centre to a shifted colour at the rim and mirrors beyond it.
      drawable.getPaint().setShader(new RadialGradient((float)half, (float)half, (float)half, activeColor, activeColor + 1610612736, Shader.TileMode.MIRROR));
    }
  }

  @Override
  @SuppressLint("ClickableViewAccessibility")
  public boolean onTouchEvent(MotionEvent event) {
    // The handler claims down, move, up and cancel, so super.onTouchEvent sees only other actions;
    // clicks come from performClick in the listener rather than the usual tap handling.
    return this.touchHandler.handleEvent(event) || super.onTouchEvent(event);
  }

  private void startPulse() {
    // Calls from cancel and spring-back do nothing while the pulse is disabled.
    if (!pulseEnabled) return;

    outerRing.setScaleX(1f);
    outerRing.setScaleY(1f);
    innerCircle.setScaleX(1f);
    innerCircle.setScaleY(1f);

    // CycleInterpolator(1) runs one sine cycle, so the ring scales 1, 1.6, 1, 0.4, 1 and the
    // circle 1, 1.3, 1, 0.7, 1, each ending at rest after a 100 ms delay.
    outerRing.animate().scaleX(1.6f).scaleY(1.6f).setDuration(1000).setStartDelay(100).setInterpolator(new CycleInterpolator(1.0f)).start();
    // Only the inner circle's animation chains the next round, so cancelling it is what stops the
    // loop.
    innerCircle.animate().scaleX(1.3f).scaleY(1.3f).setDuration(1000).setStartDelay(100).setInterpolator(new CycleInterpolator(1.0f)).withEndAction(
       this::startPulse
    ).start();
  }

  private float computeScale(int x, int y, int width) {
    // width is half the view width, so (width, width) is the centre and offsets are measured in
    // half-widths. Example with half 50: (50, 50) gives 0, (100, 50) gives 1.0, and (150, 150)
    // gives hypot(2, 2) = 2.83.
    float xScale = Math.abs((x - width) / (float)width);
    float yScale = Math.abs((y - width) / (float)width);
    float scale = (float)Math.hypot(xScale, yScale);
    // Clamped to 1..3, so a touch near the centre never shrinks the circle below its rest size.
    return Math.max(1.0f, Math.min(3.0f, scale));
  }

  final class SwipeTouchHandler {
    final SwipeListener listener;
    /**
     * Makes start and release fire at most once per press.
     */
    boolean pressed = false;

    SwipeTouchHandler(SwipeListener listener) {
      this.listener = listener;
    }

    boolean handleEvent(MotionEvent event) {
      switch (event.getAction()) {
        case MotionEvent.ACTION_CANCEL:
          pressed = false;
          // Cancel always reaches the listener and clears the press, even when no press was
          // recorded.
          listener.onSwipeCancel();
          return true;
        case MotionEvent.ACTION_MOVE:
          // Every move is reported with half the last layout width as the distance unit.
          float scale = computeScale((int)event.getX(), (int)event.getY(), lastWidth / 2);
          listener.onSwipeProgress(scale);
          return true;
        case MotionEvent.ACTION_UP:
          // Release fires only after a recorded press, and the flag is cleared either way.
          if (pressed) {
            listener.onSwipeRelease();
          }
          pressed = false;
          return true;
        case MotionEvent.ACTION_DOWN:
          // A second down without an up in between does not restart the swipe.
          if (!pressed) {
            listener.onSwipeStart();
          }
          pressed = true;
          return true;
        default:
          // Other actions, such as ACTION_POINTER_DOWN with its pointer index bits, fall through
          // to FrameLayout.
          return false;
      }
    }
  }

  /**
   * Called in gesture order: start on the first down, progress on each move with a scale in 1..3,
   * then release after a pressed up, or cancel.
   */
  interface SwipeListener {
    void onSwipeStart();

    void onSwipeProgress(float scale);

    void onSwipeRelease();

    void onSwipeCancel();
  }
}
