/*
 * Keeps a horizontally scrolling strip of tab text views in step with a ViewPager, with one tab
 * for each adapter page, in adapter order. setViewPager clears the strip, moves the internal page
 * listener from the old pager to the new one, and builds the tabs. Page events then update the
 * strip's scroll position and scroll this view toward the current tab before they are forwarded to
 * an optional outer listener. A tab click is mapped back to a page by the tab's index in the
 * strip, so strip order must match adapter positions.
 */
package com.ixnevan.bauhauslib.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import app.ui.DrawableLoader;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import com.ixnevan.blizz.market.R;
import app.ui.TabIndicatorView;

/**
 * This class provides a horizontally scrolling tab layout. Call {@link #setViewPager(ViewPager)}
 * to add one tab per page, using {@link PagerAdapter#getPageTitle(int)} as the tab titles.
 */
public class SlidingTabLayout extends HorizontalScrollView
{

    /**
     * A custom {@link ViewPager.OnPageChangeListener} which passes through all changes to the
     * delegate listener if one is set.
     */
    class InternalPageListener implements ViewPager.OnPageChangeListener
    {
        /**
         * Holds the last value from onPageScrollStateChanged. It starts at 0, the idle value, so a
         * selection that arrives before any state change is handled as idle.
         */
        private int scrollState;

        private InternalPageListener()
        {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
        {

            final int tabStripChildCount = tabStrip.getChildCount();
            // If the strip is empty or the position is out of range, the method returns here, and
            // the outer listener is not told of this event either.
            if ((tabStripChildCount == 0) || (position < 0) || (position >= tabStripChildCount))
            {
                return;
            }

            tabStrip.setScrollPosition(position, positionOffset);

            final View selectedTitle = tabStrip.getChildAt(position);
            // This is the part of the current tab's width that has been scrolled past. For
            // example, an offset of 0.5 on a 200px tab gives 100, so the scroll target sits
            // halfway toward the next tab.
            int extraOffset = (selectedTitle != null)
                    ? (int) (positionOffset * selectedTitle.getWidth())
                    : 0;

            scrollToTab(position, extraOffset);

            if (pageChangeListener != null)
            {
                pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state)
        {
            // Recorded so that onPageSelected can tell a selection made at rest from one made
            // during a drag or settle.
            scrollState = state;

            if (pageChangeListener != null)
            {
                pageChangeListener.onPageScrollStateChanged(state);
            }
        }

        @Override
        public void onPageSelected(int position)
        {
            // 0 is the idle scroll state
            if (scrollState == 0)
            {
                // While the pager is scrolling, onPageScrolled already moves the strip, so the
                // strip is snapped to the new page only in the idle state.
                tabStrip.setScrollPosition(position, 0f);
                scrollToTab(position, 0);
            }

            if (pageChangeListener != null)
            {
                pageChangeListener.onPageSelected(position);
            }
        }

    }

    class TabClickListener implements OnClickListener
    {
        private TabClickListener()
        {
        }

        @Override
        public void onClick(View v)
        {
            // A linear search finds the clicked view's index, and that index is the page number. A
            // view that is not in the strip changes nothing.
            for (int i = 0; i < tabStrip.getChildCount(); i++)
            {
                if (v == tabStrip.getChildAt(i))
                {
                    viewPager.setCurrentItem(i);
                    return;
                }
            }
        }
    }

    public interface TabColorizer
    {
        int getIndicatorColor(int position);
    }

    /**
     * May be null. Every forward checks it first.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;
    private final TabIndicatorView tabStrip;
    /**
     * Pixels kept to the left of the selected tab when scrolling to it.
     */
    private final int tabScrollOffset;
    private ViewPager viewPager;
    private final InternalPageListener internalPageListener = new InternalPageListener();

    public SlidingTabLayout(Context context)
    {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);

        this.setHorizontalScrollBarEnabled(false);
        this.setFillViewport(true);

        // 24dp converted to pixels and truncated. For example, 24 × 2.0 density gives 48.
        this.tabScrollOffset = (int) (24f * getResources().getDisplayMetrics().density);

        this.tabStrip = new TabIndicatorView(context);
        this.addView(tabStrip, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        TypedValue typedValue = new TypedValue();
        // If the theme lacks the attribute, the strip keeps its own colours. typedValue is reused
        // for the background lookup below.
        if (context.getTheme().resolveAttribute(R.attr.slidingTabIndicator, typedValue, true))
        {
            setSelectedIndicatorColors(DrawableLoader.getColor(context, typedValue.resourceId));
        }

        if (context.getTheme().resolveAttribute(R.attr.slidingTabBackground, typedValue, true))
        {
            setBackgroundColor(DrawableLoader.getColor(context, typedValue.resourceId));
        }
    }

    /**
     * Sets the colors to be used for the indicator of the tabs.
     *
     * @param colors Colours to be used
     */
    private void setSelectedIndicatorColors(int... colors)
    {
        tabStrip.setIndicatorColors(colors);
    }

    /**
     * Sets a {@link ViewPager.OnPageChangeListener} which receives the change events forwarded
     * by the internal {@link InternalPageListener}.
     *
     * @param listener listener
     */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener)
    {
        this.pageChangeListener = listener;
    }

