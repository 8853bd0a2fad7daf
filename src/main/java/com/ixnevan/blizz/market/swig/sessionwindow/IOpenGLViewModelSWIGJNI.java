/*
 * Declares the five native calls behind IOpenGLViewModel: four viewport events that take the
 * pointer and the wrapper, with the size change adding width and height, and deletion by pointer
 * alone.
 */
package com.ixnevan.blizz.market.swig.sessionwindow;

public class IOpenGLViewModelSWIGJNI {
    public static final native void IOpenGLViewModel_ViewportDestroyed(long cPtr, IOpenGLViewModel iOpenGLViewModel);

    public static final native void IOpenGLViewModel_ViewportRender(long cPtr, IOpenGLViewModel iOpenGLViewModel);

    public static final native void IOpenGLViewModel_ViewportSizeChanged(long cPtr, IOpenGLViewModel iOpenGLViewModel, int width, int height);

    public static final native void delete_IOpenGLViewModel(long cPtr);

    public static final native void IOpenGLViewModel_ViewportCreated(long cPtr, IOpenGLViewModel iOpenGLViewModel);
}
