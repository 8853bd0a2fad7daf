/*
 * Robolectric tests that open the settings screen from the main activity and act on it as a user
 * would: they read the preference list, tap entries, fill in dialogs, and check the intents
 * started, the stored preferences and the Account singleton. Each interaction ends by idling the
 * main looper, so assertions see the work it posted. Tests that need a signed-in account call
 * signIn before openSettings, so the list is built for that state.
 */
package com.ixnevan.blizz.market.settings;

import android.app.Activity;
import android.support.v7.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Looper;
import android.preference.Preference;
import android.support.v4.content.FileProvider;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.ixnevan.blizz.market.R;
import com.ixnevan.blizz.market.activity.CopyrightActivity;
import com.ixnevan.blizz.market.activity.MainActivity;
import com.ixnevan.blizz.market.activity.SettingsActivity;
import com.ixnevan.commonviewmodel.swig.LoginState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipInputStream;

import app.ui.PreferencesHolder;
import nativecore.Account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /** FileProvider keeps the first test's files dir in a static cache; each test has its own. */
    @Before
    public void forgetTheLastTestsFileRoots() throws Exception {
        // getDeclaredField throws NoSuchFieldException if the field is absent, which fails every
        // test in setup.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /** Opens the settings as the user does: the settings entry in the main window's account header. */
    private static Activity openSettings() {
        // setup() runs the lifecycle through resume, so the drawer's views exist and can be
        // clicked.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.navigation_drawer_settings).performClick();
        // The click only records the intent on the shadow and launches nothing, so the settings
        // activity is built separately from that recorded intent.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), intent.getComponent().getClassName());
        Activity settings = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        // Runs work posted during setup so the preference list is filled before callers read it.
        shadowOf(Looper.getMainLooper()).idle();
        return settings;
    }

    /**
     * Returns titles in list order, so an index here is the list position that tap and the version
     * test click or read. Every row must be a Preference with a title, or the cast or toString
     * fails.
     */
    private static List<String> titles(Activity settings) {
        ListView list = settings.findViewById(android.R.id.list);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) {
            titles.add(((Preference) list.getItemAtPosition(i)).getTitle().toString());
        }
        return titles;
    }

    /** Taps the entry with this title, as the list does. */
    private static void tap(Activity settings, String title) {
        ((ListView) settings.findViewById(android.R.id.list)).performItemClick(null, titles(settings).indexOf(title), 0);
        // The title must be present in the list, since its index is used directly as the clicked
        // position.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * This dialog is the framework AlertDialog, with its text field at android.R.id.edit, unlike
     * the support AlertDialog that the Version entry opens.
     */
    private static void rename(Activity settings, String typed) {
        tap(settings, "Name");
        android.app.AlertDialog dialog = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(android.R.id.edit)).setText(typed);
        dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theAccountHeaderOpensTheSettingsWithTheirEntries() {
        Activity settings = openSettings();
        assertEquals("Settings", settings.getTitle().toString());
        // Signed out, exactly these four entries appear in this order, with no Sign out entry.
        assertEquals(Arrays.asList("Name", "Send log files", "Version", "Copyright"), titles(settings));
        // signed out, the name can't be edited
        assertFalse(((Preference) ((ListView) settings.findViewById(android.R.id.list)).getItemAtPosition(0)).isEnabled());
    }

    @Test
    public void sendLogFilesMailsTheZippedLogToSupport() throws Exception {
        Activity settings = openSettings();
        tap(settings, "Send log files");
        Intent mail = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        // Only the first recipient is checked.
        assertEquals("support@localhost", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT).startsWith("Log files ("));
        Uri zip = mail.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream Uri's last path segment names a file under export/ in the app's external
        // files dir. A non-null first entry shows the zip holds at least one file.
        try (ZipInputStream entries = new ZipInputStream(new FileInputStream(new File(settings.getExternalFilesDir(null), "export/" + zip.getLastPathSegment())))) {
            assertNotNull(entries.getNextEntry());
        }
    }

    @Test
    public void theCopyrightEntryOpensTheCopyrightText() {
        Activity settings = openSettings();
        tap(settings, "Copyright");
        Intent intent = shadowOf(settings).getNextStartedActivity();
        Activity copyright = Robolectric.buildActivity(CopyrightActivity.class, intent).setup().get();
        assertTrue(((TextView) copyright.findViewById(R.id.copyright_textview)).getText().toString().startsWith("Copyright notices"));
    }

    @Test
    public void theVersionShowsTheAppVersionAndADebugBuildLetsTheGuidBeSet() {
        Activity settings = openSettings();
        ListView list = settings.findViewById(android.R.id.list);
        // The whole summary string is compared.
        assertEquals("1.0 (15)", ((Preference) list.getItemAtPosition(titles(settings).indexOf("Version"))).getSummary().toString());
        tap(settings, "Version");
        // In a non-debuggable build the tap opens nothing; the check passes whether no dialog was
        // ever created or an earlier one is not showing.
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());

        // The flag is set after the screen is open, so the Version entry reads it when tapped.
        RuntimeEnvironment.getApplication().getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        tap(settings, "Version");
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.attraction_guid)).setText("guid-1");
        ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The confirmed GUID is stored in the shared preferences under ATTRACTION_GUID.
        assertEquals("guid-1", PreferencesHolder.getPreferences().getString("ATTRACTION_GUID", null));
    }

    @Test
    public void logOutIsOfferedWhileLoggedInAndLogsTheAccountOut() {
        // Signing in first means the list is built with a Sign out entry and an enabled Name
        // entry.
        Account.get().signIn("ann@example.com", "secret");
        Activity settings = openSettings();
        assertTrue(titles(settings).contains("Sign out"));
        tap(settings, "Sign out");
        assertEquals(LoginState.ReadyForLogin, Account.get().loginState);
        // The entry disappears without reopening the screen, so the list updates in place after
        // sign-out, and the login name is reset to empty.
        assertFalse(titles(settings).contains("Sign out"));
        assertEquals("", Account.get().loginName);
    }

    @Test
    public void theNameEntryRenamesTheSignedInAccount() {
        Account.get().signIn("ann@example.com", "secret");
        Activity settings = openSettings();
        // Position 0 is Name; the same object is checked later to see its summary updated.
        Preference name = (Preference) ((ListView) settings.findViewById(android.R.id.list)).getItemAtPosition(0);
        assertTrue(name.isEnabled());
        assertEquals("ann", name.getSummary().toString());
        // A name of only spaces leaves the display name unchanged.
        rename(settings, "   ");
        assertEquals("ann", Account.get().displayName);
        rename(settings, "Ann Smith");
        assertEquals("Ann Smith", Account.get().displayName);
        // The Preference already on screen shows the new name without reopening the list.
        assertEquals("Ann Smith", name.getSummary().toString());
    }
}
