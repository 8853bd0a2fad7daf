/*
 * Wraps a native object with one action, leaveSession, which is forwarded with the stored pointer.
 * release, dispose and finalize share synchronized teardown that deletes the native object only
 * when it is owned, and at most once.
 */
package com.ixnevan.blizz.market.swig.sessionwindow;

import app.ui.NativeHandle;

public class ILeaveSessionViewModel extends NativeHandle {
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
                ILeaveSessionViewModelSWIGJNI.delete_ILeaveSessionViewModel(this.nativePtr);
            }
            this.nativePtr = 0;
        }
    }

    @Override
    public void dispose() {
        super.dispose();
        release();
    }

    /**
     * cMemoryOwn decides whether release deletes the native object or only forgets the pointer.
     */
    public ILeaveSessionViewModel(long cPtr, boolean cMemoryOwn) {
        this.owned = cMemoryOwn;
        this.nativePtr = cPtr;
    }

    public void leaveSession() {
        ILeaveSessionViewModelSWIGJNI.ILeaveSessionViewModel_LeaveSession(this.nativePtr, this);
    }
}
