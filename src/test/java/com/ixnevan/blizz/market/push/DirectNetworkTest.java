/*
 * Checks the app when push is configured: the core network starts online in the app's process and
 * is brought down by a scheduled alarm or by device idle mode, while connectivity changes switch
 * its keep-alive. startWithPush only drains the startup work, so each test begins from the state
 * that startup leaves. Alarms are read from the shadow AlarmManager and fired by hand, and
 * Network.get() is the shared result each test reads after idling.
 */
package com.ixnevan.blizz.market.push;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.PowerManager;
import android.os.SystemClock;

import com.ixnevan.blizz.market.activity.MainActivity;
import com.ixnevan.blizz.market.application.NetworkIntentReceiver;
import com.ixnevan.teamviewerlib.swig.tvnetwork.EOnlineState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNetworkInfo;

import nativecore.Account;
import nativecore.Meetings;
import nativecore.Network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The app with push set up: its network runs in the app's own process. */
@RunWith(RobolectricTestRunner.class)
public class DirectNetworkTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** The app starts with the push service set up from its configuration. */
    @Before
    public void startWithPush() {
        // Runs the app's startup work queued on the main looper before each test.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void whenTheUiClosesWhileSignedInTheAlarmTakesTheNetworkDownTenMinutesLater() {
        assertEquals(EOnlineState.Online, Network.get().state);
        Account.get().signIn("ann@example.com", "secret");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // Pausing and stopping the window while signed in schedules an alarm and leaves the
        // network online for now.
        main.pause().stop();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        // 600000 ms is ten minutes; exact equality holds because idling the looper does not
        // advance the test clock.
        assertEquals(SystemClock.elapsedRealtime() + 600000, alarm.triggerAtTime);
        assertEquals(EOnlineState.Online, Network.get().state);

        // Firing the alarm sends its pending intent; the network is offline only after the looper
        // drains.
        alarms.fireAlarm(alarm);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(EOnlineState.Offline, Network.get().state);
    }

    @Test
    public void aMeetingKeepsTheNetworkUpAndItsEndInTheBackgroundSetsTheAlarm() {
        Meetings.Session session = Meetings.get().start("m12-345-678");
        shadowOf(Looper.getMainLooper()).idle();
        // The receiver's own intent, sent while a meeting runs, leaves the network online.
        app.sendBroadcast(NetworkIntentReceiver.createIntent(app));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(EOnlineState.Online, Network.get().state);

        // Leaving the meeting with no window open schedules an alarm, and firing it brings the
        // network down.
        Meetings.get().leave(session);
        shadowOf(Looper.getMainLooper()).idle();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        alarms.fireAlarm(alarms.peekNextScheduledAlarm());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(EOnlineState.Offline, Network.get().state);
    }

    @Test
    public void theKeepAliveFollowsTheConnectivityAndDozeTakesTheNetworkDown() {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A connected Wi-Fi network together with the connectivity broadcast turns keep-alive on;
        // clearing the active network and broadcasting no connectivity turns it off.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Network.get().keepAlive);

        shadowOf(connectivity).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, true));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(Network.get().keepAlive);

        // The idle flag is set on the power manager before the broadcast, because the idle-mode
        // change broadcast itself carries no state.
        shadowOf((PowerManager) app.getSystemService(Context.POWER_SERVICE)).setIsDeviceIdleMode(true);
        app.sendBroadcast(new Intent(PowerManager.ACTION_DEVICE_IDLE_MODE_CHANGED));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(EOnlineState.Offline, Network.get().state);
    }
}
