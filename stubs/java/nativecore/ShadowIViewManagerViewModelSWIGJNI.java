/*
 * Part of the native core stand-in (see Core): the view manager: which view the newest running
 * session is in, and the signal of a session's view change.
 */
package nativecore;

import app.ui.ViewManagerViewModel;

import com.ixnevan.blizz.market.swig.viewmanager.IViewManagerViewModelSWIGJNI;
import com.ixnevan.commonviewmodel.swig.ISessionDataSignalCallback;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(IViewManagerViewModelSWIGJNI.class)
public class ShadowIViewManagerViewModelSWIGJNI {
    @Implementation
    public static void delete_IViewManagerViewModel(long viewModel) {
        Core.release(viewModel);
    }

    @Implementation
    public static int IViewManagerViewModel_GetCurrentView(long viewModel, ViewManagerViewModel self) {
        return Core.<Meetings>get(viewModel).currentView();
    }

    @Implementation
    public static void IViewManagerViewModel_RegisterForViewChanges(long viewModel, ViewManagerViewModel self, long callbackHandle, ISessionDataSignalCallback callback) {
        Core.<Meetings>get(viewModel).viewChanges.connect(callback);
    }
}
