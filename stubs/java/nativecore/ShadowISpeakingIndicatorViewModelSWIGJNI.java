/*
 * Part of the native core stand-in (see Core): a participant's speaking indicator
 * (Meetings.Participant): shown while the participant may speak (the user: while unmuted), with the
 * level of the voice heard.
 */
package nativecore;

import com.ixnevan.blizz.market.swig.sessionwindow.ISpeakingIndicatorViewModel;
import com.ixnevan.blizz.market.swig.sessionwindow.ISpeakingIndicatorViewModelSWIGJNI;
import com.ixnevan.commonviewmodel.swig.IIntSignalCallback;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(ISpeakingIndicatorViewModelSWIGJNI.class)
public class ShadowISpeakingIndicatorViewModelSWIGJNI {
    @Implementation
    public static void delete_ISpeakingIndicatorViewModel(long viewModel) {
        Core.release(viewModel);
    }

    @Implementation
    public static boolean ISpeakingIndicatorViewModel_IsVisible(long viewModel, ISpeakingIndicatorViewModel self) {
        return Core.<Meetings.Participant>get(viewModel).speakingIndicatorVisible();
    }

    @Implementation
    public static int ISpeakingIndicatorViewModel_GetLevel(long viewModel, ISpeakingIndicatorViewModel self) {
        return Core.<Meetings.Participant>get(viewModel).speakingLevel;
    }

    @Implementation
    public static void ISpeakingIndicatorViewModel_RegisterForChanges(long viewModel, ISpeakingIndicatorViewModel self, long callbackHandle, IIntSignalCallback callback) {
        Core.<Meetings.Participant>get(viewModel).speakingChanged.connect(callback);
    }
}
