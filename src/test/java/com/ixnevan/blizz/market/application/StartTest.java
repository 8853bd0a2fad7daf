/*
 * Robolectric tests of what BlizzApplication's start leaves behind, checked by reading real state
 * rather than mocks: the native library, the log file, the connected meeting signal handlers,
 * notification channels, stored preferences, dialog factories and the network state. Robolectric
 * creates the application from the manifest before each test, so the field holds an instance that
 * has already started. Later tests call onCreate again on that instance to see how a second start
 * treats stored values.
 */
package com.ixnevan.blizz.market.application;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import com.ixnevan.teamviewerlib.NativeLibTvExt;
import com.ixnevan.teamviewerlib.settings.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import app.ui.DefaultDialogBuilderFactory;
import app.ui.DefaultDialogEvents;
import app.ui.DeviceIds;
import app.ui.DialogFactoryProvider;
import app.ui.Logger;
import app.ui.PreferencesHolder;
import app.ui.ServerSettingKeys;
import app.ui.DialogEventsHolder;
import nativecore.Meetings;
import nativecore.Network;
import nativecore.ShadowInterProcessGUIConnector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * The manifest's application, created by Robolectric before the test runs; the cast fails if
     * the manifest names another class.
     */
    private final BlizzApplication app = (BlizzApplication) RuntimeEnvironment.getApplication();

    @Test
    public void theApplicationStartsWholeFromTheManifest() throws Exception {
        // Drains the work that start posted to the main thread before anything is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(app, BlizzApplication.getInstance());
        assertTrue(NativeLibTvExt.isInitialized());
        // The log is read as UTF-8 from TVLog.html in the logger's directory and must contain the
        // network startup line.
        String log = new String(Files.readAllBytes(new File(Logger.getLogDirectory(app), "TVLog.html").toPath()), StandardCharsets.UTF_8);
        assertTrue(log.contains("Network startup"));
        Meetings meetings = Meetings.get();
        // Each meeting signal must have exactly one handler connected after start; a second
        // connection would break these counts.
        assertEquals(1, meetings.sessionStarted.connected().size());
        assertEquals(1, meetings.incomingSession.connected().size());
        assertEquals(1, meetings.messages.connected().size());
        assertNotNull(app.getAppComponent());
        assertEquals(1, meetings.sessionLeft.connected().size());
        assertFalse(ShadowInterProcessGUIConnector.Statistics.get().values.isEmpty());
        List<String> channels = new ArrayList<>();
        // Collects the ids of the channels that exist after start: the general and chat channels
        // must be present, the silent one absent.
        for (NotificationChannel channel : ((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotificationChannels()) {
            channels.add(channel.getId());
        }
        assertTrue(channels.contains("TV_GENERAL_NOTIFICATION_CHANNEL"));
        assertTrue(channels.contains("TV_CHAT_MESSAGES_NOTIFICATION_CHANNEL"));
        assertFalse(channels.contains("TV_SILENT_NOTIFICATION_CHANNEL"));
        // A first start stores build version 15.
        assertEquals(15, PreferencesHolder.getPreferences().getInt("BUILD_VERSION", 0));
        assertTrue(DialogFactoryProvider.getFactory() instanceof DefaultDialogBuilderFactory);
        assertTrue(DialogEventsHolder.getInstance() instanceof DefaultDialogEvents);
        assertNotNull(Network.get().state);
    }

    @Test
    @Config(qualifiers = "w1280dp-h800dp")
    public void aFirstStartOnALargeScreenSetsTouchInputAndBestFit() {
        SharedPreferences preferences = PreferencesHolder.getPreferences();
        assertEquals("Touch", preferences.getString("INPUT_METHOD", null));
        assertEquals("BestFit", preferences.getString("PREFERRED_RESOLUTION", null));
    }

    @Test
    public void aFirstStartOnAPhoneLeavesInputAndResolutionUnset() {
        // On the default phone-sized screen, neither key is written.
        assertFalse(PreferencesHolder.getPreferences().contains("INPUT_METHOD"));
        assertFalse(PreferencesHolder.getPreferences().contains("PREFERRED_RESOLUTION"));
    }

    @Test
    public void aLaterStartRaisesAStoredBuildVersionBelow15AndKeepsAHigherOne() {
        // A stored 3 is raised to 15 by the next start, while a stored 20 is kept, so a higher
        // stored version is not lowered.
        PreferencesHolder.getPreferences().edit().putInt("BUILD_VERSION", 3).commit();
        app.onCreate();
        assertEquals(15, PreferencesHolder.getPreferences().getInt("BUILD_VERSION", 0));

        PreferencesHolder.getPreferences().edit().putInt("BUILD_VERSION", 20).commit();
        app.onCreate();
        assertEquals(20, PreferencesHolder.getPreferences().getInt("BUILD_VERSION", 0));
    }

    @Test
    public void aStartWithoutAMacAddressKeepsTheMidFlagsAndSetsTheForceUpdateBit() {
        Settings.setInt(Settings.Scope.MACHINE, ServerSettingKeys.P_MID_FORCE_UPDATE, 4);
        app.onCreate();
        // When DeviceIds reports the all-zero MAC string, start ORs in the lowest bit and 4
        // becomes 5; otherwise 4 is kept.
        boolean noMac = "000000000000".equals(DeviceIds.getMacAddress());
        assertEquals(noMac ? 5 : 4, Settings.getInt(Settings.Scope.MACHINE, ServerSettingKeys.P_MID_FORCE_UPDATE));

        // With P_MID_VERSION set to 2, the flag stays at 4 whether or not a MAC is found.
        Settings.setInt(Settings.Scope.MACHINE, ServerSettingKeys.P_MID_VERSION, 2);
        Settings.setInt(Settings.Scope.MACHINE, ServerSettingKeys.P_MID_FORCE_UPDATE, 4);
        app.onCreate();
        assertEquals(4, Settings.getInt(Settings.Scope.MACHINE, ServerSettingKeys.P_MID_FORCE_UPDATE));
    }
}
