/*
 * Static entry point for the native network layer, the connectivity watchdog and the keep-alive
 * controller. The watchdog forwards connectivity events to NetworkStateListener. On Connected it
 * starts keep-alive; on Disconnected it clears the machine logged-in setting and stops keep-alive.
 * The start and stop methods for the network and the watchdog are separate calls that callers
 * sequence themselves.
 */
package app.ui;

import com.ixnevan.teamviewerlib.network.NativeNetwork;
import com.ixnevan.teamviewerlib.settings.Settings;
import com.ixnevan.teamviewerlib.swig.tvnetwork.INetworkControl;

public final class NetworkManager {
    public enum ConnectionState implements StateNameProvider {
        Offline,
        Connecting,
        Online
    }
    
    /**
     * Constructing the controller registers its settings listener during class initialisation.
     */
    private static final KeepAliveController keepAlive = new KeepAliveController();
	private static final ConnectivityWatchdog.ConnectionChangeListener connectivityListener = new NetworkStateListener();
	/**
	 * Static fields initialise from top to bottom, so connectivityListener already exists when the
	 * watchdog constructor receives it. That constructor also reads AppContext.
	 */
	private static final ConnectivityWatchdog watchdog = new ConnectivityWatchdog(connectivityListener);

    public static void initialize(INetworkControl nCtrl) 
    {
		Logger.info("Network", "Initialize network");
		NativeNetwork.initialize(nCtrl);
	}

	public static void startNetwork() {
		Logger.info("Network", "Start network");
		NativeNetwork.goOnline();
	}

	public static void setShowMessages(boolean showMessages) {
		watchdog.setShowMessages(showMessages);
	}
	
	public static void startWatchdog() {
		Logger.info("Network", "Start watchdog");
		watchdog.register();
	}

	public static void stopWatchdog() {
		Logger.info("Network", "Stop watchdog");
		watchdog.unregister();
	}

	/**
	 * The stop is followed by a start. start() moves the state to Connecting only when it is
	 * currently Offline.
	 */
	public static void restartKeepAlive() {
		keepAlive.stop();
		keepAlive.start();
	}

	public static void stopNetwork() {
		Logger.info("Network", "Stop network");
		NativeNetwork.goOffline();
	}
	
	static final class NetworkStateListener implements ConnectivityWatchdog.ConnectionChangeListener {

		private NetworkStateListener() {}
	
		@Override
		public void onConnectionEvent(ConnectivityWatchdog.ConnectionEvent event) {
			switch (event) {
			case Disconnected: 
				// set not logged in
				Settings.setValue(Settings.Scope.MACHINE, ConnectionSettingKeys.P_IS_LOGGED_IN, false);
				// The logged-in flag is set to false before keep-alive is stopped.
				keepAlive.stop();
				break;
	
			case Connected: 
				keepAlive.start();
				break;
			}		
		}
	}
}
