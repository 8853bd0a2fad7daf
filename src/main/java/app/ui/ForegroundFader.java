package app.ui;

import android.os.CountDownTimer;
import android.view.View;

/**
 * Provides access to a fader that modifies the alpha of the views foreground.
 *
 * See {@link #newBuilder(View)} to build a FadeTask
 *
 */
class ForegroundFader {

    static class ForegroundFaderBuilder {
        private final View view;
        private int alpha = 255;
        private long durationMs = 300L;

        private ForegroundFaderBuilder(final View view) {
            this.view = view;
        }

        /**
         * The target alpha
         * @param alpha 0 is transparent, 255 is opaque
         * @return this builder
         */
        ForegroundFaderBuilder setAlpha(final int alpha) {
            this.alpha = alpha;
            return this;
        }

        /**
         * Sets the duration to fade
         * @param durationMs the desired duration
         * @return the builder
         */
        ForegroundFaderBuilder setDuration(final long durationMs) {
            this.durationMs = durationMs;
            return this;
        }

        /**
         * Creates a new instance of ForegroundFader with the provide configurations
         * @return The foreground FadeTask, build
         */
        ForegroundFader build() {
            return new ForegroundFader(view, alpha, durationMs);
        }
    }

    private final View target;
    private final int alpha;
    private final long durationMs;
    
    private CountDownTimer timer;

    private ForegroundFader(final View target, final int alpha, final long durationMs) {
        this.target = target;
        this.alpha = alpha;
        this.durationMs = durationMs;
    }

    void startFade() {
        // The view must have a foreground drawable. Starting from its current alpha lets a new
        // fade continue where an interrupted one stopped.
        final int startAlpha = target.getForeground().getAlpha();

        // Cancels any running fade so two timers never write the alpha at once.
        if (this.timer != null){
            timer.cancel();
        }

        // Ticks every 16 ms, about 60 updates per second.
        this.timer = new CountDownTimer(durationMs, 16) {
            @Override
            public void onTick(final long millisUntilFinished) {

                // With durationMs 300 and 150 ms left, fraction is 0.5.
                final float fraction = 1.0f - ((float) millisUntilFinished / durationMs);
                applyAlpha(fraction, startAlpha, ForegroundFader.this.alpha);
            }

            @Override
            public void onFinish() {
                // Sets the exact target, since the last tick can stop short of fraction 1.
                applyAlpha(1.0f, startAlpha, ForegroundFader.this.alpha);
            }
        };
        this.timer.start();
    }

    void cancelFade() {
        if (timer != null){
            timer.cancel();
        }
    }

    private void applyAlpha(float fraction, final int start, final int dest) {
        // Linear blend; from 0 to 255 at fraction 0.5 gives 127.5, rounded to 128.
        final int alpha = Math.round(((1.0f-fraction) * start) + (fraction * dest));

        target.getForeground().setAlpha(alpha);
    }

    static ForegroundFaderBuilder newBuilder(final View view) {
        return new ForegroundFaderBuilder(view);
    }
}
