/*
 * Draws a colored circle with an image on top and two layers behind it, a solid fill and a thin
 * ring, which can pulse while idle and react to a press, drag and release gesture. Touch events go
 * to GestureHandler, which turns them into calls on the private SwipeListener, and that listener
 * scales and fades the fill and ring views. Dragging far from the center grows the fill, and
 * releasing while the fill is scaled above 2.7 plays a burst on the ring and then calls
 * performClick. The idle pulse restarts itself from the fill animation's end action, and
 * lastWidth, set in onLayout, is also used by the gesture math.
 */
package com.ixnevan.commonuilib.view;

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
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.CycleInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import o.AttrIds;
import o.DrawableUtils;
import o.ViewUtils;

/**
 * A circular image view that is activated by pressing it, dragging away from its center and releasing.
 * The color of the circles and the image can be defined in the layout.
 */
public class SwipeToActivateImageView extends FrameLayout {

    // the drawable layer that gets scaled up - the "filling" animation
    public View fillView;

    // the ring layer that gets scaled up and faded out on activation
    public View ringView;

    // the color of the circles
    public int color = 0;

    // keeps track of the last width that was measured, to re-generate the radial gradient for
    // the fill layer when the size changes
    public int lastWidth;

    /**
     * Read from the layout attributes. When false, pulse returns at once, so no idle animation
     * runs, but the gesture animations still play.
     */
    public boolean animated = false;

