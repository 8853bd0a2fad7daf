/*
 * Lists the static natives that hand out each main-window view model as a bare native address,
 * along with the one that frees a factory.
 */
package com.ixnevan.blizz.market.swig.mainwindow;

public class MainWindowViewModelFactorySWIGJNI {
  public final static native void delete_MainWindowViewModelFactory(long jarg1);
  /**
   * Each getter returns only an address; it is left to whoever wraps that address to decide
   * whether the wrapper owns it.
   */
  public final static native long MainWindowViewModelFactory_GetAccountSettingsViewModel();
  public final static native long MainWindowViewModelFactory_GetBlizzLoginViewModel();
  /**
   * This is the one getter that takes an argument, an int passed straight through to native code.
   */
  public final static native long MainWindowViewModelFactory_GetIncomingSessionViewModel(int jarg1);
  public final static native long MainWindowViewModelFactory_GetJoinMeetingViewModel();
  public final static native long MainWindowViewModelFactory_GetMeetingFeedbackDecisionViewModel();
  public final static native long MainWindowViewModelFactory_GetMeetingFeedbackViewModel();
  public final static native long MainWindowViewModelFactory_GetMeetingInvitationHandler();
  public final static native long MainWindowViewModelFactory_GetSessionInvitationViewModel();
  public final static native long MainWindowViewModelFactory_GetSessionStatusViewModel();
}
