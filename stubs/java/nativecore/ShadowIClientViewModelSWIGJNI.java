/*
 * Part of the native core stand-in (see Core): the presenter's screen as a session (Meetings.Session)
 * shows it: pan, zoom and long presses move and point in it; the core asks for a redraw when the
 * screen changes.
 */
package nativecore;

import com.ixnevan.blizz.market.swig.sessionwindow.IClientViewModel;
import com.ixnevan.blizz.market.swig.sessionwindow.IClientViewModelSWIGJNI;
import com.ixnevan.commonviewmodel.swig.IGenericSignalCallback;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(IClientViewModelSWIGJNI.class)
public class ShadowIClientViewModelSWIGJNI {
    @Implementation
    public static void delete_IClientViewModel(long viewModel) {
        Core.release(viewModel);
    }

    @Implementation
    public static long IClientViewModel_SWIGSmartPtrUpcast(long viewModel) {
        return viewModel;
    }

    @Implementation
    public static void IClientViewModel_OnPan(long viewModel, IClientViewModel self, float dx, float dy) {
        Meetings.Session session = Core.get(viewModel);
        session.panX += dx;
        session.panY += dy;
        session.presenterScreenUpdated();
    }

    @Implementation
    public static void IClientViewModel_OnZoom(long viewModel, IClientViewModel self, float scale, float focusX, float focusY) {
        Meetings.Session session = Core.get(viewModel);
        session.zoom *= scale;
        session.presenterScreenUpdated();
    }

    @Implementation
    public static void IClientViewModel_OnLongPress(long viewModel, IClientViewModel self, float x, float y) {
        Core.<Meetings.Session>get(viewModel).longPresses.add(new float[] {x, y});
    }

    @Implementation
    public static void IClientViewModel_RegisterForRenderRequests(long viewModel, IClientViewModel self, long callbackHandle, IGenericSignalCallback callback) {
        Core.<Meetings.Session>get(viewModel).renderRequests.connect(callback);
    }
}
