package com.ixnevan.blizz.market;

import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;
import com.ixnevan.teamviewerlib.event.EventHub;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import java.lang.reflect.Field;

import app.ui.ActivityTracker;

/**
 * Each test's app starts as in a new process. Robolectric keeps the static state of the app's and
 * the libraries' classes from one test to the next, so before the app is created, an earlier app's
 * event listeners are dropped, its activities count as stopped, and the push library's apps and
 * token store (bound to an earlier app) are dropped. Robolectric finds this through
 * META-INF/services.
 */
public class NewProcess implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        EventHub.destroy();
        ActivityTracker tracker = ActivityTracker.getInstance();
        while (!tracker.hasNoCurrentActivity()) {
            tracker.onActivityStopped(tracker.getCurrentActivity());
        }
        FirebaseApp.clearInstancesForTest();
        try {
            Field store = FirebaseInstanceId.class.getDeclaredField("zzar");
            store.setAccessible(true);
            store.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
