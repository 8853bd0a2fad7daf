package app.ui;

import android.content.Context;

import com.google.firebase.FirebaseApp;

/**
 * Sets up push delivery. Push is active when the push service could be set up from the app's
 * configuration; without it the app keeps its network up in the network service instead.
 */
public final class PushServiceHelper {

    private static volatile boolean active;

    private PushServiceHelper() {
    }

    public static synchronized void initialize(Context context) {
        FirebaseApp app = FirebaseApp.getApps(context).isEmpty() ? FirebaseApp.initializeApp(context) : FirebaseApp.getInstance();
        active = app != null;
        Logger.info("PushServiceHelper", active ? "push service available" : "push service not configured");
    }

    public static boolean isActive() {
        return active;
    }
}
