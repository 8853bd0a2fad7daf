/*
 * Part of the native core stand-in (see Core): one tile of the video strip: a participant
 * (Meetings.Participant), its name, picture and whether its camera is on.
 */
package nativecore;

import com.ixnevan.blizz.market.swig.sessionwindow.IRemoteVideoViewModel;
import com.ixnevan.blizz.market.swig.sessionwindow.IRemoteVideoViewModelSWIGJNI;
import com.ixnevan.commonviewmodel.swig.IIntSignalCallback;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(IRemoteVideoViewModelSWIGJNI.class)
public class ShadowIRemoteVideoViewModelSWIGJNI {
    @Implementation
    public static long IRemoteVideoViewModel_SWIGSmartPtrUpcast(long viewModel) {
        // Returns the same handle, so the upcast wrapper and the wrapper it came from point to one
        // Core entry. SWIG's generated upcast for a shared pointer instead allocates a new shared
        // pointer to the base type, which has its own address and is freed on its own.
        return viewModel;
    }

    @Implementation
    public static void delete_IRemoteVideoViewModel(long viewModel) {
        Core.release(viewModel);
    }

    @Implementation
    public static long IRemoteVideoViewModel_GetId(long viewModel, IRemoteVideoViewModel self) {
        return Core.<Meetings.Participant>get(viewModel).id;
    }

    @Implementation
    public static String IRemoteVideoViewModel_GetTitle(long viewModel, IRemoteVideoViewModel self) {
        return Core.<Meetings.Participant>get(viewModel).name;
    }

    @Implementation
    public static String IRemoteVideoViewModel_GetAccountPictureUrl(long viewModel, IRemoteVideoViewModel self) {
        return Core.<Meetings.Participant>get(viewModel).pictureUrl;
    }

    @Implementation
    public static boolean IRemoteVideoViewModel_ShowsVideo(long viewModel, IRemoteVideoViewModel self) {
        return Core.<Meetings.Participant>get(viewModel).showsVideo;
    }

    @Implementation
    public static double IRemoteVideoViewModel_GetAspectRatioOfVideo(long viewModel, IRemoteVideoViewModel self) {
        return Core.<Meetings.Participant>get(viewModel).videoAspectRatio;
    }

    @Implementation
    public static void IRemoteVideoViewModel_OnViewAttachedToWindow(long viewModel, IRemoteVideoViewModel self) {
    }

    @Implementation
    public static void IRemoteVideoViewModel_OnViewDetachedFromWindow(long viewModel, IRemoteVideoViewModel self) {
    }

    @Implementation
    public static void IRemoteVideoViewModel_RegisterForChanges(long viewModel, IRemoteVideoViewModel self, long callbackHandle, IIntSignalCallback callback) {
        Core.<Meetings.Participant>get(viewModel).videoChanged.connect(callback);
    }
}
