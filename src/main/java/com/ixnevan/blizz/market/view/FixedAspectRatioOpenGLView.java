/*
 * An OpenGL view that, once given a width-to-height ratio, measures itself to the largest size of
 * that ratio fitting within the measure spec sizes; with no ratio set it measures as the parent
 * class does.
 */
package com.ixnevan.blizz.market.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.ui.OpenGLView;

public class FixedAspectRatioOpenGLView extends OpenGLView {

  /**
   * NaN means no ratio, leaving measurement to the parent class.
   */
  private float aspectRatio = Float.NaN;

  public FixedAspectRatioOpenGLView(Context context) {
    super(context);
  }

  public FixedAspectRatioOpenGLView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setAspectRatio(float aspectRatio) {
    // Float.compare treats NaN as equal to NaN, so setting NaN again does not trigger a relayout.
    if (Float.compare(this.aspectRatio, aspectRatio) != 0) {
      this.aspectRatio = aspectRatio;
      requestLayout();
    }
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    if (Float.isNaN(aspectRatio)) {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      return;
    }
    final int measuredWidth = View.MeasureSpec.getSize(widthMeasureSpec);
    final int measuredHeight = View.MeasureSpec.getSize(heightMeasureSpec);
    // widthByHeight is the height that fits the full width at this ratio. Example: 1000x500 with
    // ratio 1.5 gives 667, more than 500, so the view measures 750x500; 600x500 gives 400 and
    // measures 600x400.
    final int widthByHeight = Math.round(measuredWidth / aspectRatio);
    if (widthByHeight > measuredHeight) {
      final int heightByWidth = Math.round(measuredHeight * aspectRatio);
      setMeasuredDimension(heightByWidth, measuredHeight);
    } else {
      setMeasuredDimension(measuredWidth, widthByHeight);
    }
  }
}
