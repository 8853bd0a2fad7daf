/*
 * Text view that shows a connecting message with cycling dots. show starts a java.util.Timer whose
 * task builds the base text plus zero to three " ." suffixes every 400 ms, and posts the setText
 * call to the UI thread. hide fades and shrinks the view and cancels the timer. cancelTimer runs
 * before each new timer, so at most one timer is active.
 */
package com.ixnevan.blizz.market.mainwindow.join;

import android.content.Context;
import android.util.AttributeSet;

import com.ixnevan.blizz.market.R;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import java.util.Timer;
import java.util.TimerTask;

public class ConnectingTextView extends AppCompatTextView {
   /**
    * Null whenever no animation is running; cancelTimer resets it.
    */
   public Timer dotTimer = null;
   public Context _context = null;

   public ConnectingTextView(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.init(context);
   }

   public final void cancelTimer() {
      if (this.dotTimer != null) {
         this.dotTimer.cancel();
      }

      this.dotTimer = null;
   }

   public final void init(Context context) {
      this._context = context;
      this.setText(R.string.blizz_trying_to_connect_text);
      this.setTextColor(ContextCompat.getColor(context, R.color.TVMeetingBlue));
      this.setTextSize(18.0F);
      // Starts invisible; show makes it visible.
      this.setVisibility(INVISIBLE);
   }

   public void resetText() {
      this.cancelTimer();
      this.setText(this._context.getString(R.string.blizz_trying_to_connect_text));
   }

   public void setShown(boolean isConnecting) {
      if (isConnecting) {
         this.show();
      } else {
         this.hide();
      }

   }

   public void show() {
      this.cancelTimer();
      this.dotTimer = new Timer();
      TimerTask timerTask = this.getDotTimerTask();
      // First tick runs at once, then one every 400 ms.
      this.dotTimer.schedule(timerTask, 0L, 400L);
      this.setVisibility(VISIBLE);
      this.animate().alpha(1.0F).scaleY(1.0F).setDuration(250L).start();
   }

   public void hide() {
      // The view stays VISIBLE here, ending at alpha 0 and vertical scale 0.4.
      this.animate().alpha(0.0F).scaleY(0.4F).setDuration(250L).start();
      this.cancelTimer();
   }

   private TimerTask getDotTimerTask() {
      return new TimerTask() {
         public int dotCount = 0;

         @Override
         public void run() {
            // Counts 1, 2, 3, 0, 1 and so on, so the first tick already shows one dot and every
            // fourth tick shows none.
            this.dotCount = (this.dotCount + 1) % 4;

            StringBuilder connectingText = new StringBuilder(ConnectingTextView.this._context.getString(R.string.blizz_trying_to_connect_text));
            for (int i = 0; i < this.dotCount; i++) {
               connectingText.append(" .");
            }

            // The timer task runs on the timer's own thread, so the text update is posted to the
            // view's UI thread.
            ConnectingTextView.this.post(() -> {
               this.setDotText(connectingText);
            });
         }

         private void setDotText(StringBuilder connectingText) {
            ConnectingTextView.this.setText(connectingText.toString());
         }
      };
   }
}
