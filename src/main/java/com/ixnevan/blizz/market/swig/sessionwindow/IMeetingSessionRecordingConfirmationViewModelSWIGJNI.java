/*
 * Declares the native calls behind IMeetingSessionRecordingConfirmationViewModel. Each is keyed by
 * the raw pointer with the wrapper passed alongside, and the boolean answer and the callback's
 * pointer and object are passed through unchanged.
 */
package com.ixnevan.blizz.market.swig.sessionwindow;

import com.ixnevan.commonviewmodel.swig.IGenericSignalCallback;

public class IMeetingSessionRecordingConfirmationViewModelSWIGJNI {

  public final static native void IMeetingSessionRecordingConfirmationViewModel_AcceptSessionRecording(long jarg1, IMeetingSessionRecordingConfirmationViewModel jarg1_, boolean jarg2);
  public final static native void IMeetingSessionRecordingConfirmationViewModel_RegisterForRecordingPermissionRequest(long jarg1, IMeetingSessionRecordingConfirmationViewModel jarg1_, long jarg2, IGenericSignalCallback jarg2_);
  /**
   * Frees by pointer alone. Only dispose calls it, and only when the wrapper owns the memory.
   */
  public final static native void delete_IMeetingSessionRecordingConfirmationViewModel(long jarg1);
}
