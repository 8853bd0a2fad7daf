/*
 * Declares the three native calls behind IInMeetingSessionViewModel: change registration, deletion
 * and the waiting-room query, each taking the raw native pointer as its first argument.
 */
package com.ixnevan.blizz.market.swig.sessionwindow;

import com.ixnevan.commonviewmodel.swig.IGenericSignalCallback;

public class IInMeetingSessionViewModelSWIGJNI {
    public static final native void IInMeetingSessionViewModel_RegisterForChanges(long cPtr, IInMeetingSessionViewModel iInMeetingSessionViewModel, long callbackPtr, IGenericSignalCallback iGenericSignalCallback);

    public static final native void delete_IInMeetingSessionViewModel(long cPtr);

    public static final native boolean IInMeetingSessionViewModel_IsInWaitingRoom(long cPtr, IInMeetingSessionViewModel iInMeetingSessionViewModel);
}
