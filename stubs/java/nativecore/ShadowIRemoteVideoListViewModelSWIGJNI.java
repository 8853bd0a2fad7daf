/*
 * Part of the native core stand-in (see Core): the video strip of a session (Meetings.Session): a
 * tile for each other participant (video or picture); shown while there is one.
 */
package nativecore;

import com.ixnevan.blizz.market.swig.sessionwindow.IRemoteVideoListViewModel;
import com.ixnevan.blizz.market.swig.sessionwindow.IRemoteVideoListViewModelSWIGJNI;
import com.ixnevan.commonviewmodel.swig.IGenericSignalCallback;
import com.ixnevan.commonviewmodel.swig.IListChangeSignalCallback;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.List;

@Implements(IRemoteVideoListViewModelSWIGJNI.class)
public class ShadowIRemoteVideoListViewModelSWIGJNI {
    @Implementation
    public static void delete_IRemoteVideoListViewModel(long viewModel) {
        Core.release(viewModel);
    }

    @Implementation
    public static long IRemoteVideoListViewModel_GetSize(long viewModel, IRemoteVideoListViewModel self) {
        return Core.<Meetings.Session>get(viewModel).others().size();
    }

    @Implementation
    public static long IRemoteVideoListViewModel_GetItemAtPosition(long viewModel, IRemoteVideoListViewModel self, long position) {
        List<Meetings.Participant> others = Core.<Meetings.Session>get(viewModel).others();
        return position < 0 || position >= others.size() ? 0 : Core.add(others.get((int) position));
    }

    @Implementation
    public static boolean IRemoteVideoListViewModel_IsVisible(long viewModel, IRemoteVideoListViewModel self) {
        return !Core.<Meetings.Session>get(viewModel).others().isEmpty();
    }

    @Implementation
    public static void IRemoteVideoListViewModel_RegisterForListChanges(long viewModel, IRemoteVideoListViewModel self, long callbackHandle, IListChangeSignalCallback callback) {
        Core.<Meetings.Session>get(viewModel).remoteVideos.connect(callback);
    }

    @Implementation
    public static void IRemoteVideoListViewModel_RegisterForChanges(long viewModel, IRemoteVideoListViewModel self, long callbackHandle, IGenericSignalCallback callback) {
        Core.<Meetings.Session>get(viewModel).remoteVideoVisibility.connect(callback);
    }
}
