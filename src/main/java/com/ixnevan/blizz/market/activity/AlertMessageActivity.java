/*
 * Runs a dialog-only screen in one of two modes, chosen from the launch intent: a plain message
 * with an OK button, or a post-meeting feedback form with a rating bar and a comment field. The
 * two static starters put in the extras that onCreate reads, and onCreate builds and shows the
 * dialog at once; if neither mode's extras are complete, the activity finishes. Dismissing either
 * dialog finishes the activity. In feedback mode, the submit handler fills the view model and
 * hands its URL and JSON to a background task that posts them, and the dismiss handler then
 * reports to the view model whether submit got that far.
 */
package com.ixnevan.blizz.market.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import com.ixnevan.blizz.market.R;

import java.io.DataOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import app.ui.Logger;
import app.ui.MainWindowViewModelFactory;
import app.ui.MeetingFeedbackViewModel;
import app.ui.NotificationHelper;
import app.ui.TaskExecutor;
import app.ui.ToolbarActivity;
import app.ui.UiHelper;

public final class AlertMessageActivity extends ToolbarActivity {
  private static final String TAG = "AlertMessageActivity";
  private AlertDialog dialog;
  private boolean mSentFeedback = false;

  /**
   * NEW_TASK lets this be called with a non-activity context, and EXCLUDE_FROM_RECENTS keeps the
   * dialog screen out of the recent-apps list. Both extras are needed, since onCreate shows
   * nothing if either is null.
   */
  public static void startWithMessage(Context context, String message, String title) {
    Intent myIntent = new Intent(context, AlertMessageActivity.class);
    myIntent.putExtra("key_message", message);
    myIntent.putExtra("key_title", title);
    myIntent.setFlags(
        Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
    context.startActivity(myIntent);
  }

  /**
   * Uses the same launch flags as startWithMessage; the meeting id extra alone selects feedback
   * mode and takes precedence over any message extras.
   */
  public static void startFeedback(Context context, String meetingId) {
    Intent myIntent = new Intent(context, AlertMessageActivity.class);
    myIntent.putExtra("key_feedback_for_meetingid", meetingId);
    myIntent.setFlags(
        Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
    context.startActivity(myIntent);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setTitle("");
    Intent myIntent = this.getIntent();
    String meetingIdForFeedback = myIntent.getStringExtra("key_feedback_for_meetingid");
    // Feedback mode is checked first, so an intent carrying both kinds of extras shows the
    // feedback dialog.
    if (meetingIdForFeedback != null) {
      this.dialog = this.createFeedbackDialog(meetingIdForFeedback);
    } else {
      String message = myIntent.getStringExtra("key_message");
      String title = myIntent.getStringExtra("key_title");
      if (message != null && title != null) {
        this.dialog = this.createAlertDialog(message, title);
      }
    }
    // Finishing here avoids leaving an empty, dialog-less screen when the intent had no usable
    // extras.
    if (this.dialog == null) {
      this.finish();
    }
  }

  private AlertDialog createAlertDialog(String message, String title) {
    // show() displays the dialog immediately and returns it, so the dialog field is set before
    // onRestoreInstanceState runs. The OK button has no handler of its own; it only dismisses the
    // dialog, which triggers onAlertDismissed.
    return (new AlertDialog.Builder(
      this, R.style.BlizzTheme_AlertDialog)).setMessage(message)
        .setTitle(title)
        .setNegativeButton(R.string.tv_ok, null)
        .setOnDismissListener(di -> { this.onAlertDismissed(di); })
        .show();
  }

  private void onAlertDismissed(DialogInterface di) {
    this.finish();
  }

  private AlertDialog createFeedbackDialog(String meetingId) {
    Logger.debug(TAG, "showing feedback dialog after meeting");
    MeetingFeedbackViewModel vm = MainWindowViewModelFactory.getMeetingFeedbackViewModel();
    vm.onDialogOpened();
    vm.setMeetingId(meetingId);
    // Because the dialog is cancelable, back dismisses it without submitting, and the dismiss
    // listener then runs with mSentFeedback still false. The positive button dismisses the dialog
    // after its click handler returns, so onFeedbackSubmit runs before onFeedbackDismissed.
    AlertDialog dialog = (new AlertDialog.Builder(
        this, R.style.BlizzTheme_AlertDialog)).setTitle(R.string.dialog_meeting_feedback_title)
            .setView(R.layout.blizz_meeting_feedback)
            .setCancelable(true)
            .setOnDismissListener(this.createDismissListener(vm))
            .setNegativeButton(R.string.dialog_meeting_feedback_negative, null)
            .setPositiveButton(R.string.dialog_meeting_feedback_positive, this.createSubmitListener(vm))
            .show();
    // the submit button stays disabled until a rating has been chosen
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(false);
    // The rating listener below captures this button. Looking up views on the dialog works here
    // because show() has already inflated the custom layout.
    View okButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
    RatingBar ratingBar = (RatingBar) dialog.findViewById(R.id.ratingbar);
    ratingBar.setOnRatingBarChangeListener(
        (bar, rating, fromUser) -> onRatingChanged(okButton, bar, rating, fromUser));
    return dialog;
  }

  private static void onRatingChanged(
      View okButton, RatingBar ratingBar, float rating, boolean fromUser) {
    // Any rating above zero enables submit; clearing the bar back to 0 disables it again.
    okButton.setEnabled(rating > 0.0F);
  }

  private DialogInterface.OnDismissListener createDismissListener(
      MeetingFeedbackViewModel vm) {
    return di -> this.onFeedbackDismissed(vm, di);
  }

  /**
   * Runs on every dismissal, whether after submit, the negative button or back, so onDialogClosed
   * receives true only when onFeedbackSubmit reached the upload step.
   */
  private void onFeedbackDismissed(MeetingFeedbackViewModel vm, DialogInterface di) {
    Logger.debug(TAG, "dialog dismissed and sent feedback = " + this.mSentFeedback);
    vm.onDialogClosed(this.mSentFeedback);
    this.finish();
  }

  private DialogInterface.OnClickListener createSubmitListener(
      MeetingFeedbackViewModel vm) {
    return (di, i) -> this.onFeedbackSubmit(vm, di, i);
  }

  private void onFeedbackSubmit(
      MeetingFeedbackViewModel vm, DialogInterface di, int buttonId) {
    // The views are looked up on the dialog passed in. If any view is missing, or the rating
    // truncates to 0, submit returns without sending and the dismissal reports no feedback.
    if (!(di instanceof Dialog)) {
      return;
    }
    Dialog dialog = (Dialog)di;
    EditText comment = (EditText)dialog.findViewById(R.id.LineInputText);
    RatingBar ratingBar = (RatingBar)dialog.findViewById(R.id.ratingbar);
    if (comment == null || ratingBar == null) {
      return;
    }
    // Truncates the float rating: 3.5 becomes 3, and 0.5 becomes 0, which the check below rejects.
    int rating = (int) ratingBar.getRating();
    if (rating <= 0) {
      return;
    }
    vm.setRating(rating);
    vm.setComment(comment.getText().toString());
    UiHelper.hideKeyboard(comment);
    // Set before the dialog is dismissed so that onFeedbackDismissed reports the feedback as sent.
    // The upload itself is only queued, so its outcome is not reflected in this flag.
    this.mSentFeedback = true;
    this.uploadFeedback(vm.getUrl(), vm.getJson());
    NotificationHelper.showToastResIn(this, R.string.dialog_meeting_feedback_confirmation);
  }

  private void uploadFeedback(String url, String json) {
    Logger.debug(TAG, "uploading feedback...");
    // Runs off the main thread, since the task does blocking network I/O.
    TaskExecutor.CACHEDTHREADPOOL.submit(
        new AlertMessageActivity.FeedbackUploadTask(url, json));
  }

  @Override
  public void onSaveInstanceState(Bundle savedInstanceState) {
    super.onSaveInstanceState(savedInstanceState);
    // Saves the dialog's own view state, such as the typed comment and the rating, under a fixed
    // key.
    if (this.dialog != null) {
      savedInstanceState.putBundle("state_of_alert_dialog", this.dialog.onSaveInstanceState());
    }
  }

  @Override
  protected void onRestoreInstanceState(Bundle savedInstanceState) {
    super.onRestoreInstanceState(savedInstanceState);
    // onCreate has already built a fresh dialog by this point, so the saved state is applied to
    // that new instance; if there is no dialog, nothing is restored.
    if (this.dialog != null && savedInstanceState != null) {
      Bundle bundle = savedInstanceState.getBundle("state_of_alert_dialog");
      if (bundle != null) {
        this.dialog.onRestoreInstanceState(bundle);
      }
    }
  }

  @Override
  public void onDestroy() {
    if (this.dialog != null) {
      // The listener is cleared first so that this dismiss does not call finish() or report
      // onDialogClosed while the activity is already being destroyed.
      this.dialog.setOnDismissListener(null);
      this.dialog.dismiss();
      this.dialog = null;
    }
    super.onDestroy();
  }

  /**
   * Holds one URL and one JSON payload, and posts them once each time it runs.
   */
  static class FeedbackUploadTask implements Runnable {
    private final String url;
    private final String payload;

    private FeedbackUploadTask(String url, String payload) {
      this.url = url;
      this.payload = payload;
    }

    @Override
    public void run() {
      // If the URL cannot be opened, the error is logged and the task ends without sending.
      HttpURLConnection urlConnection = null;
      try {
        urlConnection = (HttpURLConnection)(new URL(this.url)).openConnection();
      } catch (IOException e) {
        Logger.exception(TAG, e);
      }
      if (urlConnection == null) {
        return;
      }

      try {
        urlConnection.setRequestMethod("POST");
        urlConnection.setRequestProperty(
            "Content-Type", "application/json;charset=UTF-8");
        urlConnection.setRequestProperty("Accept", "application/json");
        urlConnection.setDoOutput(true);
        urlConnection.setDoInput(true);

        // try-with-resources closes the request body before the response code is read.
        try (DataOutputStream dataOutputStream =
            new DataOutputStream(urlConnection.getOutputStream())) {
          dataOutputStream.write(this.payload.getBytes("UTF-8"));
          dataOutputStream.flush();
        }

        int responseCode = urlConnection.getResponseCode();
        // Any code other than 200, including other 2xx codes, is logged as an error, and nothing
        // is retried.
        if (responseCode != HttpURLConnection.HTTP_OK) {
          String responseMessage = urlConnection.getResponseMessage();
          Logger.error(
              TAG, "HTTP Status " + responseCode + ": '" + responseMessage + "'");
        } else {
          Logger.debug(TAG, "uploading finished");
        }
      } catch (IOException e) {
        Logger.exception(TAG, e);
      } finally {
        // Runs after success, after an error response and after an I/O exception, releasing the
        // connection.
        urlConnection.disconnect();
      }

    }
  }
}
