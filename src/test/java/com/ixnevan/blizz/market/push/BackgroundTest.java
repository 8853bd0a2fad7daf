/*
 * Checks the app when push cannot be configured: on startup it asks to start NetworkServiceBlizz,
 * which keeps the core network online from a foreground service until the app's task is removed.
 * The service is built from the exact intent the app sent, so the test exercises the same start
 * path. A second test feeds low-memory and configuration callbacks straight to the application and
 * reads the results back from the toast and the native resource texts.
 */
package com.ixnevan.blizz.market.push;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Looper;

import com.ixnevan.blizz.market.application.NetworkServiceBlizz;
import com.ixnevan.teamviewerlib.swig.tvnetwork.EOnlineState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowResources;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import java.time.Duration;
import java.util.Locale;

import nativecore.Network;
import nativecore.ShadowNativeResources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

/** The app without push (no push service set up): its network runs in the network service. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** An app whose push service can't be set up: its resources hold no push configuration. */
    @Implements(Resources.class)
    public static class ShadowResourcesWithoutPush extends ShadowResources {
        @RealObject
        private Resources resources;

        @Implementation
        protected int getIdentifier(String name, String defType, String defPackage) {
            // Only for google_app_id it returns 0, the value Resources.getIdentifier gives for a
            // resource it cannot find; every other lookup goes through the reflector to the real
            // method, so the rest of the app resolves normally.
            return name.equals("google_app_id") ? 0 : reflector(ResourcesReflector.class, resources).getIdentifier(name, defType, defPackage);
        }

        @ForType(Resources.class)
        interface ResourcesReflector {
            @Direct
            int getIdentifier(String name, String defType, String defPackage);
        }
    }

    @Test
    @Config(shadows = ShadowResourcesWithoutPush.class)
    public void theStartedAppRunsTheNetworkInAForegroundServiceUntilItsTaskIsRemoved() {
        // Runs the startup work queued on the main looper, during which the app records the
        // service start.
        shadowOf(Looper.getMainLooper()).idle();
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(NetworkServiceBlizz.class.getName(), start.getComponent().getClassName());
        // onStartCommand receives flags 0 and start id 1, the values of a first start without
        // redelivery.
        ServiceController<NetworkServiceBlizz> service = Robolectric.buildService(NetworkServiceBlizz.class, start).create().startCommand(0, 1);
        assertEquals(EOnlineState.Online, Network.get().state);
        Notification shown = shadowOf(service.get()).getLastForegroundNotification();
        assertEquals("Connected", shadowOf(shown).getContentTitle().toString());
        // Advancing the looper clock 55 seconds runs any tasks delayed up to then; the service
        // must not have stopped itself in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(55));
        assertFalse(shadowOf(service.get()).isStoppedBySelf());

        // Removing the task records a stop request for the service, and the network is offline
        // only once the service is destroyed.
        service.get().onTaskRemoved(new Intent());
        shadowOf(Looper.getMainLooper()).idle();
        Intent stop = shadowOf(app).getNextStoppedService();
        assertEquals(NetworkServiceBlizz.class.getName(), stop.getComponent().getClassName());
        service.destroy();
        assertEquals(EOnlineState.Offline, Network.get().state);
    }

    @Test
    public void lowMemoryWarnsTheUserAndANewLocaleReachesTheCoreOnce() {
        app.onLowMemory();
        assertEquals("Your device is running low on memory.", ShadowToast.getTextOfLatestToast());

        // The copy keeps every other setting of the current configuration, so only the locale
        // differs.
        Configuration german = new Configuration(app.getResources().getConfiguration());
        german.setLocale(Locale.GERMANY);
        app.onConfigurationChanged(german);
        assertEquals("de_DE", ShadowNativeResources.Texts.get().locale);
        // Cleared so that a second delivery would show; passing an equal configuration again must
        // leave it null.
        ShadowNativeResources.Texts.get().locale = null;
        app.onConfigurationChanged(new Configuration(german));
        assertNull(ShadowNativeResources.Texts.get().locale);
    }
}
