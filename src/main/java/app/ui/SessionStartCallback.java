/*
 * Starts the session screen as a new task whenever a session starts, passing the session id, the
 * meeting id and a result receiver. When the session screen reports back, the receiver turns the
 * result into feedback data, which requires an OK result, a bundle and a non-empty meeting id. If
 * the feedback decision model approves the session's length in seconds, a feedback alert is
 * started for that meeting.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.support.annotation.NonNull;

import com.ixnevan.blizz.market.activity.AlertMessageActivity;
import com.ixnevan.blizz.market.activity.SessionActivity;
import com.ixnevan.commonviewmodel.swig.SessionData;
import com.ixnevan.commonviewmodel.swig.SessionDataSignalCallback;

public class SessionStartCallback extends SessionDataSignalCallback
{
    private final @NonNull Context context;

    /**
     * With a null handler, onReceiveResult runs on whichever thread sends the result.
     */
    private final ResultReceiver resultReceiver = new ResultReceiver(null)
    {
        @Override
        protected void onReceiveResult(int resultCode, Bundle resultData) {
            FeedbackData feedbackData = getFeedbackDataFromResult(resultCode, resultData);
            if (feedbackData != null)
                startFeedbackDialog(feedbackData);
        }
    };

    public SessionStartCallback(@NonNull Context context) {
        super();
        this.context = context;
    }

    @Override
    public void OnCallback(SessionData sessionData)
    {
        Intent sessionIntent = new Intent(context, SessionActivity.class);
        sessionIntent.putExtra("sessionId", sessionData.getSessionId());
        sessionIntent.putExtra("meetingId", sessionData.getMeetingId());
        sessionIntent.putExtra("resultReceiver", resultReceiver);

        sessionIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(sessionIntent);
    }

    /**
     * Carries the meeting id and the session duration in milliseconds from the result bundle to
     * startFeedbackDialog.
     */
    class FeedbackData
    {
        private String meetingId;
        private long sessionDuration;

        FeedbackData(String meetingId, long sessionDuration)
        {
            this.meetingId = meetingId;
            this.sessionDuration = sessionDuration;
        }
    }

    private void startFeedbackDialog(FeedbackData feedbackData)
    {
        // Milliseconds are truncated to whole seconds, for example 95900 becomes 95.
        int durationInSeconds =(int)(feedbackData.sessionDuration / 1000);

        MeetingFeedbackDecisionViewModel meetingFeedbackDecisionViewModel = MainWindowViewModelFactory.getMeetingFeedbackDecisionViewModel();
        if (!meetingFeedbackDecisionViewModel.shouldShowFeedbackDialog(durationInSeconds))
            return;

        AlertMessageActivity.startFeedback(context, feedbackData.meetingId);
    }

    private FeedbackData getFeedbackDataFromResult(int resultCode, Bundle resultData)
    {
        // A null return means no feedback: the result was not OK, there is no bundle, or the
        // meeting id is empty. A missing duration defaults to 0.
        if (resultCode != Activity.RESULT_OK)
            return null;

        if (resultData == null)
            return null;

        String meetingId = resultData.getString("meetingId");
        if (HelperFuncs.isEmpty(meetingId))
            return null;

        long sessionDuration = resultData.getLong("sessionDuration", 0);

        return new FeedbackData(meetingId, sessionDuration);
    }
}