    /**
     * init runs after the FrameLayout constructor, so the child views exist before any layout pass
     * or touch event.
     */
    public SwipeToActivateImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }


    /**
     * An oval with a solid fill in the given color, used for the fill layer and for the image's
     * own circular background.
     */
    public static Drawable createFillDrawable(int color) {
        ShapeDrawable backgroundDrawable = new ShapeDrawable(new OvalShape());
        backgroundDrawable.getPaint().setStyle(Paint.Style.FILL);
        backgroundDrawable.getPaint().setColor(color);
        return backgroundDrawable;
    }

    /**
     * The stroke width is one density-independent pixel expressed in pixels, so the ring looks
     * equally thin at every screen density.
     */
    public static Drawable createRingDrawable(Resources resources, int color) {
        ShapeDrawable backgroundDrawable = new ShapeDrawable(new OvalShape());
        backgroundDrawable.getPaint().setStrokeWidth(resources.getDisplayMetrics().density);
        backgroundDrawable.getPaint().setStyle(Paint.Style.STROKE);
        backgroundDrawable.getPaint().setColor(color);
        return backgroundDrawable;
    }

    /**
     * The margin is given in dp and converted to pixels, and the compound assignment truncates to
     * int: 1 dp at density 2.75 gives 2 px on each side.
     */
    public final LayoutParams createLayoutParams(int margin) {
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        margin *= getResources().getDisplayMetrics().density;
        params.bottomMargin = margin;
        params.rightMargin = margin;
        params.topMargin = margin;
        params.leftMargin = margin;
        return params;
    }

    /**
     * A resource id of 0 means the attribute is absent, so null is returned and the image view
     * shows only its colored circle.
     */
    public final Drawable loadBackgroundDrawable(TypedArray attrs, int backgroundDrawableAttrId) {
        int backgroundDrawableId = attrs.getResourceId(backgroundDrawableAttrId, 0);
        return backgroundDrawableId == 0 ? null : DrawableUtils.getDrawable(getContext(), backgroundDrawableId);
    }

    public final void init(Context context, AttributeSet attrs) {
        // Lets the scaled fill and ring draw beyond this view's bounds instead of being cut off.
        setClipChildren(false);

        int[] attrIds = AttrIds.swipeToActivateImageView;

        Drawable backgroundDrawable = null;

        // Without attributes, color stays 0, no image is set and animated stays false.
        if (attrs != null) {
            TypedArray typedAttrs = context.obtainStyledAttributes(attrs, attrIds);
            color = typedAttrs.getColor(AttrIds.swipeToActivateImageViewColor, 0);
            backgroundDrawable = loadBackgroundDrawable(typedAttrs, AttrIds.swipeToActivateImageViewDrawable);
            animated = typedAttrs.getBoolean(AttrIds.swipeToActivateImageViewAnimated, false);
            typedAttrs.recycle();
        }

        fillView = new View(context);
        ViewUtils.setBackground(fillView, createFillDrawable(color));
        // The fill and ring are inset by 1 dp while the image has no margin, so at scale 1 both
        // layers sit hidden behind the image and only show as they grow.
        addView(fillView, createLayoutParams(1));

        ringView = new View(context);
        ViewUtils.setBackground(ringView, createRingDrawable(getResources(), color));
        addView(ringView, createLayoutParams(1));

        ImageView roundImageView = new ImageView(context);
        ViewUtils.setBackground(roundImageView, createFillDrawable(color));
        roundImageView.setImageDrawable(backgroundDrawable);
        // The raised elevation keeps the image drawn above the fill and ring while they scale.
        roundImageView.setElevation(8f * getResources().getDisplayMetrics().density);
        addView(roundImageView, createLayoutParams(0));

        // Starts the loop at once when animated is set, and onAttachedToWindow calls it again on
        // attach.
        pulse();
    }

    /**
     * Puts both layers back at scale 1, then animates them with a one-cycle interpolator, which
     * swings the scale up to the target, down below 1 and back to 1 within the second. The ring
     * peaks at 1.6 and the fill at 1.3. Only the fill animation carries the end action, so it
     * alone starts the next round.
     */
    public final void pulse() {
        // first ring does a bigger pulse

        if (!animated)
            return;

        ringView.setScaleX(1);
        ringView.setScaleY(1);
        fillView.setScaleX(1);
        fillView.setScaleY(1);

        ringView
                .animate()
                .scaleX(1.6f)
                .scaleY(1.6f)
                .setDuration(1000)
                .setStartDelay(100)
                .setInterpolator(new CycleInterpolator(1))
                .start();
        fillView
                .animate()
                .scaleX(1.3f)
                .scaleY(1.3f)
                .setDuration(1000)
                .setStartDelay(100)
                .setInterpolator(new CycleInterpolator(1))
                .withEndAction(this::pulse)
                .start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts the pulse loop that onDetachedFromWindow stopped.
        pulse();
    }

    @Override
    protected void onDetachedFromWindow() {
        // The pulse loop lives in the fill animation's end action, so cancelling it stops the loop.
        fillView.animate().cancel();
        super.onDetachedFromWindow();
    }

    /**
     * Turns gesture events from gestureHandler into scale and fade animations. activating is true
     * from a successful release until the click has been performed.
     */
    private final SwipeListener swipeListener = new SwipeListener() {
        private boolean activating = false;

        // The scale comes from computeScale and lies between 1 and 3. It is applied directly, so
        // the fill follows the finger.
        @Override
        public void onProgress(float scale) {
            fillView.setScaleX(scale);
            fillView.setScaleY(scale);
        }

        @Override
        public void onPress() {
            // Cancelling also stops the pulse loop, because a cancelled animation does not run its
            // end action. For the same reason, a ring burst still in flight would never reach
            // completeActivation, so it is run here to keep that click.
            ringView.animate().cancel();
            fillView.animate().cancel();
            if (activating) completeActivation();
            ringView.setScaleX(1);
            ringView.setScaleY(1);
            fillView.setScaleX(1);
            fillView.setScaleY(1);
            // The ring grows to three times its size to show that the press was taken.
            ringView
                    .animate()
                    .scaleX(3f)
                    .scaleY(3f)
                    .setDuration(300)
                    .setInterpolator(new DecelerateInterpolator())
                    .start();
        }

        @Override
        public void onRelease() {
            // Reads the scale left by the last onProgress, before the fill shrinks below. With a
            // 200 px width, a finger 280 px right of the center gives a fill scale of 2.8, so the
            // release activates.
            if (fillView.getScaleX() > 2.7f) {
                activating = true;
                ringView
                        .animate()
                        .scaleX(5f)
                        .scaleY(5f)
                        .alpha(0f)
                        .setDuration(300)
                        .setInterpolator(new DecelerateInterpolator())
                        .withEndAction(this::completeActivation)
                        .start();
            } else {
                // After a short drag the ring settles back to rest and the idle pulse then
                // resumes.
                ringView
                        .animate()
                        .scaleX(1f)
                        .scaleY(1f)
                        .setDuration(300)
                        .setInterpolator(new DecelerateInterpolator())
                        .withEndAction(this::restartPulseAfterReset)
                        .start();
            }
            // The fill shrinks back to rest in both cases, faster than the ring.
            fillView
                    .animate()
                    .scaleX(1f)
                    .scaleY(1f)
                    .setDuration(200)
                    .setInterpolator(new DecelerateInterpolator())
                    .start();
        }

        // Called when the gesture is cancelled. It puts both layers at rest, restores the ring's
        // opacity in case a burst had faded it, and then resumes the pulse.
        @Override
        public void onReset() {
            ringView.setScaleX(1);
            ringView.setScaleY(1);
            ringView.setAlpha(1f);
            fillView.setScaleX(1);
            fillView.setScaleY(1);
            restartPulseAfterReset();
        }

        // A separate method so it can be passed as an end action.
        private void restartPulseAfterReset() {
            pulse();
        }

        // Clears the flag first, so a following onPress does not run it a second time. It then
        // fires the click and restores the ring after its fade-out.
        private void completeActivation() {
            activating = false;
            performClick();
            ringView.setScaleX(1);
            ringView.setScaleY(1);
            ringView.setAlpha(1f);
        }
    };

    @Override
    @SuppressLint("DrawAllocation")
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // Only a change to a positive width rebuilds the shader, so a repeat layout at the same
        // size reuses the gradient. lastWidth starts at 0, so the first layout with a positive
        // width always builds it.
        int width = right - left;
        int previousWidth = lastWidth;
        lastWidth = width;
        if (previousWidth != width && width > 0) {
            ShapeDrawable shapeDrawable = (ShapeDrawable) fillView.getBackground();
            // Uses the width for both center coordinates and the radius: a width of 200 gives a
            // circle centered at (100, 100) with radius 100. For an opaque color such as
            // 0xFF112233, the edge color is 0x5F112233.
            shapeDrawable.getPaint().setShader(
                    new RadialGradient(
                            width / 2,
                            width / 2,
                            width / 2,
                            color,
                            color - 0xA0000000, // same color with a shifted alpha channel
                            Shader.TileMode.MIRROR));
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // handleTouch returns true for down, move, up and cancel, so the superclass only sees
        // other actions.
        return gestureHandler.handleTouch(event) || super.onTouchEvent(event);
    }

    /**
     * Must stay below swipeListener, because instance field initializers run in source order and
     * an earlier position would hand a null listener to the handler.
     */
    public final GestureHandler gestureHandler = new GestureHandler(swipeListener);

    /**
     * Callbacks from GestureHandler, in the order press, any number of progress calls, then
     * release or reset. onProgress receives the scale to show.
     */
    public interface SwipeListener {
        void onProgress(float scale);
        void onPress();
        void onRelease();
        void onReset();
    }

    /**
     * pressed makes presses and releases come in pairs: a repeated down is ignored and an up
     * without a prior down is dropped.
     */
    public final class GestureHandler {
        public final SwipeListener listener;
        public boolean pressed = false;

        public GestureHandler(SwipeListener listener) {
            this.listener = listener;
        }

        /**
         * Measures the touch point's distance from the center in units of size, the half-width,
         * and clamps it to 1..3. With size 100, the center (100, 100) gives 0, which is raised to
         * 1; (300, 100) gives 2; (400, 400) gives about 4.24, which is cut to 3.
         */
        public final float computeScale(int x, int y, int size) {
            return Math.max(1f, Math.min(3f, (float) Math.hypot(Math.abs((float) (x - size) / size), Math.abs((float) (y - size) / size))));
        }

        public boolean handleTouch(MotionEvent event) {
            // getAction is not masked, so pointer-down and pointer-up events from a second finger
            // carry index bits, match no case and return false.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    if (!pressed) listener.onPress();
                    pressed = true;
                    return true;
                case MotionEvent.ACTION_MOVE:
                    final int x = (int) event.getX();
                    final int y = (int) event.getY();
                    // lastWidth comes from the last onLayout, and integer division means a width
                    // of 201 uses 100.
                    final int size = lastWidth / 2;
                    listener.onProgress(computeScale(x, y, size));
                    return true;
                case MotionEvent.ACTION_CANCEL:
                    pressed = false;
                    listener.onReset();
                    return true;
                case MotionEvent.ACTION_UP:
                    if (pressed) listener.onRelease();
                    pressed = false;
                    return true;
                default: return false;
            }
        }
    }
}
