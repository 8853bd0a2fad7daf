/*
 * Static entry points fetch the main window's native view models and wrap each non-zero handle in
 * its Java class as an owning wrapper. The caller must release that wrapper or leave it to
 * finalize. A zero handle becomes null, so callers must check before use. On the instance side,
 * this class adds its own handle to ViewModelFactoryBase and releases it before the base's.
 */
package app.ui;

import com.ixnevan.blizz.market.swig.mainwindow.MainWindowViewModelFactorySWIGJNI;

public class MainWindowViewModelFactory extends ViewModelFactoryBase {
	/**
	 * This handle is separate from the base's private handle of the same name. owned, by contrast,
	 * is the base's protected field and serves both.
	 */
	private transient long cPtr;

	@Override
	protected void finalize() {
		release();
	}

	@Override
	public synchronized void release() {
		if(cPtr != 0) {
			if (owned) {
                owned = false;
                MainWindowViewModelFactorySWIGJNI.delete_MainWindowViewModelFactory(cPtr);
			}
			cPtr = 0;
		}
		super.release();
	}

	public static AccountSettingsViewModel getAccountSettingsViewModel() {
        long cPtr = MainWindowViewModelFactorySWIGJNI.MainWindowViewModelFactory_GetAccountSettingsViewModel();
        return (cPtr == 0) ? null : new AccountSettingsViewModel(cPtr, true);
	}

	public static JoinMeetingViewModel getJoinMeetingViewModel() {
        long cPtr = MainWindowViewModelFactorySWIGJNI.MainWindowViewModelFactory_GetJoinMeetingViewModel();
		return (cPtr == 0) ? null : new JoinMeetingViewModel(cPtr, true);
	}

	public static BlizzLoginViewModel getBlizzLoginViewModel() {
        long cPtr = MainWindowViewModelFactorySWIGJNI.MainWindowViewModelFactory_GetBlizzLoginViewModel();
		return (cPtr == 0) ? null : new BlizzLoginViewModel(cPtr, true);
	}

	public static SessionStatusViewModel getSessionStatusViewModel() {
        long cPtr = MainWindowViewModelFactorySWIGJNI.MainWindowViewModelFactory_GetSessionStatusViewModel();
		return (cPtr == 0) ? null : new SessionStatusViewModel(cPtr, true);
	}

	public static MeetingFeedbackDecisionViewModel getMeetingFeedbackDecisionViewModel() {
        long cPtr = MainWindowViewModelFactorySWIGJNI.MainWindowViewModelFactory_GetMeetingFeedbackDecisionViewModel();
		return (cPtr == 0) ? null : new MeetingFeedbackDecisionViewModel(cPtr, true);
	}

	public static MeetingFeedbackViewModel getMeetingFeedbackViewModel() {
        long cPtr = MainWindowViewModelFactorySWIGJNI.MainWindowViewModelFactory_GetMeetingFeedbackViewModel();
		return (cPtr == 0) ? null : new MeetingFeedbackViewModel(cPtr, true);
	}

	public static SessionInvitationViewModel getSessionInvitationViewModel() {
        long cPtr = MainWindowViewModelFactorySWIGJNI.MainWindowViewModelFactory_GetSessionInvitationViewModel();
		return (cPtr == 0) ? null : new SessionInvitationViewModel(cPtr, true);
	}

	/**
	 * item is passed straight to native code to choose which incoming session to wrap.
	 */
	public static IncomingSessionViewModel getIncomingSessionViewModel(int item) {
        long cPtr = MainWindowViewModelFactorySWIGJNI.MainWindowViewModelFactory_GetIncomingSessionViewModel(item);
		return (cPtr == 0) ? null : new IncomingSessionViewModel(cPtr, true);
	}

	public static MeetingInvitationHandler2 getMeetingInvitationHandler() {
        long cPtr = MainWindowViewModelFactorySWIGJNI.MainWindowViewModelFactory_GetMeetingInvitationHandler();
		return (cPtr == 0) ? null : new MeetingInvitationHandler2(cPtr, true);
	}

}
