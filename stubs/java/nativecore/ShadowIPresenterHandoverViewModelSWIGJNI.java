/*
 * Part of the native core stand-in (see Core): another participant's request to take over
 * presenting from the user (Meetings.Session.requestHandover), and the user's answer.
 */
package nativecore;

import app.ui.PresenterHandoverViewModel;

import com.ixnevan.blizz.market.swig.sessionwindow.IPresenterHandoverViewModelSWIGJNI;
import com.ixnevan.commonviewmodel.swig.IPresenterHandoverSignalCallback;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(IPresenterHandoverViewModelSWIGJNI.class)
public class ShadowIPresenterHandoverViewModelSWIGJNI {
    @Implementation
    public static void delete_IPresenterHandoverViewModel(long viewModel) {
        Core.release(viewModel);
    }

    @Implementation
    public static void IPresenterHandoverViewModel_RegisterForChanges(long viewModel, PresenterHandoverViewModel self, long callbackHandle, IPresenterHandoverSignalCallback callback) {
        Core.<Meetings.Session>get(viewModel).handoverRequested.connect(callback);
    }

    @Implementation
    public static void IPresenterHandoverViewModel_AcceptPresenterHandover(long viewModel, PresenterHandoverViewModel self, boolean accept) {
        Core.<Meetings.Session>get(viewModel).answerHandover(accept);
    }
}
