/*
 * Registers one lifecycle callback on the Application that sets ActivityTracker's top activity to
 * the activity last resumed and clears it when that activity pauses or is destroyed. init and
 * shutdown are synchronized on the class and share the static application and callbacks fields. A
 * second init is ignored until shutdown, and shutdown before init does nothing.
 */
package app.ui;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Sets up the process-wide parts that need the Application object: it follows the activities'
 * lifecycle so ActivityTracker knows which activity is on top.
 */
public final class AppInitializer {

    private static Application application;
    private static Application.ActivityLifecycleCallbacks callbacks;

    private AppInitializer() {
    }

    public static synchronized void init(Application app) {
        // application doubles as the initialized flag, so repeat calls never register a second
        // callback.
        if (application != null) {
            return;
        }
        application = app;
        callbacks = new TopActivityCallbacks();
        app.registerActivityLifecycleCallbacks(callbacks);
    }

    public static synchronized void shutdown() {
        if (application == null) {
            return;
        }
        // The very instance that was registered must be passed here, which is why it is kept in a
        // field.
        application.unregisterActivityLifecycleCallbacks(callbacks);
        // Cleared so no activity stays referenced once the callbacks are gone.
        ActivityTracker.getInstance().setTopActivity(null);
        callbacks = null;
        application = null;
    }

    private static final class TopActivityCallbacks implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            ActivityTracker.getInstance().setTopActivity(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
            // Clears only when the paused activity is still the top one, so an activity that a
            // later resume has set is kept.
            if (ActivityTracker.getInstance().getTopActivity() == activity) {
                ActivityTracker.getInstance().setTopActivity(null);
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            if (ActivityTracker.getInstance().getTopActivity() == activity) {
                ActivityTracker.getInstance().setTopActivity(null);
            }
        }
    }
}
