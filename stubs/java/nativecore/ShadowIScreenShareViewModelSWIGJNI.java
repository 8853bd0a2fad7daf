/*
 * Part of the native core stand-in (see Core): the presenting user's screen sharing in a session
 * (Meetings.Session): started, paused, stopped (back to the client view), and the screen frames
 * the core sends on while it runs.
 */
package nativecore;

import com.ixnevan.blizz.market.swig.sessionwindow.IScreenShareViewModel;
import com.ixnevan.blizz.market.swig.sessionwindow.IScreenShareViewModelSWIGJNI;
import com.ixnevan.commonviewmodel.swig.IIntSignalCallback;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(IScreenShareViewModelSWIGJNI.class)
public class ShadowIScreenShareViewModelSWIGJNI {
    @Implementation
    public static void delete_IScreenShareViewModel(long viewModel) {
        Core.release(viewModel);
    }

    @Implementation
    public static boolean IScreenShareViewModel_AmIPresenter(long viewModel, IScreenShareViewModel self) {
        return Core.<Meetings.Session>get(viewModel).amIPresenter();
    }

    @Implementation
    public static boolean IScreenShareViewModel_IsScreenSharingStopped(long viewModel, IScreenShareViewModel self) {
        return Core.<Meetings.Session>get(viewModel).screenState == Meetings.SCREEN_STOPPED;
    }

    @Implementation
    public static boolean IScreenShareViewModel_IsScreenSharingPaused(long viewModel, IScreenShareViewModel self) {
        return Core.<Meetings.Session>get(viewModel).screenState == Meetings.SCREEN_PAUSED;
    }

    @Implementation
    public static boolean IScreenShareViewModel_IsScreenSharingRunning(long viewModel, IScreenShareViewModel self) {
        return Core.<Meetings.Session>get(viewModel).screenState == Meetings.SCREEN_RUNNING;
    }

    @Implementation
    public static void IScreenShareViewModel_StartScreen(long viewModel, IScreenShareViewModel self) {
        Meetings.Session session = Core.get(viewModel);
        if (session.amIPresenter() && session.screenState != Meetings.SCREEN_RUNNING) {
            session.setScreenState(Meetings.SCREEN_RUNNING);
        }
    }

    @Implementation
    public static void IScreenShareViewModel_PauseScreen(long viewModel, IScreenShareViewModel self) {
        Meetings.Session session = Core.get(viewModel);
        if (session.screenState == Meetings.SCREEN_RUNNING) {
            session.setScreenState(Meetings.SCREEN_PAUSED);
        }
    }

    @Implementation
    public static void IScreenShareViewModel_StopScreen(long viewModel, IScreenShareViewModel self) {
        Meetings.Session session = Core.get(viewModel);
        session.stopSharing();
    }

    @Implementation
    public static void IScreenShareViewModel_UpdateScreen(long viewModel, IScreenShareViewModel self, byte[] data, long length, long width, long height, long stride) {
        Meetings.Session session = Core.get(viewModel);
        if (session.screenState == Meetings.SCREEN_RUNNING && data != null && length >= height * stride) {
            session.screenFrames++;
        }
    }

    @Implementation
    public static void IScreenShareViewModel_RegisterForChanges(long viewModel, IScreenShareViewModel self, long callbackHandle, IIntSignalCallback callback) {
        Core.<Meetings.Session>get(viewModel).screenChanged.connect(callback);
    }
}
