/*
 * Static entry points that fetch the native view models of a session window, each chosen by an
 * integer binding group id, and wrap them in Java objects. Every getter follows one pattern: call
 * the native factory, return null when it yields a zero pointer, and otherwise build a wrapper
 * with ownership set to true. Releasing or finalizing that wrapper then deletes the native object
 * it received. Most results use the generated wrappers from the sessionwindow package, while
 * VideoWidgetViewModel and PresenterHandoverViewModel come from this package. On the instance
 * side, the only work is freeing the factory's own native pointer in release.
 */
package app.ui;

import com.ixnevan.blizz.market.swig.sessionwindow.IAudioVoipViewModel;
import com.ixnevan.blizz.market.swig.sessionwindow.IAudioWidgetViewModel;
import com.ixnevan.blizz.market.swig.sessionwindow.IChatWidgetViewModel;
import com.ixnevan.blizz.market.swig.sessionwindow.IClientViewModel;
import com.ixnevan.blizz.market.swig.sessionwindow.IConferenceWidgetViewModel;
import com.ixnevan.blizz.market.swig.sessionwindow.IInMeetingSessionViewModel;
import com.ixnevan.blizz.market.swig.sessionwindow.IInviteContactViewModel;
import com.ixnevan.blizz.market.swig.sessionwindow.ILeaveSessionViewModel;
import com.ixnevan.blizz.market.swig.sessionwindow.IParticipantWidgetViewModel;
import com.ixnevan.blizz.market.swig.sessionwindow.IRemoteVideoListViewModel;
import com.ixnevan.blizz.market.swig.sessionwindow.IRequestScreenSharingViewModel;
import com.ixnevan.blizz.market.swig.sessionwindow.IScreenShareViewModel;
import com.ixnevan.blizz.market.swig.sessionwindow.ISpeakingIndicatorViewModel;
import com.ixnevan.blizz.market.swig.sessionwindow.IWaitingRoomViewModel;
import com.ixnevan.blizz.market.swig.sessionwindow.SessionWindowViewModelFactorySWIGJNI;

public class SessionWindowViewModelFactory extends ViewModelFactoryBase {
  /**
   * Native address of the factory instance itself. It is separate from the pointers the static
   * getters return, which belong to the wrappers those getters create.
   */
  private transient long cPtr;

  @Override
  protected void finalize() {
    release();
  }

  /**
   * Deletes the factory's native object when the owned flag inherited from ViewModelFactoryBase is
   * set, then zeroes the pointer, then lets the base class release its own state. The base call
   * runs even when the pointer was already zero.
   */
  @Override
  public synchronized void release() {
    if (cPtr != 0) {
      if (owned) {
        owned = false;
        SessionWindowViewModelFactorySWIGJNI.delete_SessionWindowViewModelFactory(cPtr);
      }
      cPtr = 0;
    }
    super.release();
  }

  /**
   * A zero pointer is returned as null instead of a wrapper around address 0, so callers must
   * null-check the result of this and every other getter here.
   */
  public static IClientViewModel getClientViewModel(int bindingGroupId) {
    long cPtr = SessionWindowViewModelFactorySWIGJNI
        .SessionWindowViewModelFactory_GetClientViewModel(bindingGroupId);
    // Passing true hands deletion of the native object to the returned wrapper's release or
    // finalizer.
    return (cPtr == 0) ? null : new IClientViewModel(cPtr, true);
  }

  public static IInMeetingSessionViewModel getInMeetingSessionViewModel(int bindingGroupId) {
    long cPtr = SessionWindowViewModelFactorySWIGJNI
        .SessionWindowViewModelFactory_GetInMeetingSessionViewModel(bindingGroupId);
    return (cPtr == 0) ? null : new IInMeetingSessionViewModel(cPtr, true);
  }

  /**
   * Same pattern as the other getters: the binding group id goes to native code unchanged, and a
   * zero result becomes null.
   */
  public static IWaitingRoomViewModel getWaitingRoomViewModel(int bindingGroupId) {
    long cPtr = SessionWindowViewModelFactorySWIGJNI
        .SessionWindowViewModelFactory_GetWaitingRoomViewModel(bindingGroupId);
    return (cPtr == 0) ? null : new IWaitingRoomViewModel(cPtr, true);
  }

  public static ILeaveSessionViewModel getLeaveSessionViewModel(int bindingGroupId) {
    long cPtr = SessionWindowViewModelFactorySWIGJNI
        .SessionWindowViewModelFactory_GetLeaveSessionViewModel(bindingGroupId);
    return (cPtr == 0) ? null : new ILeaveSessionViewModel(cPtr, true);
  }

  public static IAudioWidgetViewModel getAudioWidgetViewModel(int bindingGroupId) {
    long cPtr = SessionWindowViewModelFactorySWIGJNI
        .SessionWindowViewModelFactory_GetAudioWidgetViewModel(bindingGroupId);
    return (cPtr == 0) ? null : new IAudioWidgetViewModel(cPtr, true);
  }

  public static IAudioVoipViewModel getAudioVoipViewModel(int bindingGroupId) {
    long cPtr = SessionWindowViewModelFactorySWIGJNI
        .SessionWindowViewModelFactory_GetAudioVoipViewModel(bindingGroupId);
    return (cPtr == 0) ? null : new IAudioVoipViewModel(cPtr, true);
  }

