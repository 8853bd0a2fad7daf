/*
 * An OpenGL surface that turns touch gestures into calls on a client view model and redraws only
 * when that model asks. setViewModel must receive a view model implementing IClientViewModel for
 * pan, long press and zoom to reach it; until then those gestures are ignored. Touch events go to
 * both a gesture detector and a scale detector, and a double tap runs a caller-supplied action
 * instead of going to the model.
 */
package com.ixnevan.blizz.market.view;

import android.content.Context;
import android.support.v4.view.GestureDetectorCompat;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.ixnevan.blizz.market.swig.sessionwindow.IClientViewModel;
import com.ixnevan.blizz.market.swig.sessionwindow.IOpenGLViewModel;
import com.ixnevan.commonviewmodel.swig.GenericSignalCallback;

import app.ui.OpenGLView;

public class SessionContentView extends OpenGLView {

  /**
   * Instance initializers run right after the super constructor returns and before the constructor
   * body.
   */
  private final GestureDetectorCompat gestureHelper =
      new GestureDetectorCompat(
          getContext(),
          new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(
                MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
              // With no client model set, the scroll is left unconsumed.
              if (clientViewModel == null) {
                return false;
              }
              // distanceX and distanceY are the change since the previous scroll callback,
              // previous position minus current, so a finger moving right gives a negative
              // distanceX.
              clientViewModel.onPan(distanceX, distanceY);
              return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
              if (clientViewModel == null) {
                return;
              }
              clientViewModel.onLongPress(e.getX(), e.getY());
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
              // With no action set, the double tap is reported as unhandled.
              if (doubleTapAction != null) {
                doubleTapAction.run();
                return true;
              }
              return false;
            }
          });
  private final ScaleGestureDetector scaleDetector =
      new ScaleGestureDetector(
          getContext(),
          new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
              if (clientViewModel == null) {
                return false;
              }
              // The scale factor is relative to the previous scale event, not the gesture start,
              // and the focus is the pinch centre in view coordinates.
              clientViewModel.onZoom(
                  detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
              return true;
            }
          });
  /**
   * In RENDERMODE_WHEN_DIRTY this callback is what requests each frame; it is kept in a field so
   * the registered instance stays referenced by this view.
   */
  private final GenericSignalCallback renderCallback =
      new GenericSignalCallback() {
        @Override
        public void OnCallback() {
          requestRender();
        }
      };
  private IClientViewModel clientViewModel;
  private Runnable doubleTapAction;

  public SessionContentView(Context context) {
    super(context);
  }

  public SessionContentView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public void setViewModel(IOpenGLViewModel viewModel) {
    super.setViewModel(viewModel);
    // render only when the view model asks for it
    setRenderMode(RENDERMODE_WHEN_DIRTY);
    // Any other view model gets no render-request registration here, and a later non-client model
    // leaves an earlier client model in place.
    if (viewModel instanceof IClientViewModel) {
      clientViewModel = (IClientViewModel) viewModel;
      clientViewModel.registerForRenderRequests(renderCallback);
    }
  }

  /**
   * Replaces any previous action; null turns double-tap handling off.
   */
  public void setOnDoubleTapListener(Runnable action) {
    doubleTapAction = action;
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    // Both detectors see every event; |= instead of || keeps the scale detector from being skipped
    // when the gesture detector already handled the event.
    boolean result = gestureHelper.onTouchEvent(event);
    result |= scaleDetector.onTouchEvent(event);
    return result;
  }
}
