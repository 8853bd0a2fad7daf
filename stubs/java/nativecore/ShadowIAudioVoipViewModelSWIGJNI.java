/*
 * Part of the native core stand-in (see Core): the session's sound output (Meetings.Session):
 * muted or not.
 */
package nativecore;

import com.ixnevan.blizz.market.swig.sessionwindow.IAudioVoipViewModel;
import com.ixnevan.blizz.market.swig.sessionwindow.IAudioVoipViewModelSWIGJNI;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(IAudioVoipViewModelSWIGJNI.class)
public class ShadowIAudioVoipViewModelSWIGJNI {
    @Implementation
    public static void delete_IAudioVoipViewModel(long viewModel) {
        Core.release(viewModel);
    }

    @Implementation
    public static void IAudioVoipViewModel_SetAudioMuted(long viewModel, IAudioVoipViewModel self, boolean muted) {
        Core.<Meetings.Session>get(viewModel).speakerMuted = muted;
    }
}
