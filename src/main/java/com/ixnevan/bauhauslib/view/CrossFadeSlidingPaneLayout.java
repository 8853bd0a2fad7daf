package com.ixnevan.bauhauslib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.InflateException;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import android.support.v4.widget.SlidingPaneLayout;

/**
 * Cross fades two sibling views while the pane slides. The first child must be a ViewGroup that
 * holds the full view and the partial view; the second child is the sliding view.
 *
 * Descendants with the same {@code view.getId()} in both trees are paired. Paired views get
 * translated and, if both are tagged with {@link #CROSS_FADE_SLIDING_PANE_SCALE_TAG_VALUE},
 * scaled as well.
 */
public class CrossFadeSlidingPaneLayout extends SlidingPaneLayout
{
    /**
     * The tag value that is attached with {@link android.view.View#setTag(Object)} to mark that
     * this view should be scaled during cross fading.
     */
    private static final String CROSS_FADE_SLIDING_PANE_SCALE_TAG_VALUE = "CrossFadeSlidingPaneLayout:Scale";

    /**
     * The second child of the first child. It is visible while the pane is closed.
     */
    private View partialView;

    /**
     * The first child of the first child. It is visible while the pane is open.
     */
    private View fullView;

    /**
     * This is the view that is expanded or collapsed. It won't get cross faded.
     */
    private View slidingView;

    /**
     * Each pair holds a view found by walking the fullView tree first, and its same-id counterpart
     * under partialView second. Both onFinishInflate and the hierarchy listener build pairs in
     * this order.
     */
    private List<Pair<ViewSnapshot, ViewSnapshot>> viewPairs;

    /**
     * Listens to dynamically added children or removed children that are available in both the
     * {@code partialView} and {@code fullView}.
     */
    private final ViewGroup.OnHierarchyChangeListener hierarchyListener = new ViewGroup.OnHierarchyChangeListener()
    {
        @Override
        public void onChildViewAdded(final View parent, final View child)
        {
            // Pairing runs in a later message-queue pass, not inside the add callback.
            parent.post(new Runnable()
            {
                @Override
                public void run()
                {
                    collectChildPairs(child);
                }
            });
        }

        private void collectChildPairs(View child)
        {
            // An added ViewGroup also gets this listener, so views added to it later are paired
            // too. The lookup scope is the whole partialView, not a narrowed subtree.
            collectViewPairs(viewPairs, child, partialView);
        }

        @Override
        public void onChildViewRemoved(View parent, View child)
        {
            // Removing through the iterator avoids ConcurrentModificationException. Pairs of the
            // removed view and of all its descendants are dropped and their listeners detached.
            Iterator<Pair<ViewSnapshot, ViewSnapshot>> it = viewPairs.iterator();
            while (it.hasNext())
            {
                Pair<ViewSnapshot, ViewSnapshot> pair = it.next();
                if (isSelfOrDescendant(pair.first.view, child))
                {
                    pair.first.release();
                    pair.second.release();
                    it.remove();
                }
            }
        }
    };