  public static IConferenceWidgetViewModel getConferenceWidgetViewModel(int bindingGroupId) {
    long cPtr = SessionWindowViewModelFactorySWIGJNI
        .SessionWindowViewModelFactory_GetConferenceWidgetViewModel(bindingGroupId);
    return (cPtr == 0) ? null : new IConferenceWidgetViewModel(cPtr, true);
  }

  /**
   * The returned wrapper owns its native object, so dropping it without calling release leaves
   * deletion to the finalizer.
   */
  public static IParticipantWidgetViewModel getParticipantWidgetViewModel(int bindingGroupId) {
    long cPtr = SessionWindowViewModelFactorySWIGJNI
        .SessionWindowViewModelFactory_GetParticipantWidgetViewModel(bindingGroupId);
    return (cPtr == 0) ? null : new IParticipantWidgetViewModel(cPtr, true);
  }

  public static IChatWidgetViewModel getChatWidgetViewModel(int bindingGroupId) {
    long cPtr = SessionWindowViewModelFactorySWIGJNI
        .SessionWindowViewModelFactory_GetChatWidgetViewModel(bindingGroupId);
    return (cPtr == 0) ? null : new IChatWidgetViewModel(cPtr, true);
  }

  /**
   * Unlike most getters here, this returns the app.ui VideoWidgetViewModel, whose Resolution and
   * ResolutionVector types are defined in this package.
   */
  public static VideoWidgetViewModel getVideoWidgetViewModel(int bindingGroupId) {
    long cPtr = SessionWindowViewModelFactorySWIGJNI
        .SessionWindowViewModelFactory_GetVideoWidgetViewModel(bindingGroupId);
    return (cPtr == 0) ? null : new VideoWidgetViewModel(cPtr, true);
  }

  public static IRemoteVideoListViewModel getRemoteVideoListViewModel(int bindingGroupId) {
    long cPtr = SessionWindowViewModelFactorySWIGJNI
        .SessionWindowViewModelFactory_GetRemoteVideoListViewModel(bindingGroupId);
    return (cPtr == 0) ? null : new IRemoteVideoListViewModel(cPtr, true);
  }

  public static IScreenShareViewModel getScreenShareViewModel(int bindingGroupId) {
    long cPtr = SessionWindowViewModelFactorySWIGJNI
        .SessionWindowViewModelFactory_GetScreenShareViewModel(bindingGroupId);
    return (cPtr == 0) ? null : new IScreenShareViewModel(cPtr, true);
  }

  /**
   * participantId is passed as a long along with the binding group id, and the native factory uses
   * the pair to pick the indicator. getSpeakingIndicatorViewModelOfMyself returns the same wrapper
   * type but takes no participant id.
   */
  public static ISpeakingIndicatorViewModel getSpeakingIndicatorViewModel(int bindingGroupId,
                                                                          long participantId) {
    long cPtr = SessionWindowViewModelFactorySWIGJNI
        .SessionWindowViewModelFactory_GetSpeakingIndicatorViewModel(bindingGroupId, participantId);
    return (cPtr == 0) ? null : new ISpeakingIndicatorViewModel(cPtr, true);
  }

  /**
   * Takes only the binding group id; the zero check and ownership match the other getters.
   */
  public static ISpeakingIndicatorViewModel getSpeakingIndicatorViewModelOfMyself(int bindingGroupId) {
    long cPtr = SessionWindowViewModelFactorySWIGJNI
        .SessionWindowViewModelFactory_GetSpeakingIndicatorViewModelOfMyself(bindingGroupId);
    return (cPtr == 0) ? null : new ISpeakingIndicatorViewModel(cPtr, true);
  }

  public static IRequestScreenSharingViewModel getRequestScreenSharingViewModel(int bindingGroupId) {
    long cPtr = SessionWindowViewModelFactorySWIGJNI
        .SessionWindowViewModelFactory_GetRequestScreenSharingViewModel(bindingGroupId);
    return (cPtr == 0) ? null : new IRequestScreenSharingViewModel(cPtr, true);
  }

  /**
   * Returns this package's PresenterHandoverViewModel, so the caller can call
   * acceptPresenterHandover and registerForChanges on it directly.
   */
  public static PresenterHandoverViewModel getPresenterHandoverViewModel(int bindingGroupId) {
    long cPtr = SessionWindowViewModelFactorySWIGJNI
        .SessionWindowViewModelFactory_GetPresenterHandoverViewModel(bindingGroupId);
    return (cPtr == 0) ? null : new PresenterHandoverViewModel(cPtr, true);
  }

  /**
   * Last getter in the same pattern: a null result means the native factory gave back a zero
   * pointer.
   */
  public static IInviteContactViewModel getInviteContactViewModel(int bindingGroupId) {
    long cPtr = SessionWindowViewModelFactorySWIGJNI
        .SessionWindowViewModelFactory_GetInviteContactViewModel(bindingGroupId);
    return (cPtr == 0) ? null : new IInviteContactViewModel(cPtr, true);
  }
}
