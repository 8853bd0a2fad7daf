/*
 * Part of the native core stand-in (see Core): the user's microphone in a session
 * (Meetings.Session). Unmuting opens the microphone: it works while the user may speak and the app
 * holds the microphone permission.
 */
package nativecore;

import android.Manifest;
import android.content.pm.PackageManager;

import com.ixnevan.blizz.market.swig.sessionwindow.IAudioWidgetViewModel;
import com.ixnevan.blizz.market.swig.sessionwindow.IAudioWidgetViewModelSWIGJNI;
import com.ixnevan.commonviewmodel.swig.IGenericSignalCallback;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(IAudioWidgetViewModelSWIGJNI.class)
public class ShadowIAudioWidgetViewModelSWIGJNI {
    @Implementation
    public static void delete_IAudioWidgetViewModel(long viewModel) {
        Core.release(viewModel);
    }

    @Implementation
    public static void IAudioWidgetViewModel_OnPermissionGranted(long viewModel, IAudioWidgetViewModel self) {
        Core.<Meetings.Session>get(viewModel).microphonePermissionGranted = true;
    }

    @Implementation
    public static void IAudioWidgetViewModel_Mute(long viewModel, IAudioWidgetViewModel self) {
        Core.<Meetings.Session>get(viewModel).setUnmuted(false);
    }

    @Implementation
    public static void IAudioWidgetViewModel_TryUnmute(long viewModel, IAudioWidgetViewModel self) {
        Meetings.Session session = Core.get(viewModel);
        boolean microphone = RuntimeEnvironment.getApplication().checkSelfPermission(Manifest.permission.RECORD_AUDIO)
                == PackageManager.PERMISSION_GRANTED;
        if (session.me.maySpeak && microphone) {
            session.setUnmuted(true);
        }
    }

    @Implementation
    public static boolean IAudioWidgetViewModel_IsAllowed(long viewModel, IAudioWidgetViewModel self) {
        return Core.<Meetings.Session>get(viewModel).me.maySpeak;
    }

    @Implementation
    public static boolean IAudioWidgetViewModel_IsUnmuted(long viewModel, IAudioWidgetViewModel self) {
        return Core.<Meetings.Session>get(viewModel).unmuted;
    }

    @Implementation
    public static void IAudioWidgetViewModel_RegisterForChanges(long viewModel, IAudioWidgetViewModel self, long callbackHandle, IGenericSignalCallback callback) {
        Core.<Meetings.Session>get(viewModel).audioChanged.connect(callback);
    }
}
