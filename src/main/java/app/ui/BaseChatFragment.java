/*
 * Base for the chat fragments that follows the account login state while the fragment is started.
 * onStart registers the callback and checks the current state at once, and onStop disconnects the
 * callback. When the view model says a login fragment is needed, resetRoot is posted to the main
 * looper, and it runs only if the fragment is still added and not being removed.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;

import com.ixnevan.commonviewmodel.swig.AccountLoginStateChangedSignalCallback;
import com.ixnevan.commonviewmodel.swig.LoginState;
import com.ixnevan.teamviewerlib.swig.tvviewmodels.AccountViewModelLocator;
import com.ixnevan.teamviewerlib.swig.tvviewmodels.ChatFragmentViewModel;

abstract public class BaseChatFragment extends ChildFragment implements ConversationSelectionListener
{
	private final ChatFragmentViewModel fragmentViewModel = AccountViewModelLocator.GetChatFragmentViewModel();

	private final AccountLoginStateChangedSignalCallback loginStateCallback = new AccountLoginStateChangedSignalCallback() {
		@Override
		public void OnLoginStateChanged(LoginState loginState) {
			handleLoginState(loginState);
		}
	};

	@Override
	public void onStart()
	{
		super.onStart();
		fragmentViewModel.RegisterForChanges(loginStateCallback);
		handleLoginState(fragmentViewModel.GetLoginState());

		NotificationHelper.removeNotification(6);
	}

	@Override
	public void onStop()
	{
		super.onStop();

		loginStateCallback.disconnect();
	}

	private void handleLoginState(LoginState state) {
		Logger.debug("ChatFragment", "handle state " + state);
		if(fragmentViewModel.ShouldShowLoginFragment(state)) {
			Handler mainHandler = new Handler(Looper.getMainLooper());
			mainHandler.post(this::showLoginIfNeeded);
		}
	}

	private void showLoginIfNeeded() {
		// Checked again because the posted task can run after the fragment has been detached or
		// has started its removal.
		if(isAdded() && !isRemoving()) {
			resetRoot();
		}
	}
}
