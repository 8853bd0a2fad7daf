/*
 * Wraps a native pending participant: the name and picture URL getters, the accept and deny
 * actions and int-signal change registration all forward the stored pointer to
 * IPendingParticipantViewModelSWIGJNI. IParticipantWidgetViewModel.getPendingParticipant creates
 * instances with ownership true, so release, dispose or finalization of such an instance deletes
 * the native object, once.
 */
package com.ixnevan.blizz.market.swig.sessionwindow;

import com.ixnevan.commonviewmodel.swig.IIntSignalCallback;

import app.ui.NativeHandle;

public class IPendingParticipantViewModel extends NativeHandle {
    private transient boolean owned;
    private transient long nativePtr;

    @Override
    protected void finalize() {
        release();
    }

    /**
     * The pointer is zeroed even for a borrowed object, so repeat calls do nothing.
     */
    public synchronized void release() {
        if (this.nativePtr != 0) {
            if (this.owned) {
                this.owned = false;
                IPendingParticipantViewModelSWIGJNI.delete_IPendingParticipantViewModel(this.nativePtr);
            }
            this.nativePtr = 0;
        }
    }

    @Override
    public void dispose() {
        super.dispose();
        release();
    }

    public IPendingParticipantViewModel(long cPtr, boolean cMemoryOwn) {
        this.owned = cMemoryOwn;
        this.nativePtr = cPtr;
    }

    public String getName() {
        return IPendingParticipantViewModelSWIGJNI.IPendingParticipantViewModel_GetName(this.nativePtr, this);
    }

    public String getAccountPictureUrl() {
        return IPendingParticipantViewModelSWIGJNI.IPendingParticipantViewModel_GetAccountPictureUrl(this.nativePtr, this);
    }

    /**
     * accept and deny only forward to native code; the wrapper keeps its pointer afterwards.
     */
    public void accept() {
        IPendingParticipantViewModelSWIGJNI.IPendingParticipantViewModel_Accept(this.nativePtr, this);
    }

    public void deny() {
        IPendingParticipantViewModelSWIGJNI.IPendingParticipantViewModel_Deny(this.nativePtr, this);
    }

    public void registerForChanges(IIntSignalCallback callback) {
        IPendingParticipantViewModelSWIGJNI.IPendingParticipantViewModel_RegisterForChanges(this.nativePtr, this, IIntSignalCallback.getCPtr(callback), callback);
    }
}
