/*
 * Part of the native core stand-in (see Core): whether the core asks for feedback after a session:
 * after one that lasted at least Meetings.feedbackMinimumSeconds.
 */
package nativecore;

import app.ui.MeetingFeedbackDecisionViewModel;

import com.ixnevan.blizz.market.swig.mainwindow.IMeetingFeedbackDecisionViewModelSWIGJNI;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(IMeetingFeedbackDecisionViewModelSWIGJNI.class)
public class ShadowIMeetingFeedbackDecisionViewModelSWIGJNI {
    @Implementation
    public static void delete_IMeetingFeedbackDecisionViewModel(long viewModel) {
        Core.release(viewModel);
    }

    @Implementation
    public static boolean IMeetingFeedbackDecisionViewModel_ShouldShowFeedbackDialog(long viewModel, MeetingFeedbackDecisionViewModel self, int sessionSeconds) {
        return sessionSeconds >= Core.<Meetings>get(viewModel).feedbackMinimumSeconds;
    }
}
