/*
 * Implements JoinMeetingModel by forwarding each method to native code through swigCPtr. It covers
 * joining by meeting id and alias, starting a personal meeting, and reading the enablement,
 * offline and personal meeting id state as live-data wrappers. Join errors come back only through
 * the IStringErrorResultCallback argument. The native object is freed by delete, which finalize
 * also calls.
 */
package com.ixnevan.blizz.market.swig.mainwindow;

import com.ixnevan.commonviewmodel.swig.IStringErrorResultCallback;
import com.ixnevan.nativelivedatalib.swig.NativeLiveDataBool;
import com.ixnevan.nativelivedatalib.swig.NativeLiveDataString;

import common.JoinMeetingModel;

public
class IJoinMeetingViewModel implements JoinMeetingModel
{
  public transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public
  IJoinMeetingViewModel(final long cPtr, final boolean cMemoryOwn)
  {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Clears ownership before the native free so repeated calls free at most once; the pointer is
   * zeroed either way.
   */
  public synchronized
  void delete()
  {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IJoinMeetingViewModelSWIGJNI.delete_IJoinMeetingViewModel(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public
  void finalize()
  {
    delete();
  }

  /**
   * Sends the id, the alias and the callback's native pointer plus Java object in one call;
   * because the method returns nothing, failures surface only through errorCallback.
   */
  @Override
  public
  void joinMeeting(final String meetingId, final String meetingAlias, final IStringErrorResultCallback errorCallback)
  {
    IJoinMeetingViewModelSWIGJNI.IJoinMeetingViewModel_JoinMeeting(swigCPtr, this, meetingId, meetingAlias, IStringErrorResultCallback.getCPtr(errorCallback), errorCallback);
  }

  @Override
  public
  NativeLiveDataBool isJoinMeetingEnabled()
  {
    // Each call builds a new NativeLiveDataBool around the returned pointer with false as its
    // second argument, so callers get separate wrappers.
    return new NativeLiveDataBool(IJoinMeetingViewModelSWIGJNI.IJoinMeetingViewModel_IsJoinMeetingEnabled(swigCPtr, this), false);
  }

  @Override
  public
  void startPersonalMeeting()
  {
    IJoinMeetingViewModelSWIGJNI.IJoinMeetingViewModel_StartPersonalMeeting(swigCPtr, this);
  }

  @Override
  public
  NativeLiveDataBool showOfflineView()
  {
    return new NativeLiveDataBool(IJoinMeetingViewModelSWIGJNI.IJoinMeetingViewModel_ShowOfflineView(swigCPtr, this), false);
  }

  @Override
  public
  NativeLiveDataString getPersonalMeetingId()
  {
    return new NativeLiveDataString(IJoinMeetingViewModelSWIGJNI.IJoinMeetingViewModel_GetPersonalMeetingId(swigCPtr, this), false);
  }

  @Override
  public
  NativeLiveDataBool isStartMeetingEnabled()
  {
    return new NativeLiveDataBool(IJoinMeetingViewModelSWIGJNI.IJoinMeetingViewModel_IsStartMeetingEnabled(swigCPtr, this), false);
  }
}
