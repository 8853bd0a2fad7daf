/*
 * Shows a full-screen incoming session invitation, with the caller's name and picture, which the
 * user accepts or declines. onCreate looks up the invitation view model by the request id extra.
 * onStart starts ringing and subscribes to cancel or timeout, and onStop undoes both. Every way of
 * finishing returns to MainActivity, and a finishing destroy with no answer declines the
 * invitation before the view model is released.
 */
package com.ixnevan.blizz.market.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager.LayoutParams;
import android.widget.TextView;

import com.ixnevan.blizz.market.R;
import com.ixnevan.commonuilib.view.RoundAvatarImageView;
import com.ixnevan.commonviewmodel.swig.GenericSignalCallback;
import com.ixnevan.commonviewmodel.swig.IGenericSignalCallback;

import app.ui.ActivityTracker;
import app.ui.IncomingSessionViewModel;
import app.ui.MainWindowViewModelFactory;
import app.ui.ToolbarActivity;

public class IncomingSessionActivity extends ToolbarActivity {
  private IncomingSessionViewModel session;
  private Ringtone ringtone = null;
  private boolean answered = false;
  /**
   * Finishes the screen when the view model signals that the invitation was canceled or timed out;
   * it is connected in onStart and disconnected in onStop.
   */
  private final IGenericSignalCallback finishCallback = new GenericSignalCallback() {
    @Override
    public void OnCallback() {
      IncomingSessionActivity.this.finish();
    }
  };

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.setContentView(R.layout.activity_incoming_session);
    if (this.getResources().getBoolean(R.bool.portrait_only)) {
      this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    Bundle bundle = this.getIntent().getExtras();
    if (bundle != null) {
      // A missing key reads as 0.
      int requestId = bundle.getInt("EXTRA_REQUESTID");
      this.session = MainWindowViewModelFactory.getIncomingSessionViewModel(requestId);
    }

    // With no view model there is no invitation to show, so the activity closes before any view
    // setup.
    if (this.session == null) {
      this.finish();
    } else {
      ((TextView)this.findViewById(R.id.displayname)).setText(this.session.getDisplayName());
      ((RoundAvatarImageView)this.findViewById(R.id.account_picture))
          .loadImage(this.session.getAccountPictureUrl(), false);
      this.findViewById(R.id.button_decline_call)
          .setOnClickListener(this::onDeclineClicked);
      this.findViewById(R.id.button_accept_call)
          .setOnClickListener(this::onAcceptClicked);
    }

  }

  private void onDeclineClicked(View v) {
    // Marked answered before finish, so onDestroy does not decline a second time.
    this.answered = true;
    this.session.declineInvitation();
    this.finish();
  }

  private void onAcceptClicked(View v) {
    // Marked answered before finish, so onDestroy does not decline an accepted invitation.
    this.answered = true;
    this.session.acceptInvitation();
    this.finish();
  }

  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Lets the invitation show over the lock screen and wake the device, and keeps the screen on
    // while it is shown.
    this.getWindow()
        .addFlags(
            LayoutParams.FLAG_DISMISS_KEYGUARD
                | LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | LayoutParams.FLAG_TURN_SCREEN_ON
                | LayoutParams.FLAG_FULLSCREEN
                | LayoutParams.FLAG_KEEP_SCREEN_ON);
  }

  @Override
  public void onStart() {
    ActivityTracker.getInstance().onActivityStarted(this);
    super.onStart();
    if (this.session != null) {
      // An invitation that ended while the screen was stopped or still starting is closed at once,
      // without ringing.
      if (this.session.wasCanceledOrTimedOut()) {
        this.finish();
      } else {
        this.session.registerForCanceledOrTimedOut(this.finishCallback);
        // The ringtone is created once and reused across restarts. It can be null when no default
        // ringtone is available, so playback is guarded.
        if (this.ringtone == null) {
          this.ringtone =
              RingtoneManager.getRingtone(
                  this, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE));
        }

        if (this.ringtone != null) {
          this.ringtone.play();
        }
      }
    }
  }

  @Override
  public void onStop() {
    if (this.ringtone != null) {
      this.ringtone.stop();
    }

    // Disconnecting here keeps a cancel signal from finishing a stopped screen; onStart checks the
    // state again when the screen returns.
    this.finishCallback.disconnect();
    ActivityTracker.getInstance().onActivityStopped(this);
    super.onStop();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (this.session != null) {
      // Only a destroy that finishes the activity before the user answered declines. A destroy
      // without finishing, such as for recreation, leaves the invitation open.
      if (this.isFinishing() && !this.answered) {
        this.session.declineInvitation();
      }

      this.session.release();
      this.session = null;
    }

  }

  @Override
  public void finish() {
    super.finish();
    // Every finish, whether from accept, decline, cancel or a missing view model, starts
    // MainActivity after this screen closes.
    Intent intent = new Intent(this, MainActivity.class);
    this.startActivity(intent);
  }

  /**
   * Back is ignored, so the user must accept or decline, or wait for the invitation to end.
   */
  @Override
  public void onBackPressed() {
  }
}
