/*
 * Floating, draggable group of screen-sharing buttons. The main button toggles the expandable
 * group of stop, pause/play and audio buttons. A drag snaps the group to the nearest screen
 * corner, and configuration changes place it again at that corner. showOverlay fades the group in
 * at the centre of a panel, then a chain of posted delays moves it to the bottom-right corner,
 * slides it down and collapses it. refreshPlayState reads the view model state to tint the main
 * button and swap the pause icon. anchorCorner and tintColor are shared by the click, tooltip and
 * animation code, and release detaches the view and unregisters the callbacks.
 */
package com.ixnevan.blizz.market.grabbing;

import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.support.constraint.ConstraintLayout;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageButton;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.Toast;

import com.ixnevan.blizz.market.R;
import com.ixnevan.blizz.market.swig.sessionwindow.IScreenShareViewModel;

import app.ui.DrawableLoader;
import app.ui.ExpandableFabLayout;
import app.ui.Logger;
import app.ui.NativeHandle;
import app.ui.UiHelper;
import app.ui.FloatingOverlayView;

/**
 * This class is a pure UI class that manages the chathead elements.
 */
public class PresenterActionsOverlay extends NativeHandle
{
    /**
     * Inflation, resources and the component callbacks all use this application context, so
     * registering and unregistering happen on the same object.
     */
    private final Context appContext;

    private final ImageSwitcher mainButton;
    private final ImageView pauseButton;
    private final ImageButton audioButton;

    private final ExpandableFabLayout overlayHelper;

    /**
     * Starts at BOTTOM_RIGHT and is changed only by snapToNearestCorner; read by the main click
     * handler, tooltips and configuration changes.
     */
    private AnchorCorner anchorCorner = AnchorCorner.BOTTOM_RIGHT;

    /**
     * Current main-button tint. Each tint animation starts from it and writes it back on every
     * frame; showOverlay sets it to mint.
     */
    private int tintColor;

    private final FloatingOverlayView draggableView;
    private final IScreenShareViewModel screenShareViewModel;
    /**
     * Registered at the end of the constructor and unregistered in release.
     */
    private final ComponentCallbacks componentCallbacks;

