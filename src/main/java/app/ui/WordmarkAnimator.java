/*
 * Animates the offline notice and the point of the wordmark. show fades the offline text in and
 * starts an endlessly repeating drop-and-return animation on the point, or makes an existing point
 * animation repeat again. hide fades and squashes the text and sets the point animation's repeat
 * count to 0. The drop distance is the wordmark height minus the point height, so it needs
 * measured views.
 */
package app.ui;

import android.animation.TimeInterpolator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.BounceInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.TranslateAnimation;

import com.ixnevan.blizz.market.R;

/**
 * Animates the offline text and the point in the blizz wordmark.
 */

class WordmarkAnimator {
    /**
     * Splits each cycle into three phases. Up to 0.6 of the time it plays a bounce scaled to the
     * full range; until 0.8 it holds at 1; then it runs back from about 1 to about 0. With the
     * 1600 ms duration this is 960 ms of bounce, 320 ms of hold and 320 ms of return.
     */
    static class WordmarkInterpolator implements Interpolator {

        private final TimeInterpolator bounceInterpolator = new BounceInterpolator();
        private final TimeInterpolator accelerateInterpolator = new AccelerateDecelerateInterpolator();

        @Override
        public float getInterpolation(float input) {
            if (input <= 0.6f) {
                return bounceInterpolator.getInterpolation(input / 0.6f);
            } else if (input < 0.8f) {
                return 1f;
            } else {
                // Maps input 0.8 to about 1 and 1.0 to about 0, so the point returns to its start
                // position.
                return accelerateInterpolator.getInterpolation(input * -5.0000005f + 5.0000005f);
            }
        }
    }

    private final View offlineTextView;
    private final View wordmarkView;
    private final View wordmarkPoint;


    WordmarkAnimator(View rootView) {
        offlineTextView = rootView.findViewById(R.id.blizz_wordmark_offline_text);
        // A pivot at the top makes the scaleY in hide shrink the text toward its top edge.
        offlineTextView.setPivotY(0);

        wordmarkView = rootView.findViewById(R.id.blizz_wordmark);
        wordmarkPoint = wordmarkView.findViewById(R.id.blizz_wordmark_point);
    }

    void hide() {
        // Only alpha and scale change; the view stays VISIBLE.
        offlineTextView.animate().alpha(0f).scaleY(0.4f).setDuration(250).start();
        Animation animation = wordmarkPoint.getAnimation();
        if (animation != null) {
            // A repeat count of 0 stops further repetition instead of cutting the animation off.
            animation.setRepeatCount(0);
        }
    }

    void show() {
        offlineTextView.setVisibility(View.VISIBLE);
        offlineTextView.animate().alpha(1f).scaleY(1f).setDuration(250).start();

        Animation animation = wordmarkPoint.getAnimation();
        if (animation == null) {
            int height = wordmarkView.getHeight();
            int pointMargin = wordmarkPoint.getHeight();
            // A zero height means the views are not measured yet, so the start waits for the next
            // layout of the point.
            if (height != 0 && pointMargin != 0) {
                startBounceAnimation(height - pointMargin);
            } else {
                wordmarkPoint.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                    @Override
                    public void onLayoutChange(View view, int l, int t, int r, int b, int oldL, int oldT, int oldR, int oldB) {
                        startBounceAnimation(wordmarkView.getHeight() - wordmarkPoint.getHeight());
                        // Removed after the first layout so the animation starts only once.
                        wordmarkPoint.removeOnLayoutChangeListener(this);
                    }
                });
            }
        }
        else {
            // Re-enables repetition on the existing animation instead of starting a second one.
            animation.setRepeatCount(Animation.INFINITE);
        }
    }

    private void startBounceAnimation(final float pointMargin) {
        // A point as tall as the wordmark, or taller, gives no room to move, and nothing is
        // started. For example, a 100 px wordmark with a 20 px point drops 80 px.
        if (pointMargin <= 0) {
            return;
        }
        Animation bounce = new TranslateAnimation(0, 0, 0, pointMargin);
        bounce.setDuration(1600);
        bounce.setInterpolator(new WordmarkInterpolator());
        bounce.setRepeatCount(Animation.INFINITE);
        bounce.setRepeatMode(Animation.RESTART);
        wordmarkPoint.startAnimation(bounce);
    }
}
