/*
 * Declares the native calls behind IParticipantWidgetViewModel. Each takes the raw pointer first
 * and, except for the delete, the Java wrapper. The registrations and the lock toggle pass each
 * callback twice, as its native pointer and as the object. Item access is split into a size, an
 * int type per position, and three position getters that return raw pointers.
 */
package com.ixnevan.blizz.market.swig.sessionwindow;

import com.ixnevan.commonviewmodel.swig.IIntSignalCallback;
import com.ixnevan.commonviewmodel.swig.IListChangeSignalCallback;
import com.ixnevan.commonviewmodel.swig.IStringErrorResultCallback;

public class IParticipantWidgetViewModelSWIGJNI {
    public static final native void IParticipantWidgetViewModel_RegisterForChanges(long cPtr, IParticipantWidgetViewModel iParticipantWidgetViewModel, long callbackPtr, IIntSignalCallback iIntSignalCallback);

    public static final native void IParticipantWidgetViewModel_RegisterForListChanges(long cPtr, IParticipantWidgetViewModel iParticipantWidgetViewModel, long callbackPtr, IListChangeSignalCallback iListChangeSignalCallback);

    /**
     * The lock toggle reports its outcome through the IStringErrorResultCallback; the
     * confirm-unlock call below takes no callback.
     */
    public static final native void IParticipantWidgetViewModel_ToggleLockedMeeting(long cPtr, IParticipantWidgetViewModel iParticipantWidgetViewModel, long callbackPtr, IStringErrorResultCallback iStringErrorResultCallback);

    public static final native boolean IParticipantWidgetViewModel_IsInviteContactAvailable(long cPtr, IParticipantWidgetViewModel iParticipantWidgetViewModel);

    public static final native void delete_IParticipantWidgetViewModel(long cPtr);
    /**
     * The position getters return raw pointers; IParticipantWidgetViewModel wraps each with
     * ownership true, or returns null when the pointer is 0.
     */
    public static final native long IParticipantWidgetViewModel_GetInvitedParticipantAtPosition(long cPtr, IParticipantWidgetViewModel iParticipantWidgetViewModel, long position);
    public static final native void IParticipantWidgetViewModel_ConfirmUnlockMeeting(long cPtr, IParticipantWidgetViewModel iParticipantWidgetViewModel);
    public static final native void IParticipantWidgetViewModel_UnmuteAll(long cPtr, IParticipantWidgetViewModel iParticipantWidgetViewModel);
    public static final native void IParticipantWidgetViewModel_MuteAll(long cPtr, IParticipantWidgetViewModel iParticipantWidgetViewModel);
    public static final native long IParticipantWidgetViewModel_GetPendingParticipantAtPosition(long cPtr, IParticipantWidgetViewModel iParticipantWidgetViewModel, long position);
    public static final native long IParticipantWidgetViewModel_GetParticipantAtPosition(long cPtr, IParticipantWidgetViewModel iParticipantWidgetViewModel, long position);
    /**
     * Returns the int that ParticipantItemType.fromValue decodes; any value outside 0 to 2 makes
     * fromValue throw.
     */
    public static final native int IParticipantWidgetViewModel_GetItemTypeAtPosition(long cPtr, IParticipantWidgetViewModel iParticipantWidgetViewModel, long position);
    public static final native long IParticipantWidgetViewModel_GetSize(long cPtr, IParticipantWidgetViewModel iParticipantWidgetViewModel);
    /**
     * The last four calls are boolean queries, each taking only the pointer and the wrapper.
     */
    public static final native boolean IParticipantWidgetViewModel_IsUnmuteAllAvailable(long cPtr, IParticipantWidgetViewModel iParticipantWidgetViewModel);
    public static final native boolean IParticipantWidgetViewModel_IsMuteAllAvailable(long cPtr, IParticipantWidgetViewModel iParticipantWidgetViewModel);
    public static final native boolean IParticipantWidgetViewModel_IsMeetingLocked(long cPtr, IParticipantWidgetViewModel iParticipantWidgetViewModel);
    public static final native boolean IParticipantWidgetViewModel_IsLockMeetingAvailable(long cPtr, IParticipantWidgetViewModel iParticipantWidgetViewModel);
}
