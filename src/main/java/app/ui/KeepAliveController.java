/*
 * Tracks the keep-alive state as Offline, Connecting or Online and publishes each accepted change
 * as EVENT_KEEP_ALIVE_STATE_CHANGED on EventHub. start() asks for Connecting and starts the native
 * keep-alive. Changes to the machine's logged-in setting ask for Online or Offline. The
 * synchronized setState drops any request that is not an allowed transition.
 */
package app.ui;

import com.ixnevan.teamviewerlib.NativeLibTvExt;
import com.ixnevan.teamviewerlib.event.EventHub;
import com.ixnevan.teamviewerlib.network.NativeNetwork;
import com.ixnevan.teamviewerlib.settings.Settings;

final class KeepAliveController {
	private NetworkManager.ConnectionState state = NetworkManager.ConnectionState.Offline;
	
	KeepAliveController() {
        // Subscribes to the machine-scoped logged-in flag as soon as the controller is
        // constructed.
        Settings.getInstance().registerListener(
        		settingsListener, 
        		Settings.Scope.MACHINE, 
        		ConnectionSettingKeys.P_IS_LOGGED_IN);
	}

	void start() 
	{
		Logger.debug("KeepAlive", "Start");

		// Connecting is entered, and the keep-alive started, only when the native library is
		// initialized.
		if (NativeLibTvExt.isInitialized()) {
			setState(NetworkManager.ConnectionState.Connecting);
			NativeNetwork.startKeepAlive();
		}
	}
	
	void stop() 
	{
		Logger.debug("KeepAlive", "Stop");
		// Stopping does not change the tracked state; the state becomes Offline only when the
		// login flag turns false.
		NativeNetwork.stopKeepAlive();
	}
	
	private final LoginStateListener settingsListener = new LoginStateListener() {
		@Override
		public void onLoginChanged(boolean keepAliveLogin, boolean _isLoggedIn) {
		    // Only the second argument is used. A true value requests Online, and a false value
		    // requests Offline.
		    setState(_isLoggedIn ? NetworkManager.ConnectionState.Online : NetworkManager.ConnectionState.Offline);
		}
	};

	/**
	 * Allowed transitions: Offline is reached from Online or Connecting, Connecting only from
	 * Offline, and Online from Offline or Connecting. Repeating the current state is ignored, so
	 * no duplicate event fires. For example, calling start() while Online leaves the state at
	 * Online.
	 */
	private synchronized void setState(NetworkManager.ConnectionState state) {
		switch (state) {
		case Offline:
			if (this.state == NetworkManager.ConnectionState.Online || this.state == NetworkManager.ConnectionState.Connecting) {
				applyState(NetworkManager.ConnectionState.Offline);
			}
			break;
			
		case Connecting:
			if (this.state == NetworkManager.ConnectionState.Offline) {
				applyState(NetworkManager.ConnectionState.Connecting);
			}
			break;
			
		case Online:
			if (this.state == NetworkManager.ConnectionState.Offline || this.state == NetworkManager.ConnectionState.Connecting) {
				applyState(NetworkManager.ConnectionState.Online);
			}
			break;
			
		default: break;
		}
	}
	
	private void applyState(NetworkManager.ConnectionState state) {		
		Logger.debug("KeepAlive", state.name());
		
		// The field is updated before the event fires. Because the caller holds the lock,
		// listeners run while it is still held.
		this.state = state;
		
		EventArgs eventArgs = new EventArgs();
        eventArgs.put(EventKey.EP_ONLINE_STATE, state);
        EventHub.getInstance().triggerEvent(EventHub.EventType.EVENT_KEEP_ALIVE_STATE_CHANGED, eventArgs);
	}	
}
