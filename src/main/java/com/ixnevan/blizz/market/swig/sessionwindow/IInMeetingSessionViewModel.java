/*
 * Wraps a native session view model. The constructor stores the pointer and ownership flag, and
 * isInWaitingRoom and registerForChanges forward them to IInMeetingSessionViewModelSWIGJNI.
 * release, dispose and finalize share a teardown path that deletes an owned object once.
 */
package com.ixnevan.blizz.market.swig.sessionwindow;

import com.ixnevan.commonviewmodel.swig.IGenericSignalCallback;

import app.ui.NativeHandle;

public class IInMeetingSessionViewModel extends NativeHandle {
    private transient boolean owned;
    private transient long nativePtr;

    @Override
    protected void finalize() {
        release();
    }

    /**
     * owned is cleared before the delete and the pointer is zeroed afterwards, so a second call,
     * for example from the finalizer after dispose, cannot delete again.
     */
    public synchronized void release() {
        if (this.nativePtr != 0) {
            if (this.owned) {
                this.owned = false;
                IInMeetingSessionViewModelSWIGJNI.delete_IInMeetingSessionViewModel(this.nativePtr);
            }
            this.nativePtr = 0;
        }
    }

    @Override
    public void dispose() {
        super.dispose();
        release();
    }

    public IInMeetingSessionViewModel(long cPtr, boolean cMemoryOwn) {
        this.owned = cMemoryOwn;
        this.nativePtr = cPtr;
    }

    public boolean isInWaitingRoom() {
        return IInMeetingSessionViewModelSWIGJNI.IInMeetingSessionViewModel_IsInWaitingRoom(this.nativePtr, this);
    }

    /**
     * Gives native code both the callback's pointer and the callback object.
     */
    public void registerForChanges(IGenericSignalCallback callback) {
        IInMeetingSessionViewModelSWIGJNI.IInMeetingSessionViewModel_RegisterForChanges(this.nativePtr, this, IGenericSignalCallback.getCPtr(callback), callback);
    }
}
