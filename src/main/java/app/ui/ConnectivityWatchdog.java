/*
 * Turns Android connectivity broadcasts into Connected or Disconnected events for a single
 * ConnectionChangeListener. The constructor logs the network state at startup. register() and
 * unregister() attach and detach the broadcast receiver on the application context and must be
 * called as a pair. Each broadcast is logged, the active network is looked up, and handleChange
 * picks the event. It can also show a toast when showMessages is set.
 */
package app.ui;

import com.ixnevan.blizz.market.R;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

final class ConnectivityWatchdog {
	/**
	 * Read on every connectivity change. It stays false until setShowMessages(true) is called.
	 */
	private boolean showMessages;
	private final ConnectionChangeListener listener;
	
	ConnectivityWatchdog(ConnectionChangeListener listener) {
		this.listener = listener;
		
		// A missing ConnectivityManager only skips the startup log; the receiver is unaffected.
		ConnectivityManager cm = (ConnectivityManager) AppContext.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (cm != null) {
			logInitialConnectionInfo(cm);
		} else {
			Logger.error("Connectivity", "could not access connectivity service");
		}
	}

	void setShowMessages(boolean showMessages) {
		this.showMessages = showMessages;
	}
	
	void register() {
		Logger.info("Connectivity", "Register connectivity receiver");

		IntentFilter filter = new IntentFilter();
		filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
		AppContext.getContext().registerReceiver(receiver, filter);
	}

	void unregister() {
		Logger.debug("Connectivity", "Unregister connectivity receiver");
		// Android throws IllegalArgumentException for a receiver that is not registered, so this
		// call must follow register().
		AppContext.getContext().unregisterReceiver(receiver);
	}

	protected final BroadcastReceiver receiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
		    // A broadcast without extras is logged, and no event is sent to the listener.
		    Bundle extras = intent.getExtras();
		    if(extras != null) {		    
				boolean isFailover = extras.getBoolean(ConnectivityManager.EXTRA_IS_FAILOVER);
				boolean noConnectivity = extras.getBoolean(ConnectivityManager.EXTRA_NO_CONNECTIVITY);
				String reason = extras.getString(ConnectivityManager.EXTRA_REASON);
				NetworkInfo otherInfo = (NetworkInfo) extras.getParcelable(ConnectivityManager.EXTRA_OTHER_NETWORK_INFO);

				// The active network is taken from the ConnectivityManager when it is available.
				// The network info carried in the intent is used only as a fallback.
				NetworkInfo info = resolveNetworkInfo(context, extras);
	
				logStatusChange(isFailover, noConnectivity, reason, info, otherInfo);
				handleChange(info, otherInfo);
		    } else {
		    	Logger.error("Connectivity", "Intent contains no extras.");		 
		    }
		}

		private NetworkInfo resolveNetworkInfo(Context context, Bundle extras) {
			ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
			if (cm != null) {
				// This can be null when no network is active. handleChange treats null as a lost
				// connection.
				return cm.getActiveNetworkInfo();
				
			} else {
				Logger.warning("Connectivity", "Connectivity changed. Cannot retrieve ConnectivityManager.");
				return (NetworkInfo) extras.getParcelable(ConnectivityManager.EXTRA_NETWORK_INFO);
			}
		}		
	};
	
	/**
	 * Decision rules: an active network that is connected or connecting gives Connected. A
	 * disconnected active network with an alternate network present gives only a log line and an
	 * optional toast, with no event. Any other case, including a null active network, gives
	 * Disconnected. For example, if Wi-Fi drops while mobile data arrives as the other network,
	 * the listener hears nothing and keep-alive is left running.
	 */
	private void handleChange(NetworkInfo active, NetworkInfo other) {
		if (active != null) {
			// A network that is still connecting already counts as connected here.
			if (active.isConnectedOrConnecting()) {
				listener.onConnectionEvent(ConnectionEvent.Connected);
				
			} else if (other != null) {
				Logger.debug("Connectivity", "Alternative network available, trying to reconnect.");

				if (showMessages) {
					NotificationHelper.showToastRes(R.string.tv_message_TcpReconnectStarted);
				}
					
			} else {
				Logger.debug("Connectivity", "Connection lost.");
				
				if (showMessages) {
					NotificationHelper.showToastRes(R.string.tv_Connection_lost);
				}

				listener.onConnectionEvent(ConnectionEvent.Disconnected);
			}
			
		} else {
			Logger.error("Connectivity", "No active network available.");
			Logger.debug("Connectivity", "Connection lost.");
			
			if (showMessages) {
				NotificationHelper.showToastRes(R.string.tv_Connection_lost);
			}
			
			listener.onConnectionEvent(ConnectionEvent.Disconnected);
		}
	}
	
	/**
	 * Logs the startup network state to the "Connectivity" tag. A null active network is logged as
	 * an error instead of its type and state.
	 */
	private static void logInitialConnectionInfo(ConnectivityManager cm)
	{
		NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
		Logger.e("Connectivity", " ------------------- Initial connection info ------------------- ");
		Logger.e("Connectivity", "  -");
		if(activeNetwork != null)
		{			
			Logger.e("Connectivity", " - Networktype:  " + activeNetwork.getTypeName());
			Logger.e("Connectivity", " - Networkstate: " + activeNetwork.getState().name());
		}
		else
		{
			Logger.error("Connectivity", "NO NETWORK ACTIVE!");
		}
		
		Logger.e("Connectivity", "  -");		
		Logger.e("Connectivity", "  - Prefered Network:" + cm.getNetworkPreference());
		Logger.e("Connectivity", " ------------------- Initial connection info ------------------- ");
	}
	
	/**
	 * Writes one block per broadcast, including the active and alternate networks only when they
	 * are non-null.
	 */
	private static void logStatusChange(boolean isFailover, boolean noConnectivity, String reason, NetworkInfo active, NetworkInfo other)
	{		
		Logger.e("Connectivity", " ------------- ConnectivityStatusChange ------------- ");		
		Logger.e("Connectivity", " - ");
		Logger.e("Connectivity", " - No connectivity: " + noConnectivity);
		Logger.e("Connectivity", " - FailOver: " + isFailover);
		Logger.e("Connectivity", " - Reason: " + reason);
		
		if (active != null)
		{
			Logger.e("Connectivity", " - ");
			Logger.e("Connectivity", " - Active network - ");			
			Logger.e("Connectivity", " - Type: " + active.getTypeName());
			Logger.e("Connectivity", " - State: " + active.getState().toString());
			Logger.e("Connectivity", " - Failover: " + active.isFailover());
			Logger.e("Connectivity", " - Roaming: " + active.isRoaming());
		}
		
		if (other != null)
		{
			Logger.e("Connectivity", " - ");
			Logger.e("Connectivity", " - Alternate network - ");			
			Logger.e("Connectivity", " - Type: " + other.getTypeName());
			Logger.e("Connectivity", " - State: " + other.getState().toString());
			Logger.e("Connectivity", " - Failover: " + other.isFailover());
			Logger.e("Connectivity", " - Roaming: " + other.isRoaming());
		}
	}		
	
	/**
	 * The listener only ever receives these two outcomes.
	 */
	enum ConnectionEvent {
		Connected,
		Disconnected
	}
	
	interface ConnectionChangeListener {
		void onConnectionEvent(ConnectionEvent event);
	}
}
