/*
 * Wraps a native participant list view model behind a Java handle. The list is read by calling
 * getSize and then, for each index, getItemType and one of three getters that wrap the native item
 * pointer for normal, pending or invited entries. Boolean queries report lock and mute
 * availability and lock state; lock, unlock, mute and unmute calls act on the native side. Two
 * registration methods attach list-change and int-signal callbacks. Every call forwards the stored
 * pointer to IParticipantWidgetViewModelSWIGJNI, and release, dispose and finalize share teardown
 * that deletes an owned object once.
 */
package com.ixnevan.blizz.market.swig.sessionwindow;

import com.ixnevan.commonviewmodel.swig.IIntSignalCallback;
import com.ixnevan.commonviewmodel.swig.IListChangeSignalCallback;
import com.ixnevan.commonviewmodel.swig.IStringErrorResultCallback;

import app.ui.InvitedParticipantViewModel;
import app.ui.NativeHandle;
import app.ui.ParticipantViewModel;

public class IParticipantWidgetViewModel extends NativeHandle {
    /**
     * Decides whether release deletes the native object; it is cleared first so the delete happens
     * only once.
     */
    private transient boolean owned;
    private transient long nativePtr;

    @Override
    protected void finalize() {
        release();
    }

    /**
     * Synchronized so that dispose and the finalizer cannot both reach the delete. Afterwards
     * nativePtr is 0, and later calls forward 0 with no check.
     */
    public synchronized void release() {
        if (this.nativePtr != 0) {
            if (this.owned) {
                this.owned = false;
                IParticipantWidgetViewModelSWIGJNI.delete_IParticipantWidgetViewModel(this.nativePtr);
            }
            this.nativePtr = 0;
        }
    }

    @Override
    public void dispose() {
        super.dispose();
        release();
    }

    public IParticipantWidgetViewModel(long cPtr, boolean cMemoryOwn) {
        this.owned = cMemoryOwn;
        this.nativePtr = cPtr;
    }

    public boolean isLockMeetingAvailable() {
        return IParticipantWidgetViewModelSWIGJNI.IParticipantWidgetViewModel_IsLockMeetingAvailable(this.nativePtr, this);
    }

    public boolean isMeetingLocked() {
        return IParticipantWidgetViewModelSWIGJNI.IParticipantWidgetViewModel_IsMeetingLocked(this.nativePtr, this);
    }

    public boolean isMuteAllAvailable() {
        return IParticipantWidgetViewModelSWIGJNI.IParticipantWidgetViewModel_IsMuteAllAvailable(this.nativePtr, this);
    }

    public boolean isUnmuteAllAvailable() {
        return IParticipantWidgetViewModelSWIGJNI.IParticipantWidgetViewModel_IsUnmuteAllAvailable(this.nativePtr, this);
    }

    public boolean isInviteContactAvailable() {
        return IParticipantWidgetViewModelSWIGJNI.IParticipantWidgetViewModel_IsInviteContactAvailable(this.nativePtr, this);
    }

    public long getSize() {
        return IParticipantWidgetViewModelSWIGJNI.IParticipantWidgetViewModel_GetSize(this.nativePtr, this);
    }

    /**
     * Decodes the native int through ParticipantItemType.fromValue, which throws
     * IllegalArgumentException for any int outside 0 to 2.
     */
    public ParticipantItemType getItemType(long index) {
        return ParticipantItemType.fromValue(IParticipantWidgetViewModelSWIGJNI.IParticipantWidgetViewModel_GetItemTypeAtPosition(this.nativePtr, this, index));
    }

    /**
     * The three getters take indexes in the range counted by getSize. Each turns a native 0 into
     * null and otherwise returns a wrapper constructed with ownership true, which the caller then
     * holds.
     */
    public ParticipantViewModel getParticipant(long index) {
        long cPtr = IParticipantWidgetViewModelSWIGJNI.IParticipantWidgetViewModel_GetParticipantAtPosition(this.nativePtr, this, index);
        return cPtr == 0 ? null : new ParticipantViewModel(cPtr, true);
    }

    public IPendingParticipantViewModel getPendingParticipant(long index) {
        long cPtr = IParticipantWidgetViewModelSWIGJNI.IParticipantWidgetViewModel_GetPendingParticipantAtPosition(this.nativePtr, this, index);
        return cPtr == 0 ? null : new IPendingParticipantViewModel(cPtr, true);
    }

    public InvitedParticipantViewModel getInvitedParticipant(long index) {
        long cPtr = IParticipantWidgetViewModelSWIGJNI.IParticipantWidgetViewModel_GetInvitedParticipantAtPosition(this.nativePtr, this, index);
        return cPtr == 0 ? null : new InvitedParticipantViewModel(cPtr, true);
    }

    /**
     * The outcome is reported through the IStringErrorResultCallback, passed both as its native
     * pointer and as the Java object. confirmUnlockMeeting below is a separate call with no
     * callback.
     */
    public void toggleLockedMeeting(IStringErrorResultCallback resultCallback) {
        IParticipantWidgetViewModelSWIGJNI.IParticipantWidgetViewModel_ToggleLockedMeeting(this.nativePtr, this, IStringErrorResultCallback.getCPtr(resultCallback), resultCallback);
    }

    public void confirmUnlockMeeting() {
        IParticipantWidgetViewModelSWIGJNI.IParticipantWidgetViewModel_ConfirmUnlockMeeting(this.nativePtr, this);
    }

    public void muteAll() {
        IParticipantWidgetViewModelSWIGJNI.IParticipantWidgetViewModel_MuteAll(this.nativePtr, this);
    }

    public void unmuteAll() {
        IParticipantWidgetViewModelSWIGJNI.IParticipantWidgetViewModel_UnmuteAll(this.nativePtr, this);
    }

    /**
     * Both registration methods hand over the callback's native pointer along with the callback
     * object.
     */
    public void registerForListChanges(IListChangeSignalCallback callback) {
        IParticipantWidgetViewModelSWIGJNI.IParticipantWidgetViewModel_RegisterForListChanges(this.nativePtr, this, IListChangeSignalCallback.getCPtr(callback), callback);
    }

    public void registerForChanges(IIntSignalCallback callback) {
        IParticipantWidgetViewModelSWIGJNI.IParticipantWidgetViewModel_RegisterForChanges(this.nativePtr, this, IIntSignalCallback.getCPtr(callback), callback);
    }

    public enum ParticipantItemType {
        Normal,
        Pending,
        Invited;

        private final int value = ParticipantItemCounter.counter++;
        // Hands out consecutive values in declaration order
        static class ParticipantItemCounter
        {
            private static int counter = 0;
        }
        public final int getValue() {
            return this.value;
        }

        public static ParticipantItemType fromValue(int init) {
            ParticipantItemType[] values = (ParticipantItemType[]) ParticipantItemType.class.getEnumConstants();
            // Values run Normal 0, Pending 1, Invited 2, matching the ordinals, so fromValue(2)
            // returns values[2], Invited, on the fast path. An input of 3 or -1 fails the bounds
            // test, the scan matches nothing, and the method throws.
            if (init < values.length && init >= 0 && values[init].value == init) {
                return values[init];
            }
            for (ParticipantItemType value : values) {
                if (value.value == init) {
                    return value;
                }
            }
            throw new IllegalArgumentException("No enum " + ParticipantItemType.class + " with value " + init);
        }
    }
}
