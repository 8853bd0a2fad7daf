/*
 * Tears down shared session state in order: the listener leaves the event hub, the session handler
 * is disposed, then preferences, the session manager and the hub itself are released.
 */
package app.ui;

import com.ixnevan.teamviewerlib.event.EventHub;

public class SingletonManager {

	private SessionEventListener eventListener;
	private Disposable sessionHandler;
	
	static private SingletonManager instance = null;

	public static void destroy(){

		if(instance != null){
			instance.destroyInternal();
			// Clearing the reference makes a repeated destroy call do nothing.
			instance = null;
		}
	}

	private void destroyInternal(){
		Logger.i("SingletonManager","destroy");
		EventHub.getInstance().unregisterEventListener(eventListener);
		if(sessionHandler!=null){
			sessionHandler.dispose();
			sessionHandler = null;
		}

		app.ui.EncryptedPreferences.release();
		
		ActiveSessionManager.destroyInstance();
		
		// The hub goes last, after the listener was unregistered from it.
		EventHub.destroy();
	}

	public interface Disposable {

		void dispose();
	}
}
