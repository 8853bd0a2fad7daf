/*
 * Part of the native core stand-in (see Core): the GL viewport of a shown screen or video. The
 * core would draw into it; the stand-in draws nothing.
 */
package nativecore;

import com.ixnevan.blizz.market.swig.sessionwindow.IOpenGLViewModel;
import com.ixnevan.blizz.market.swig.sessionwindow.IOpenGLViewModelSWIGJNI;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(IOpenGLViewModelSWIGJNI.class)
public class ShadowIOpenGLViewModelSWIGJNI {
    @Implementation
    public static void delete_IOpenGLViewModel(long viewModel) {
        Core.release(viewModel);
    }

    @Implementation
    public static void IOpenGLViewModel_ViewportCreated(long viewModel, IOpenGLViewModel self) {
    }

    @Implementation
    public static void IOpenGLViewModel_ViewportSizeChanged(long viewModel, IOpenGLViewModel self, int width, int height) {
    }

    @Implementation
    public static void IOpenGLViewModel_ViewportRender(long viewModel, IOpenGLViewModel self) {
    }

    @Implementation
    public static void IOpenGLViewModel_ViewportDestroyed(long viewModel, IOpenGLViewModel self) {
    }
}
