/*
 * A LinearLayout that turns a confirmed single tap into performClick() on itself. It watches
 * touches in onInterceptTouchEvent before its children get them.
 */
package com.ixnevan.commonuilib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import util.GestureDetectorWrapper;

/**
 * Essentially a LinearLayout which intercepts single tap gestures
 */
public class InterceptSingleTapsLinearLayout extends LinearLayout {

  public GestureDetectorWrapper tapDetector;

  public InterceptSingleTapsLinearLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    initTapDetector(context);
  }

  public final void initTapDetector(Context context) {
    tapDetector =
        new GestureDetectorWrapper(context,
            new GestureDetector.SimpleOnGestureListener() {
              @Override
              public boolean onSingleTapConfirmed(MotionEvent e) {
                // onSingleTapConfirmed fires only after the double-tap timeout passes with no
                // second tap, so a double tap never triggers the click.
                return InterceptSingleTapsLinearLayout.this.performClick();
              }
            });
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    // A true result takes the rest of the gesture away from the children and routes it to this
    // layout.
    return tapDetector.onTouchEvent(ev);
  }
}
