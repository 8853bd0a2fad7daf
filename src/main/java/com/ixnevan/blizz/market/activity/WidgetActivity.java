/*
 * Shows one in-meeting widget (chat, participants or conference) as a fragment chosen by an enum
 * extra. Callers build the intent with one of three factories that carry the session id, meeting
 * id, subject and a ResultReceiver for session end. The activity attaches a SessionAwareDelegate
 * with no listener, so a zero id or a session with no current view finishes it. On each resume it
 * starts the meeting foreground service if that service is not running.
 */
package com.ixnevan.blizz.market.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.ResultReceiver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ixnevan.blizz.market.application.MeetingForegroundService;

import o.BaseActivity;
import o.ChatFragment;
import o.ConferenceFragment;
import o.Logger;
import o.ParticipantsFragment;

public class WidgetActivity extends BaseActivity {

  /**
   * Stored as a Serializable extra under "widget" and read back by getWidgetType.
   */
  public enum WidgetType {
    CHAT,
    PARTICIPANTS,
    CONFERENCE
  }

  /**
   * The three factories differ only in widget type. CLEAR_TOP closes any activities above an
   * existing instance of this activity in the task.
   */
  @NonNull
  public static Intent chatIntent(@NonNull Context context,
                                  int sessionId,
                                  String meetingId,
                                  String meetingSubject,
                                  ResultReceiver sessionEndReceiver) {
    return new Intent(context, WidgetActivity.class)
        .putExtra("widget", WidgetType.CHAT)
        .putExtra("sessionId", sessionId)
        .putExtra("meetingId", meetingId)
        .putExtra("meetingSubject", meetingSubject)
        .putExtra("sessionEndReceiver", sessionEndReceiver)
        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
  }

  @NonNull
  public static Intent conferenceIntent(@NonNull Context context,
                                        int sessionId,
                                        String meetingId,
                                        String meetingSubject,
                                        ResultReceiver sessionEndReceiver) {
    return new Intent(context, WidgetActivity.class)
        .putExtra("widget", WidgetType.CONFERENCE)
        .putExtra("sessionId", sessionId)
        .putExtra("meetingId", meetingId)
        .putExtra("meetingSubject", meetingSubject)
        .putExtra("sessionEndReceiver", sessionEndReceiver)
        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
  }

  @NonNull
  public static Intent participantsIntent(@NonNull Context context,
                                          int sessionId,
                                          String meetingId,
                                          String meetingSubject,
                                          ResultReceiver sessionEndReceiver) {
    return new Intent(context, WidgetActivity.class)
        .putExtra("widget", WidgetType.PARTICIPANTS)
        .putExtra("sessionId", sessionId)
        .putExtra("meetingId", meetingId)
        .putExtra("meetingSubject", meetingSubject)
        .putExtra("sessionEndReceiver", sessionEndReceiver)
        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
  }

  @Nullable
  public final WidgetType getWidgetType(Intent intent) {
    // Android 13 and later use the typed overload; older versions cast the untyped result. A
    // missing extra yields null.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      return intent.getSerializableExtra("widget", WidgetType.class);
    } else {
      return (WidgetType) intent.getSerializableExtra("widget");
    }
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The delegate registers itself with the lifecycle, so no reference needs to be kept here.
    // Without a listener, it finishes this activity when the session is closed.
    new SessionAwareDelegate(this, "sessionId");
  }

  @Override
  public void onResume() {
    super.onResume();
    // Extras are read on every resume, so the service is started again whenever it is found not
    // running.
    int sessionId = getIntent().getIntExtra("sessionId", 0);
    String meetingId = getIntent().getStringExtra("meetingId");
    String meetingSubject = getIntent().getStringExtra("meetingSubject");
    ResultReceiver sessionEndReceiver = getSessionEndReceiver();

    MeetingForegroundService.MeetingServiceController controller = MeetingForegroundService.controller;
    if (!controller.isRunning()) {
      final String meetingIdText = controller.buildMeetingIdText(this, meetingId);
      controller.start(this, meetingIdText, meetingSubject, sessionId, sessionEndReceiver, false);
    }
  }

  @Nullable
  @Override
  public Fragment createFragment(@Nullable Intent intent) {
    // The session id and widget type come from the passed intent, while the meeting strings come
    // from getIntent().
    final int sessionId = intent.getIntExtra("sessionId", 0);
    String meetingId = getIntent().getStringExtra("meetingId");
    String meetingSubject = getIntent().getStringExtra("meetingSubject");
    WidgetType type = getWidgetType(intent);

    // A missing widget type logs an error, finishes the activity and returns no fragment.
    if (type != null) {
      switch (type) {
        case CHAT:
          return ChatFragment.newInstance(sessionId);
        case PARTICIPANTS:
          return ParticipantsFragment.newInstance(sessionId, meetingId, meetingSubject);
        case CONFERENCE:
          return ConferenceFragment.newInstance(sessionId);
      }
    }

    Logger.error(WidgetActivity.class.getSimpleName(), "No widget set");
    finish();
    return null;
  }

  public final ResultReceiver getSessionEndReceiver() {
    // Same version split as getWidgetType, here for the Parcelable receiver.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      return getIntent().getParcelableExtra("sessionEndReceiver",
                                                                ResultReceiver.class);
    } else {
      return getIntent().getParcelableExtra("sessionEndReceiver");
    }
  }
}
