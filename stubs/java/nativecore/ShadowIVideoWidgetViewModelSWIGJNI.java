/*
 * Part of the native core stand-in (see Core): the user's camera video in a session
 * (Meetings.Session): started and stopped while the user may show video, the resolution the core
 * picks from those the camera offers, and the frames it receives.
 */
package nativecore;

import app.ui.ResolutionVector;
import app.ui.VideoWidgetViewModel;

import com.ixnevan.blizz.market.swig.sessionwindow.IVideoWidgetViewModelSWIGJNI;
import com.ixnevan.commonviewmodel.swig.IIntSignalCallback;
import com.ixnevan.commonviewmodel.swig.ISimpleResultCallback;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

@Implements(IVideoWidgetViewModelSWIGJNI.class)
public class ShadowIVideoWidgetViewModelSWIGJNI {
    /** The core sends at most this many pixels: it takes the largest offered size within it. */
    static final int MAX_PIXELS = 640 * 480;

    @Implementation
    public static void delete_IVideoWidgetViewModel(long viewModel) {
        Core.release(viewModel);
    }

    @Implementation
    public static boolean IVideoWidgetViewModel_IsDisplayingLocalVideo(long viewModel, VideoWidgetViewModel self) {
        return Core.<Meetings.Session>get(viewModel).sharingVideo;
    }

    @Implementation
    public static void IVideoWidgetViewModel_RegisterForChanges(long viewModel, VideoWidgetViewModel self, long callbackHandle, IIntSignalCallback callback) {
        Core.<Meetings.Session>get(viewModel).videoChanged.connect(callback);
    }

    @Implementation
    public static void IVideoWidgetViewModel_OnFrameData(long viewModel, VideoWidgetViewModel self, byte[] data, long length, long callbackHandle, ISimpleResultCallback callback) {
        Meetings.Session session = Core.get(viewModel);
        if (session.sharingVideo) {
            session.videoFrames++;
        }
        // The frame was read: the app may reuse its buffer.
        Callbacks.success(callback);
    }

    @Implementation
    public static long IVideoWidgetViewModel_GetPreferredResolution(long viewModel, VideoWidgetViewModel self) {
        return Core.add(Core.<Meetings.Session>get(viewModel).preferredResolution);
    }

    @Implementation
    public static long IVideoWidgetViewModel_SetPossibleResolutions(long viewModel, VideoWidgetViewModel self, long vector, ResolutionVector vectorObject) {
        Meetings.Session session = Core.get(viewModel);
        Meetings.Resolution best = null;
        Meetings.Resolution smallest = null;
        for (Meetings.Resolution resolution : Core.<List<Meetings.Resolution>>get(vector)) {
            int pixels = resolution.width * resolution.height;
            if (pixels <= MAX_PIXELS && (best == null || pixels > best.width * best.height)) {
                best = resolution;
            }
            if (smallest == null || pixels < smallest.width * smallest.height) {
                smallest = resolution;
            }
        }
        Meetings.Resolution chosen = best != null ? best : smallest;
        if (chosen != null) {
            session.preferredResolution = chosen;
        }
        return Core.add(session.preferredResolution);
    }

    @Implementation
    public static void IVideoWidgetViewModel_SetCurrentResolutionAndColorFormat(long viewModel, VideoWidgetViewModel self, int width, int height, int rotation, boolean nv21) {
        Core.<Meetings.Session>get(viewModel).currentResolution = new Meetings.Resolution(width, height);
    }

    @Implementation
    public static boolean IVideoWidgetViewModel_IsSharingVideo(long viewModel, VideoWidgetViewModel self) {
        return Core.<Meetings.Session>get(viewModel).sharingVideo;
    }

    @Implementation
    public static boolean IVideoWidgetViewModel_IsSharingVideoAllowed(long viewModel, VideoWidgetViewModel self) {
        return Core.<Meetings.Session>get(viewModel).me.mayShowVideo;
    }

    @Implementation
    public static void IVideoWidgetViewModel_StartVideo(long viewModel, VideoWidgetViewModel self) {
        Meetings.Session session = Core.get(viewModel);
        if (session.me.mayShowVideo && !session.sharingVideo) {
            session.sharingVideo = true;
            Meetings.emitInt(session.videoChanged, 4);
        }
    }

    @Implementation
    public static void IVideoWidgetViewModel_StopVideo(long viewModel, VideoWidgetViewModel self) {
        Meetings.Session session = Core.get(viewModel);
        if (session.sharingVideo) {
            session.sharingVideo = false;
            Meetings.emitInt(session.videoChanged, 4);
        }
    }

    @Implementation
    public static void delete_IVideoWidgetViewModel_Resolution(long resolution) {
        Core.release(resolution);
    }

    @Implementation
    public static int IVideoWidgetViewModel_Resolution_width_get(long resolution, VideoWidgetViewModel.Resolution self) {
        return Core.<Meetings.Resolution>get(resolution).width;
    }

    @Implementation
    public static int IVideoWidgetViewModel_Resolution_height_get(long resolution, VideoWidgetViewModel.Resolution self) {
        return Core.<Meetings.Resolution>get(resolution).height;
    }

    @Implementation
    public static long new_IVideoWidgetViewModel_Resolution__SWIG_0() {
        return Core.add(new Meetings.Resolution(0, 0));
    }

    @Implementation
    public static long new_IVideoWidgetViewModel_Resolution__SWIG_1(int width, int height) {
        return Core.add(new Meetings.Resolution(width, height));
    }

    @Implementation
    public static long new_ResolutionVector__SWIG_0() {
        return Core.add(new ArrayList<Meetings.Resolution>());
    }

    @Implementation
    public static void delete_ResolutionVector(long vector) {
        Core.release(vector);
    }

    @Implementation
    public static void ResolutionVector_add(long vector, ResolutionVector self, long resolution, VideoWidgetViewModel.Resolution resolutionObject) {
        // Puts the very Resolution object held under the resolution handle into the list, so the
        // list and that handle share it. SWIG's std::vector wrapper instead calls push_back, which
        // stores a copy of the value, so a later change to the added Resolution would not reach
        // the vector.
        Core.<List<Meetings.Resolution>>get(vector).add(Core.<Meetings.Resolution>get(resolution));
    }
}
