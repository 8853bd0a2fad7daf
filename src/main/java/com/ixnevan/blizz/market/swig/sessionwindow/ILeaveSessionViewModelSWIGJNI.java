/*
 * Declares the native leave call and the native deletion, both keyed by the raw pointer.
 */
package com.ixnevan.blizz.market.swig.sessionwindow;

public class ILeaveSessionViewModelSWIGJNI {
    public static final native void ILeaveSessionViewModel_LeaveSession(long cPtr, ILeaveSessionViewModel viewModel);
    public static final native void delete_ILeaveSessionViewModel(long cPtr);
}