    /**
     * Sets the associated view pager. Note that the view pager must have an adapter.
     *
     * @param view The ViewPager to attach to
     */
    public void setViewPager(ViewPager view)
    {
        // Old tabs are removed even when the new pager is null, which leaves an empty strip.
        tabStrip.removeAllViews();

        if (this.viewPager != null)
        {
            // Detaching stops the previous pager from driving this strip.
            this.viewPager.removeOnPageChangeListener(internalPageListener);
        }

        this.viewPager = view;
        if (view != null)
        {
            view.addOnPageChangeListener(internalPageListener);
            // Tabs reflect the adapter's count and titles at this moment. No adapter observer is
            // registered, so later adapter changes need another setViewPager call.
            populateTabStrip();
        }
    }

    /**
     * Create a default view to be used for tabs.
     *
     * @param context Context for the view
     *
     * @return The default textview
     */
    private TextView createTabView(final Context context)
    {
        final TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        textView.setLayoutParams(new TableLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));

        // Selectable background and text colour from the theme
        TypedValue tv = new TypedValue();
        Resources.Theme theme = getContext().getTheme();
        if (theme.resolveAttribute(android.R.attr.selectableItemBackground, tv, true))
        {
            textView.setBackgroundResource(tv.resourceId);
        }

        if (theme.resolveAttribute(R.attr.slidingTabTextColor, tv, true))
        {
            textView.setTextColor(DrawableLoader.getColor(getContext(), tv.resourceId));
        }

        textView.setAllCaps(true);

        // 16dp of padding on each side. For example, 16 × 2.0 gives 32px.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);

        return textView;
    }

    private void populateTabStrip()
    {
        final PagerAdapter adapter = viewPager.getAdapter();
        // One listener instance is shared by every tab, and it tells tabs apart by view identity.
        final OnClickListener tabClickListener = new TabClickListener();

        for (int i = 0; i < adapter.getCount(); i++)
        {
            TextView tabView = createTabView(getContext());
            tabView.setText(adapter.getPageTitle(i));
            tabView.setOnClickListener(tabClickListener);

            tabStrip.addView(tabView);
        }
    }

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();

        if (viewPager != null)
        {
            // Brings the pager's current tab into view, with no partial offset, once this view is
            // attached.
            scrollToTab(viewPager.getCurrentItem(), 0);
        }
    }

    private void scrollToTab(int tabIndex, int extraOffset)
    {
        final int tabStripChildCount = tabStrip.getChildCount();
        if ((tabStripChildCount == 0) || (tabIndex < 0) || (tabIndex >= tabStripChildCount))
        {
            return;
        }

        View selectedChild = tabStrip.getChildAt(tabIndex);
        if (selectedChild != null)
        {
            int targetScrollX = selectedChild.getLeft() + extraOffset;

            // The first tab at rest scrolls to its left edge. Any other target is shifted left by
            // tabScrollOffset. For example, a tab at left 400 with a 48px offset gives
            // scrollTo(352). Tab 0 with extraOffset 30 gives 30 − 48 = −18, and
            // HorizontalScrollView clamps that to 0.
            if (tabIndex > 0 || extraOffset > 0)
            {
                // If we're not at the first child and are mid-scroll, make sure we
                // obey the offset
                targetScrollX -= tabScrollOffset;
            }

            // Only the horizontal scroll changes; y stays at 0.
            scrollTo(targetScrollX, 0);
        }
    }
}