    /**
     * Listens on panel sliding and interpolates the alpha value, translation and scale.
     */
    private final SlidingPaneLayout.PanelSlideListener panelSlideListener = new SlidingPaneLayout.SimplePanelSlideListener()
    {
        @Override
        public void onPanelSlide(View panel, float slideOffset)
        {
            if(partialView == null || fullView == null)
                throw new NullPointerException("PartialView and/or FullView not set in onPanelSlide()");

            // quadraticEaseOut gives 1 at offset 0 and 0 at offset 1. At offset 0.5, partialView
            // alpha is 0.25 and fullView alpha is 0.75.
            partialView.setAlpha(quadraticEaseOut(slideOffset));
            fullView.setAlpha(1 - quadraticEaseOut(slideOffset));

            for(Pair<ViewSnapshot, ViewSnapshot> pair : viewPairs)
            {
                ViewSnapshot partialViewSnapshot = pair.first;
                ViewSnapshot fullViewSnapshot = pair.second;
                
                // Skip pairs that have no positive size yet.
                if (partialViewSnapshot.width <= 0 || partialViewSnapshot.height <= 0 ||
                    fullViewSnapshot.width <= 0 || fullViewSnapshot.height <= 0)
                {
                    // This also keeps the scale division below from dividing by zero. A skipped
                    // pair keeps whatever translation and scale it already had.
                    continue;
                }

                float translateXFromScaledSize = 0;
                float translateYFromScaledSize = 0;
                float translateXFromFullSize = 0;
                float translateYFromFullSize = 0;


                if(partialViewSnapshot.isScaled && fullViewSnapshot.isScaled)
                {
                    // Worked example: partial width 50 and full width 100 give scaleX 0.5. At
                    // offset t, the partial view draws 50 * (1 - 0.5t) / 0.5 and the full view
                    // draws 100 * (1 - 0.5t). Both show 100 px at t = 0 and 50 px at t = 1, so the
                    // two always appear the same size.
                    float scaleX = ((float) partialViewSnapshot.width / fullViewSnapshot.width);
                    float scaleY = ((float) partialViewSnapshot.height / fullViewSnapshot.height);

                    partialViewSnapshot.view.setScaleX((1f + slideOffset * (scaleX - 1f)) / scaleX);
                    partialViewSnapshot.view.setScaleY((1f + slideOffset * (scaleY - 1f)) / scaleY);
                    fullViewSnapshot.view.setScaleX(1f + slideOffset * (scaleX - 1f));
                    fullViewSnapshot.view.setScaleY(1f + slideOffset * (scaleY - 1f));

                    // Translate the scaled views by half of their size difference.
                    translateXFromScaledSize += lerpHalfOffset(partialViewSnapshot.width, fullViewSnapshot.width, 1f - slideOffset);
                    translateYFromScaledSize += lerpHalfOffset(partialViewSnapshot.height, fullViewSnapshot.height, 1f - slideOffset);
                    translateXFromFullSize += lerpHalfOffset(fullViewSnapshot.width, partialViewSnapshot.width, slideOffset);
                    translateYFromFullSize += lerpHalfOffset(fullViewSnapshot.height, partialViewSnapshot.height, slideOffset);
                }

                // Both views end up at the same spot at every offset: p * t + f * (1 - t), moving
                // from the full view's place at t = 0 to the partial view's place at t = 1. With
                // partial x = 200, full x = 40 and t = 0.25, both sit at x = 80.
                float partialTranslationX = translateXFromScaledSize
                        + lerpOffset(partialViewSnapshot.screenX, fullViewSnapshot.screenX, 1f - slideOffset);
                float partialTranslationY = translateYFromScaledSize
                        + lerpOffset(partialViewSnapshot.screenY, fullViewSnapshot.screenY, 1f - slideOffset);
                float fullTranslationX = translateXFromFullSize
                        + lerpOffset(fullViewSnapshot.screenX, partialViewSnapshot.screenX, slideOffset);
                float fullTranslationY = translateYFromFullSize
                        + lerpOffset(fullViewSnapshot.screenY, partialViewSnapshot.screenY, slideOffset);

                partialViewSnapshot.view.setTranslationX(partialTranslationX);
                partialViewSnapshot.view.setTranslationY(partialTranslationY);
                fullViewSnapshot.view.setTranslationX(fullTranslationX);
                fullViewSnapshot.view.setTranslationY(fullTranslationY);
            }

            // Hide fully transparent views.
            partialView.setVisibility(partialView.getAlpha() == 0 ? View.INVISIBLE : View.VISIBLE);
            fullView.setVisibility(fullView.getAlpha() == 0 ? View.INVISIBLE : View.VISIBLE);
        }
    };

    public CrossFadeSlidingPaneLayout(Context context)
    {
        super(context);
    }

    public CrossFadeSlidingPaneLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public CrossFadeSlidingPaneLayout(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    @Override protected void onFinishInflate()
    {
        super.onFinishInflate();

        // Exactly two children are required, and the inner ViewGroup needs exactly two as well.
        // Their order fixes their roles.
        if (getChildCount() != 2)
        {
            throw new InflateException("CrossFadeSlidingPaneLayout must have two children, but has " + getChildCount());
        }

        slidingView = getChildAt(1);

        View firstView = getChildAt(0);

        if (!(firstView instanceof ViewGroup))
        {
            throw new InflateException("The first child must be a ViewGroup, but is " + firstView);
        }

        ViewGroup firstViewViewGroup = (ViewGroup) firstView;

        if (firstViewViewGroup.getChildCount() != 2)
        {
            throw new InflateException("The first child must have two children for the full and partial view, but has "
                    + firstViewViewGroup.getChildCount());
        }

        fullView = firstViewViewGroup.getChildAt(0);
        partialView = firstViewViewGroup.getChildAt(1);

        viewPairs = new LinkedList<>();
        // Only views that exist when inflation finishes are paired here. Later additions arrive
        // through hierarchyListener.
        collectViewPairs(viewPairs, fullView, partialView);

        // The initial alpha and visibility match what onPanelSlide would produce for the current
        // state. Translation and scale are left untouched until the first slide.
        if (isOpen())
        {
            partialView.setAlpha(1);
            fullView.setAlpha(0);
            fullView.setVisibility(View.INVISIBLE);
        }
        else
        {
            partialView.setAlpha(0);
            partialView.setVisibility(View.INVISIBLE);
            fullView.setAlpha(1);
        }

        // The listener is registered last, so onPanelSlide never runs before the views and
        // viewPairs are set.
        super.setPanelSlideListener(panelSlideListener);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev)
    {
        // Intercept touch events before they reach any child in order to swallow single-taps
        // located at the sliding panel
        if (isOpen())
        {
            // While open, every event over the sliding view is taken from its children and handled
            // in onTouchEvent, where ACTION_UP closes the pane.
            if (isTouchOnSlidingView(ev))
            {
                return true;
            }
        }

        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        switch (event.getActionMasked())
        {
            case MotionEvent.ACTION_UP:
                if (isTouchOnSlidingView(event) && isOpen())
                {
                    closePane();
                }
                break;
        }
        return super.onTouchEvent(event);
    }

    private boolean isTouchOnSlidingView(MotionEvent event)
    {
        // The hit area starts at the sliding view's position but spans this layout's own width and
        // height.
        return slidingView.getX() <= event.getX() && event.getX() <= slidingView.getX() + getWidth()
                && slidingView.getY() <= event.getY() && event.getY() <= slidingView.getY() + getHeight();
    }

    /**
     * Collects all children that are available in both, the {@code partialView} and {@code fullView}
     * and stores them as pairs of their discovered alternatives based on same {@code view.getId()}.
     *
     * @param viewPairs The resulting list.
     * @param parent The view to inspect.
     * @param alternativeParent The view in which the counterparts of {@code parent} are looked up.
     */
    private void collectViewPairs(List<Pair<ViewSnapshot, ViewSnapshot>> viewPairs, View parent, View alternativeParent)
    {
        // A ViewGroup is never paired itself. When its id also exists under alternativeParent, the
        // search for its children is narrowed to that subtree.
        if(parent instanceof ViewGroup)
        {
            ViewGroup rootGroup = (ViewGroup) parent;
            // This replaces any hierarchy listener already set on the group.
            rootGroup.setOnHierarchyChangeListener(hierarchyListener);

            if(rootGroup.getId() != View.NO_ID)
            {
                View rootAlternativeParent = alternativeParent.findViewById(rootGroup.getId());
                if(rootAlternativeParent != null) alternativeParent = rootAlternativeParent;
            }

            for(int i = 0; i < rootGroup.getChildCount(); i++)
            {
                collectViewPairs(viewPairs, rootGroup.getChildAt(i), alternativeParent);
            }
        }
        else if(parent.getId() != View.NO_ID)
        {
            // findViewById returns the first match, possibly alternativeParent itself. With
            // duplicate ids, only that first match is paired, and views without an id are skipped.
            View alternative = alternativeParent.findViewById(parent.getId());
            if(alternative != null)
            {
                viewPairs.add(new Pair<>(new ViewSnapshot(parent), new ViewSnapshot(alternative)));
            }
        }
    }

    /**
     * Returns (t - 1)^2, which falls from 1 at t = 0 to 0 at t = 1.
     */
    private static float quadraticEaseOut(float t)
    {
        float p = t - 1;
        return p * p;
    }

    private static boolean isSelfOrDescendant(View view, View ancestor)
    {
        if (view == ancestor) return true;
        for (ViewParent p = view.getParent(); p != null; p = p.getParent())
        {
            if (p == ancestor) return true;
        }
        return false;
    }

    /**
     * @param start The beginning position.
     * @param end The final position.
     * @param progress Value from [0,1]
     * @return The interpolated offset.
     */
    private static float lerpOffset(int start, int end, float progress)
    {
        // This returns a displacement, not a position. lerpOffset(40, 200, 0.5) returns 80.
        return (end - start) * progress;
    }

    /**
     * The same as {@link CrossFadeSlidingPaneLayout#lerpOffset(int, int, float)} but divides the
     * difference by two.
     *
     * @param start The beginning position.
     * @param end The final position.
     * @param progress Value from [0,1]
     * @return The interpolated offset. This method returns half of {@link CrossFadeSlidingPaneLayout#lerpOffset(int, int, float)}
     */
    private static float lerpHalfOffset(int start, int end, float progress)
    {
        // lerpHalfOffset(50, 100, 1) returns 25.
        return ((end - start) / 2f) * progress;
    }

    static class ViewSnapshot
    {
        final View view;
        final boolean isScaled;
        int screenX, screenY;
        int width, height;

        ViewSnapshot(View view)
        {
            this.view = view;
            this.view.addOnLayoutChangeListener(layoutChangeListener);
            // The scale flag is read once, so changing the tag later has no effect.
            this.isScaled = CROSS_FADE_SLIDING_PANE_SCALE_TAG_VALUE.equals(view.getTag());
            capture();
        }

        /**
         * Resets translation and scale and records the view's position in the window and its size.
         */
        void capture()
        {
            // getLocationInWindow includes translation and scale, so both are reset first to
            // record the untransformed place. After a layout change, the view shows unscaled and
            // in place until the next slide.
            view.setTranslationX(0);
            view.setTranslationY(0);
            view.setScaleX(1f);
            view.setScaleY(1f);
            int[] partialPosition = new int[2];
            view.getLocationInWindow(partialPosition);
            screenX = partialPosition[0];
            screenY = partialPosition[1];
            width = view.getWidth();
            height = view.getHeight();
        }

        private void release()
        {
            view.removeOnLayoutChangeListener(layoutChangeListener);
        }

        private void onLayoutChanged(View v, int left, int top, int right, int bottom, int
                oldLeft, int oldTop, int oldRight, int oldBottom)
        {
            capture();
        }

        /**
         * The listener is registered in the constructor, so every relayout of the view refreshes
         * the snapshot.
         */
        private final OnLayoutChangeListener layoutChangeListener = (v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) ->
            onLayoutChanged(v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
    }
}
