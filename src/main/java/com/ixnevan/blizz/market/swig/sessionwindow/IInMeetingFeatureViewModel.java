/*
 * Holds a native pointer and an ownership flag and offers only teardown: release, dispose and
 * finalize all lead to one synchronized path that deletes an owned native object at most once.
 */
package com.ixnevan.blizz.market.swig.sessionwindow;

import app.ui.NativeHandle;

public class IInMeetingFeatureViewModel extends NativeHandle {
    private transient long nativePtr;
    private transient boolean owned;

    @Override
    protected void finalize() {
        release();
    }

    /**
     * The pointer is zeroed even when it is not owned, so repeat calls do nothing.
     */
    public synchronized void release() {
        if (this.nativePtr != 0) {
            if (this.owned) {
                this.owned = false;
                IInMeetingFeatureViewModelSWIGJNI.delete_IInMeetingFeatureViewModel(this.nativePtr);
            }
            this.nativePtr = 0;
        }
    }

    @Override
    public void dispose() {
        super.dispose();
        release();
    }
}
