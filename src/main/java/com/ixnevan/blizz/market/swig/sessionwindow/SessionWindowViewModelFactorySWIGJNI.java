/*
 * Declares the native calls of a session window view model factory. Each getter takes an int and
 * returns one view model's raw native address as a long. No getter takes a factory address.
 */
package com.ixnevan.blizz.market.swig.sessionwindow;

public class SessionWindowViewModelFactorySWIGJNI {
  /**
   * The only call that takes a native address as input; the getters below work from the int alone.
   */
  public final static native void delete_SessionWindowViewModelFactory(long jarg1);
  public final static native long SessionWindowViewModelFactory_GetClientViewModel(int jarg1);
  public final static native long SessionWindowViewModelFactory_GetAudioWidgetViewModel(int jarg1);
  public final static native long SessionWindowViewModelFactory_GetAudioVoipViewModel(int jarg1);
  public final static native long SessionWindowViewModelFactory_GetRemoteVideoListViewModel(int jarg1);
  public final static native long SessionWindowViewModelFactory_GetLeaveSessionViewModel(int jarg1);
  public final static native long SessionWindowViewModelFactory_GetWaitingRoomViewModel(int jarg1);
  public final static native long SessionWindowViewModelFactory_GetPresenterHandoverViewModel(int jarg1);
  public final static native long SessionWindowViewModelFactory_GetInMeetingSessionViewModel(int jarg1);
  public final static native long SessionWindowViewModelFactory_GetVideoWidgetViewModel(int jarg1);
  public final static native long SessionWindowViewModelFactory_GetRequestScreenSharingViewModel(int jarg1);
  public final static native long SessionWindowViewModelFactory_GetScreenShareViewModel(int jarg1);
  /**
   * The only getter with a second argument, a long that is passed to native code after the int.
   */
  public final static native long SessionWindowViewModelFactory_GetSpeakingIndicatorViewModel(int jarg1, long jarg2);
  /**
   * Takes just the int, unlike the speaking indicator getter above it.
   */
  public final static native long SessionWindowViewModelFactory_GetSpeakingIndicatorViewModelOfMyself(int jarg1);
  public final static native long SessionWindowViewModelFactory_GetChatWidgetViewModel(int jarg1);
  public final static native long SessionWindowViewModelFactory_GetInviteContactViewModel(int jarg1);
  public final static native long SessionWindowViewModelFactory_GetParticipantWidgetViewModel(int jarg1);
  public final static native long SessionWindowViewModelFactory_GetConferenceWidgetViewModel(int jarg1);
}
