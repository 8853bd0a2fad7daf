/*
 * Part of the native core stand-in (see Core): one round of meeting feedback (Meetings.Feedback):
 * the rating and comment the user gives, the JSON the core makes of them and the feedback
 * service's address (Meetings.feedbackUrl, on this machine).
 */
package nativecore;

import app.ui.MeetingFeedbackViewModel;

import com.ixnevan.blizz.market.swig.mainwindow.IMeetingFeedbackViewModelSWIGJNI;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(IMeetingFeedbackViewModelSWIGJNI.class)
public class ShadowIMeetingFeedbackViewModelSWIGJNI {
    private static Meetings.Feedback feedback(long viewModel) {
        return Core.get(viewModel);
    }

    @Implementation
    public static void delete_IMeetingFeedbackViewModel(long viewModel) {
        Core.release(viewModel);
    }

    @Implementation
    public static String IMeetingFeedbackViewModel_GetJson(long viewModel, MeetingFeedbackViewModel self) {
        Meetings.Feedback feedback = feedback(viewModel);
        try {
            return new JSONObject().put("meetingId", feedback.meetingId).put("rating", feedback.rating)
                    .put("comment", feedback.comment).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    @Implementation
    public static String IMeetingFeedbackViewModel_GetUrl(long viewModel, MeetingFeedbackViewModel self) {
        return Meetings.get().feedbackUrl;
    }

    @Implementation
    public static void IMeetingFeedbackViewModel_OnDialogClosed(long viewModel, MeetingFeedbackViewModel self, boolean sent) {
        feedback(viewModel).sent = sent;
    }

    @Implementation
    public static void IMeetingFeedbackViewModel_OnDialogOpened(long viewModel, MeetingFeedbackViewModel self) {
        feedback(viewModel).dialogsOpened++;
    }

    @Implementation
    public static void IMeetingFeedbackViewModel_SetComment(long viewModel, MeetingFeedbackViewModel self, String comment) {
        feedback(viewModel).comment = comment;
    }

    @Implementation
    public static void IMeetingFeedbackViewModel_SetMeetingId(long viewModel, MeetingFeedbackViewModel self, String meetingId) {
        feedback(viewModel).meetingId = meetingId;
    }

    @Implementation
    public static void IMeetingFeedbackViewModel_SetRating(long viewModel, MeetingFeedbackViewModel self, int rating) {
        feedback(viewModel).rating = rating;
    }
}
