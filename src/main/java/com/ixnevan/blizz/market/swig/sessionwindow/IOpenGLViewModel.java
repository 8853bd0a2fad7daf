/*
 * Forwards viewport lifecycle events (creation, size change, render and destruction) to a native
 * object through IOpenGLViewModelSWIGJNI, using the stored pointer. Teardown runs through one
 * synchronized release that deletes an owned native object once and then zeroes the pointer.
 */
package com.ixnevan.blizz.market.swig.sessionwindow;

import app.ui.NativeHandle;

public class IOpenGLViewModel extends NativeHandle {
    private transient boolean owned;
    private transient long nativePtr;

    @Override
    protected void finalize() {
        release();
    }

    public synchronized void release() {
        if (this.nativePtr != 0) {
            if (this.owned) {
                this.owned = false;
                IOpenGLViewModelSWIGJNI.delete_IOpenGLViewModel(this.nativePtr);
            }
            this.nativePtr = 0;
        }
    }

    @Override
    public void dispose() {
        super.dispose();
        release();
    }

    public IOpenGLViewModel(long cPtr, boolean cMemoryOwn) {
        this.owned = cMemoryOwn;
        this.nativePtr = cPtr;
    }

    public void viewportCreated() {
        IOpenGLViewModelSWIGJNI.IOpenGLViewModel_ViewportCreated(this.nativePtr, this);
    }

    /**
     * Width and height pass straight through as ints; nothing here checks them for zero or
     * negative values.
     */
    public void viewportSizeChanged(int width, int height) {
        IOpenGLViewModelSWIGJNI.IOpenGLViewModel_ViewportSizeChanged(this.nativePtr, this, width, height);
    }

    public void viewportRender() {
        IOpenGLViewModelSWIGJNI.IOpenGLViewModel_ViewportRender(this.nativePtr, this);
    }

    /**
     * This only signals the native side; the wrapper keeps its pointer until release or dispose.
     */
    public void viewportDestroyed() {
        IOpenGLViewModelSWIGJNI.IOpenGLViewModel_ViewportDestroyed(this.nativePtr, this);
    }
}
