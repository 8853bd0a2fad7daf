/*
 * Part of the native core stand-in (see Core): the user's request to share the screen in a session
 * (Meetings.Session): possible while the user isn't sharing and no request is open. The presenter
 * (or a user with no presenter in the meeting) shares at once; else the presenter is asked.
 */
package nativecore;

import com.ixnevan.blizz.market.swig.sessionwindow.IRequestScreenSharingViewModel;
import com.ixnevan.blizz.market.swig.sessionwindow.IRequestScreenSharingViewModelSWIGJNI;
import com.ixnevan.commonviewmodel.swig.IIntSignalCallback;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(IRequestScreenSharingViewModelSWIGJNI.class)
public class ShadowIRequestScreenSharingViewModelSWIGJNI {
    @Implementation
    public static void delete_IRequestScreenSharingViewModel(long viewModel) {
        Core.release(viewModel);
    }

    @Implementation
    public static boolean IRequestScreenSharingViewModel_IsEnabled(long viewModel, IRequestScreenSharingViewModel self) {
        Meetings.Session session = Core.get(viewModel);
        return session.view != Meetings.VIEW_SERVER && !session.screenSharingRequested;
    }

    @Implementation
    public static void IRequestScreenSharingViewModel_RequestScreenSharing(long viewModel, IRequestScreenSharingViewModel self) {
        Meetings.Session session = Core.get(viewModel);
        if (session.view == Meetings.VIEW_SERVER || session.screenSharingRequested) {
            return;
        }
        if (session.presenter == null) {
            session.setPresenter(session.me);
        }
        if (session.amIPresenter()) {
            session.startSharing();
        } else {
            session.screenSharingRequested = true;
            Meetings.emitInt(session.requestSharingChanged, 1);
        }
    }

    @Implementation
    public static void IRequestScreenSharingViewModel_RegisterForChanges(long viewModel, IRequestScreenSharingViewModel self, long callbackHandle, IIntSignalCallback callback) {
        Core.<Meetings.Session>get(viewModel).requestSharingChanged.connect(callback);
    }
}