    public PresenterActionsOverlay(Context context, final IScreenShareViewModel screenShareViewModel)
    {
        this.appContext = context.getApplicationContext();
        this.screenShareViewModel = screenShareViewModel;

        // Inflate the views for the element
        @SuppressLint("InflateParams")
        final View view = LayoutInflater.from(appContext).inflate(R.layout.widget_share_screen_expanded_downwards, null);

        mainButton = view.findViewById(R.id.screensharing_overlay_button_main);
        mainButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // When expanded, expandOverlay runs collapseAnimated and clears the offset.
                // Otherwise a top anchor runs expandDownwards, while a bottom anchor collapses the
                // container and shifts the content down.
                if(overlayHelper.isExpanded())
                {
                    expandOverlay();
                }
                else
                {
                    boolean isTopAnchor = anchorCorner == AnchorCorner.TOP_LEFT || anchorCorner == AnchorCorner.TOP_RIGHT;
                    if(isTopAnchor)
                        collapseOverlay();
                    else
                        slideDownOffset();
                }
            }
        });

        // Created after mainButton's listener is set; that listener reads overlayHelper only at
        // click time, so the order is fine.
        overlayHelper = new ExpandableFabLayout((ConstraintLayout) view, mainButton);

        View stopButton = view.findViewById(R.id.screensharing_overlay_button_stop);
        enableLongClickTooltip(stopButton);
        // The stop tooltip is set once here, while the pause button's tooltip is set again in each
        // refreshPlayState branch.
        stopButton.setOnClickListener((v) -> onStopClicked(v));
        overlayHelper.addItemView(stopButton);

        pauseButton = view.findViewById(R.id.screensharing_overlay_button_pause_play);
        pauseButton.setOnClickListener((v) -> onPauseClicked(v));
        overlayHelper.addItemView(pauseButton);

        audioButton = view.findViewById(R.id.screensharing_overlay_button_audio);
        enableLongClickTooltip(audioButton);
        // No click listener is set here; callers get the audio button through getAudioButton.
        overlayHelper.addItemView(audioButton);

        // Wraps the inflated view so that setPosition, updatePosition and setContentOffset can
        // place and move it on screen.
        draggableView = FloatingOverlayView.create(appContext, view, mainButton);
        draggableView.setOnMoveListener(new FloatingOverlayView.OnMoveListener()
        {
            @Override
            public void onMoveEnd(int x, int y)
            {
                // chat heads snap to an anchor after they have been moved
                snapToNearestCorner(x, y, false);
            }

            @Override
            public void onMove()
            {
                // Each move notification collapses the group through onDragEnded, which calls
                // expandOverlay.
                onDragEnded();
            }
        });

        componentCallbacks = new ComponentCallbacks()
        {
            @Override
            public void onConfigurationChanged(Configuration newConfig)
            {
                // snap again so that the element stays at the correct anchor
                Point corner = getCornerPosition(anchorCorner);
                // Uses the current anchor with the new display metrics, with no animation.
                draggableView.updatePosition(corner.x, corner.y);
            }

            @Override
            public void onLowMemory()
            {
            }
        };
        appContext.registerComponentCallbacks(componentCallbacks);
    }

    private void onStopClicked(View stopButton)
    {
        screenShareViewModel.stopScreen();
    }

    private void onPauseClicked(View pauseButton)
    {
        // Any state other than running, paused or stopped, starts transmission.
        if (screenShareViewModel.isScreenSharingRunning()) {
            Logger.info("PresenterActionsOverlay", "pause screen transmission");
            screenShareViewModel.pauseScreen();
        }
        else {
            Logger.info("PresenterActionsOverlay", "continue screen transmission");
            screenShareViewModel.startScreen();
        }
    }

    public ImageButton getAudioButton()
    {
        return audioButton;
    }

    public void showOverlay(View panel, Runnable after)
    {
        // set context dependent properties

        tintColor = DrawableLoader.getColor(appContext, R.color.blizzMint);

        ViewGroup.LayoutParams lp = mainButton.getLayoutParams();

        // Width plus the left and right margins is used for both axes, so the button is treated as
        // square.
        int buttonSize = lp.width;
        if(lp instanceof ViewGroup.MarginLayoutParams)
        {
            buttonSize += ((ViewGroup.MarginLayoutParams) lp).leftMargin;
            buttonSize += ((ViewGroup.MarginLayoutParams) lp).rightMargin;
        }

        int offsetX = (panel.getWidth() - buttonSize) / 2;
        int offsetY = (panel.getHeight() - buttonSize) / 2;

        int[] mainLocation= new int[2];
        panel.getLocationOnScreen(mainLocation);

        // set initial position in the middle of the panel and inflate

        draggableView.setAlpha(0.0f);
        // Starts transparent at zero scale; the 600 ms animation below grows it in and then runs
        // after.
        draggableView.setScaleX(0.0f);
        draggableView.setScaleY(0.0f);
        // offsetX and offsetY centre the button on each axis. A 360x360 panel at (0, 200) starts the
        // button at (144, 344).
        draggableView.setPosition(mainLocation[0] + offsetX, mainLocation[1] + offsetY, true);

        draggableView.animate().alpha(1.0f).scaleX(1.0f).scaleY(1.0f).setDuration(600).withEndAction(after).start();

        // when the animated in view is laid out, schedule the first animation task

        draggableView.post(()-> animateInAt(mainLocation, offsetX, offsetY));
    }

    /**
     * With initial set, the snap always targets BOTTOM_RIGHT after a 600 ms start delay and moves
     * for 400 ms. So the move ends about 1000 ms after this post, and scheduleCollapse follows at
     * 1100 ms.
     */
    private void animateInAt(int[] mainLocation, int offsetX, int offsetY)
    {
        snapToNearestCorner(mainLocation[0] + offsetX, mainLocation[1] + offsetY, true);

        draggableView.postDelayed(() -> scheduleCollapse(), 1100);
    }

    /**
     * The slide starts at once, and 600 ms later expandOverlay collapses the group and clears the
     * offset.
     */
    private void scheduleCollapse()
    {
        slideDownOffset();

        draggableView.postDelayed(() -> expandOverlay(), 600);
    }

    /**
     * The content offset is cleared only after collapseAnimated finishes.
     */
    private void expandOverlay()
    {
        overlayHelper.collapseAnimated(() -> resetPosition());
    }

    private void resetPosition()
    {
        draggableView.setContentOffset(0, 0);
    }

    /**
     * expandDownwards runs first, and the content offset is cleared when it completes.
     */
    private void collapseOverlay()
    {
        overlayHelper.expandDownwards(() -> resetPositionAfterCollapse());
    }

    private void resetPositionAfterCollapse()
    {
        draggableView.setContentOffset(0, 0);
    }

    private void slideDownOffset()
    {
        Resources r = appContext.getResources();
        // The offset is a pixel size from resources and is applied only after collapseContainer
        // completes.
        int offset =  r.getDimensionPixelSize(R.dimen.widget_share_screen_vertical_offset);

        overlayHelper.collapseContainer(() -> moveVertical(offset));
    }

    private void moveVertical(int offset)
    {
        draggableView.setContentOffset(0, offset);
    }

    public void hideOverlay()
    {
        // Only detaches the view; the component callbacks stay registered until release.
        draggableView.detach();
    }

    @Override
    public void release()
    {
        // Detaches the view, unregisters the callbacks, then runs the base release.
        hideOverlay();
        appContext.unregisterComponentCallbacks(componentCallbacks);
        super.release();
    }

    public void refreshPlayState()
    {
        // Checked in the order stopped, paused, running, and only the first match applies; if none
        // matches, the look stays as it is. Stopped and paused both show the play icon, in paprika
        // and apricot.
        if (screenShareViewModel.isScreenSharingStopped()) {
            animateTint(mainButton.getBackground(), DrawableLoader.getColor(appContext, R.color.blizzPaprika));
            pauseButton.setImageResource(R.drawable.screensharing_play_selector);
            pauseButton.setContentDescription(appContext.getString(R.string.widget_screensharing_start));
            enableLongClickTooltip(pauseButton);
        } else if (screenShareViewModel.isScreenSharingPaused()) {
            animateTint(mainButton.getBackground(), DrawableLoader.getColor(appContext, R.color.blizzApricot));
            pauseButton.setImageResource(R.drawable.screensharing_play_selector);
            pauseButton.setContentDescription(appContext.getString(R.string.widget_screensharing_start));
            enableLongClickTooltip(pauseButton);
        } else if (screenShareViewModel.isScreenSharingRunning()) {
            animateTint(mainButton.getBackground(), DrawableLoader.getColor(appContext, R.color.blizzMint));
            pauseButton.setImageResource(R.drawable.screensharing_pause_selector);
            pauseButton.setContentDescription(appContext.getString(R.string.widget_screensharing_pause));
            enableLongClickTooltip(pauseButton);
        }
    }

    private void animateTint(Drawable drawable, int color)
    {
        // Fades over 200 ms from the tint currently shown to the target color.
        ValueAnimator anim = ValueAnimator.ofArgb(tintColor, color);
        anim.setDuration(200);
        anim.addUpdateListener((ValueAnimator v) -> applyTint(drawable,  v));
        anim.start();
    }

    private void applyTint(Drawable drawable, ValueAnimator v)
    {
        // Stored on every frame, so the next animation starts from the color on screen.
        tintColor = (int) v.getAnimatedValue();
        drawable.setTint(tintColor);
    }

    private void onDragEnded()
    {
        expandOverlay();
    }

    private void snapToNearestCorner(int x, int y, boolean initial)
    {
        // An initial snap always picks BOTTOM_RIGHT and leaves the arrow unchanged.
        if(initial)
        {
            anchorCorner = AnchorCorner.BOTTOM_RIGHT;
        }
        else
        {
            DisplayMetrics d = appContext.getResources().getDisplayMetrics();
            // Example: on a 1080x1920 display with a 144 px button, centerX is 468 and centerY is
            // 888; a drop at (600, 300) is top and right, so the anchor becomes TOP_RIGHT with the
            // arrow pointing down.
            int centerX = (d.widthPixels - mainButton.getWidth()) / 2;
            int centerY = (d.heightPixels -  mainButton.getHeight()) / 2;

            if(y < centerY)
            {
                // top anchored
                if (x < centerX)
                    anchorCorner = AnchorCorner.TOP_LEFT;
                else
                    anchorCorner = AnchorCorner.TOP_RIGHT;

                overlayHelper.showArrowDown();
            }
            else
            {
                // bottom anchored
                if (x < centerX)
                    anchorCorner = AnchorCorner.BOTTOM_LEFT;
                else
                    anchorCorner = AnchorCorner.BOTTOM_RIGHT;

                overlayHelper.showArrowUp();
            }
        }

        Point anchor = getCornerPosition(anchorCorner);
        animateWindowTo(x, y, anchor.x, anchor.y, initial);
    }

    private Point getCornerPosition(AnchorCorner v)
    {
        Resources r = appContext.getResources();
        int horizontalMargin = r.getDimensionPixelSize(R.dimen.screen_sharing_actions_window_padding);
        // The same margin is used on both axes. Example: with width 1080, margin 24 and button
        // 144, the right-side x is 1080 - 24 - 144 = 912.
        int verticalMargin = horizontalMargin;
        DisplayMetrics d = r.getDisplayMetrics();

        Point origin = new Point();

        switch (v)
        {
            case TOP_LEFT:
            {
                origin.x = horizontalMargin;
                origin.y = verticalMargin;
                break;
            }
            case TOP_RIGHT:
            {
                origin.x = d.widthPixels - horizontalMargin - mainButton.getWidth();
                origin.y = verticalMargin;
                break;
            }
            case BOTTOM_LEFT:
            {
                origin.x = horizontalMargin;
                origin.y = d.heightPixels - verticalMargin - mainButton.getHeight();
                break;
            }
            case BOTTOM_RIGHT:
            {
                origin.x = d.widthPixels - horizontalMargin - mainButton.getWidth();
                origin.y = d.heightPixels - verticalMargin - mainButton.getHeight();
                break;
            }
            default:
                break;
        }

        return origin;
    }

    private void animateWindowTo(int x, int y, int targetX, int targetY, boolean initial)
    {
        // Both coordinates move over 400 ms with acceleration, and an initial move adds the 600 ms
        // start delay.
        ValueAnimator anim = ValueAnimator.ofPropertyValuesHolder(PropertyValuesHolder.ofInt("x", x, targetX), PropertyValuesHolder.ofInt("y", y, targetY));
        anim.setInterpolator(new AccelerateInterpolator());

        if(initial)
        {
            anim.setStartDelay(600);
        }

        anim.setDuration(400);
        anim.addUpdateListener((ValueAnimator v) -> applyAnimatedPosition(v));
        anim.start();
    }

    private void applyAnimatedPosition(ValueAnimator v)
    {
        int nx = (int)v.getAnimatedValue("x");
        int ny = (int)v.getAnimatedValue("y");

        draggableView.updatePosition(nx, ny);
    }

    private void enableLongClickTooltip(View inflatedImageButton)
    {
        inflatedImageButton.setLongClickable(true);
        // The listener returns true, so the long click is consumed after the toast is shown.
        inflatedImageButton.setOnLongClickListener((view) -> showTooltip(view));
    }

    private boolean showTooltip(View view)
    {
        final int[] pos = new int[2];
        view.getLocationOnScreen(pos);

        // Subtracted from the on-screen y so that the toast lines up with the view.
        final int statusBarHeight = UiHelper.getStatusBarHeight(null);

        Resources r = view.getResources();
        final int intervalSize = r.getDimensionPixelSize(R.dimen.screen_sharing_actions_tooltip_margin);

        final Toast toast = Toast.makeText(view.getContext(), view.getContentDescription(), Toast.LENGTH_SHORT);

        // show the tooltips extending from the fab chat head away from the anchored screen border
        if(anchorCorner == AnchorCorner.TOP_LEFT || anchorCorner == AnchorCorner.BOTTOM_LEFT)
        {
            // left sided if the corner is located at the left border
            int positionX = pos[0] + view.getWidth() + intervalSize;
            toast.setGravity(Gravity.TOP | Gravity.LEFT, positionX, pos[1] - statusBarHeight);
        }
        else
        {
            // right sided
            int positionX = r.getDisplayMetrics().widthPixels - pos[0] + intervalSize;
            // The x offset is measured from the right edge. Example: width 1080 and view x 900
            // give 180 plus the margin, so the toast ends the margin's width left of the view.
            toast.setGravity(Gravity.TOP | Gravity.RIGHT, positionX, pos[1] - statusBarHeight);
        }

        toast.show();
        return true;
    }

    /**
     * The four snap targets; left corners put tooltips on the right of a button, and the other
     * corners put them on the left.
     */
    enum AnchorCorner
    {
        TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT
    }
}
