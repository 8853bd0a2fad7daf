/*
 * Part of the native core stand-in (see Core): leaving a running session (Meetings.leave).
 */
package nativecore;

import com.ixnevan.blizz.market.swig.sessionwindow.ILeaveSessionViewModel;
import com.ixnevan.blizz.market.swig.sessionwindow.ILeaveSessionViewModelSWIGJNI;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(ILeaveSessionViewModelSWIGJNI.class)
public class ShadowILeaveSessionViewModelSWIGJNI {
    @Implementation
    public static void delete_ILeaveSessionViewModel(long viewModel) {
        Core.release(viewModel);
    }

    @Implementation
    public static void ILeaveSessionViewModel_LeaveSession(long viewModel, ILeaveSessionViewModel self) {
        Meetings.get().leave(Core.<Meetings.Session>get(viewModel));
    }
}
