/*
 * A LinearLayout that watches each touch event bound for its children and turns a confirmed single
 * tap into a click on the layout itself. Every constructor builds the same gesture detector, and
 * interception forwards each event to it, taking the gesture from the child only when the detector
 * reports the event handled.
 */
package com.ixnevan.blizz.market.view;

import android.content.Context;
import android.support.v4.view.GestureDetectorCompat;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class InterceptSingleTapsLinearLayout extends LinearLayout {

  private GestureDetectorCompat gestureHelper;

  public InterceptSingleTapsLinearLayout(Context context) {
    super(context);
    setUpGestures(context);
  }

  public InterceptSingleTapsLinearLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    setUpGestures(context);
  }

  public InterceptSingleTapsLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setUpGestures(context);
  }

  public InterceptSingleTapsLinearLayout(
      Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    setUpGestures(context);
  }

  /**
   * Called by every constructor after super, so the detector exists before any touch arrives.
   */
  private void setUpGestures(Context context) {
    gestureHelper =
        new GestureDetectorCompat(
            context,
            new GestureDetector.SimpleOnGestureListener() {
              @Override
              public boolean onSingleTapConfirmed(MotionEvent e) {
                // The detector calls this only once the double-tap timeout passes without a second
                // tap, so the click comes after the touch sequence has ended.
                return performClick();
              }
            });
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent event) {
    // Every event heading to a child passes through the detector here; returning true would take
    // the rest of the gesture away from the child.
    return gestureHelper.onTouchEvent(event);
  }
}
