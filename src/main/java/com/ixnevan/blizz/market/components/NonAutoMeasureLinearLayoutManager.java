/*
 * LinearLayoutManager with RecyclerView's auto-measure turned off.
 */
package com.ixnevan.blizz.market.components;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;

public class NonAutoMeasureLinearLayoutManager extends LinearLayoutManager
{

    public NonAutoMeasureLinearLayoutManager(Context context)
    {
        super(context);
    }

    public NonAutoMeasureLinearLayoutManager(Context context, int orientation, boolean reverseLayout)
    {
        super(context, orientation, reverseLayout);
    }

    public NonAutoMeasureLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * With false, RecyclerView does not use the child-based auto measuring pass; final keeps
     * subclasses from turning it back on.
     */
    @Override
    public final boolean isAutoMeasureEnabled()
    {
        return false;
    }
}
