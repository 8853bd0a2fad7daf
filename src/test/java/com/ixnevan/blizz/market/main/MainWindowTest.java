/*
 * Checks the main window: the join page with its meeting id field and start button, the pager tabs
 * and the large-screen sliding pane, the drawer header, feedback mail, the invitation snackbar and
 * the chat extra in the launch intent. launch builds and resumes MainActivity with an optional
 * intent and drains the main looper, so each test asserts on a settled window. Effects are read
 * back from the core singletons such as Meetings.get() and Account.get(), and from Robolectric's
 * record of started activities, which startedMeetingId consumes one at a time. Some tests sign in
 * before launch and some after, to check both the initial state and the reaction to a later
 * change.
 */
package com.ixnevan.blizz.market.main;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.ixnevan.blizz.market.R;
import com.ixnevan.blizz.market.activity.MainActivity;
import com.ixnevan.blizz.market.activity.SessionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipFile;

import app.ui.ChatConversationFragment;
import app.ui.ChatHostFragment;
import nativecore.Account;
import nativecore.Chat;
import nativecore.Contacts;
import nativecore.Invitations;
import nativecore.Meetings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainWindowTest {
    /**
     * The test application; its shadow records the activities and services the app starts.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A null intent launches the window with no extras; extras passed here are what the window
     * reads when it is created.
     */
    private static MainActivity launch(Intent intent) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    /**
     * Pops the oldest recorded activity start, fails unless it targets SessionActivity, and
     * returns its meetingId extra.
     */
    private String startedMeetingId() {
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(SessionActivity.class.getName(), started.getComponent().getClassName());
        return started.getStringExtra("meetingId");
    }

    /**
     * Sets the join field's text, which goes through the field's formatting just as typed input
     * does (see theMeetingIdFieldKeepsItsFormat).
     */
    private static void type(MainActivity activity, String text) {
        ((EditText) activity.findViewById(R.id.join_fragment_id_field)).setText(text);
    }

    @Test
    public void joinAMeetingByIdStartsItsSessionScreen() {
        MainActivity activity = launch(null);
        // Eight digits are formatted as "m12-345-678", the id that both the core session and the
        // started session screen carry.
        type(activity, "12345678");
        activity.findViewById(R.id.join_fragment_join_button).performClick();
        idle();
        assertEquals("m12-345-678", Meetings.get().sessions.get(0).meetingId);
        assertEquals("m12-345-678", startedMeetingId());
        activity.findViewById(R.id.join_fragment_join_button).performClick();
        idle();
        assertEquals("no second join while in a meeting", 1, Meetings.get().sessions.size());
    }

    @Test
    public void aJoinTheCoreRefusesComesBackAsAToast() {
        // An invalid id in the launch extra is answered with a toast that quotes the id.
        MainActivity activity = launch(new Intent().putExtra("meetingid", "m98"));
        assertEquals("\"m98\" is not a valid meeting ID.", ShadowToast.getTextOfLatestToast());
        // The keyboard's Go action submits like the join button; "m12-34" is too short and is
        // refused in the same way.
        type(activity, "m12-34");
        ((EditText) activity.findViewById(R.id.join_fragment_id_field)).onEditorAction(EditorInfo.IME_ACTION_GO);
        idle();
        assertEquals("\"m12-34\" is not a valid meeting ID.", ShadowToast.getTextOfLatestToast());
        // Neither refusal starts a session or a screen.
        assertTrue(Meetings.get().sessions.isEmpty());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void theMeetingIdFieldKeepsItsFormat() {
        EditText field = (EditText) launch(null).findViewById(R.id.join_fragment_id_field);
        // Each pair is the text set and the text expected: digits get the "m" prefix, a dash after
        // the second digit and another after the fifth, e.g. "123" becomes "m12-3"; input that
        // already starts with "m" is not prefixed twice, and after the second dash the digits run
        // on unbroken.
        String[][] cases = {{"1", "m1"}, {"123", "m12-3"}, {"m1234567", "m12-345-67"},
                {"123456789012", "m12-345-6789012"}};
        for (String[] c : cases) {
            field.setText(c[0]);
            assertEquals(c[1], field.getText().toString());
        }
        field.append("3");
        // The field holds at most 15 characters, which "m12-345-6789012" already has.
        assertEquals("16 characters are refused", "m12-345-6789012", field.getText().toString());
        field.setText("m12-34");
        // A letter after the digits is dropped, and an empty field stays empty instead of
        // receiving the prefix.
        field.append("x");
        assertEquals("m12-34", field.getText().toString());
        field.setText("");
        assertEquals("", field.getText().toString());
    }

    @Test
    public void startMyMeetingStartsTheSignedInAccountsMeeting() {
        MainActivity activity = launch(null);
        View start = activity.findViewById(R.id.join_fragment_start_button);
        // While signed out the start button is disabled, and even a click on it starts nothing.
        assertFalse(start.isEnabled());
        start.performClick();
        idle();
        assertTrue(Meetings.get().sessions.isEmpty());

        // Signing in through the core after launch enables the button without reopening the
        // window; the button then starts the account's personal meeting id.
        Account.get().signIn("ann@example.com", "secret");
        idle();
        assertTrue(start.isEnabled());
        start.performClick();
        idle();
        assertEquals(Account.get().personalMeetingId, startedMeetingId());
    }

    @Test
    public void duringAMeetingTheJoinPageCanNeitherJoinNorStart() {
        Account.get().signIn("ann@example.com", "secret");
        MainActivity activity = launch(null);
        View join = activity.findViewById(R.id.join_fragment_join_button);
        View start = activity.findViewById(R.id.join_fragment_start_button);
        // Starting a meeting through the core disables both buttons, and leaving it enables both
        // again.
        Meetings.Session session = Meetings.get().start("m12-345-678");
        idle();
        assertFalse(join.isEnabled() || start.isEnabled());
        Meetings.get().leave(session);
        idle();
        assertTrue(join.isEnabled() && start.isEnabled());
    }

    @Test
    public void tappingMyMeetingIdCopiesIt() {
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        MainActivity activity = launch(null);
        TextView id = activity.findViewById(R.id.join_fragment_personal_meeting_id);
        // Before sign-in the id field has nothing to copy, so a tap leaves no clip and no toast.
        id.performClick();
        idle();
        assertFalse(clipboard.hasPrimaryClip());
        assertNull(ShadowToast.getTextOfLatestToast());

        Account.get().signIn("ann@example.com", "secret");
        idle();
        String meetingId = Account.get().personalMeetingId;
        // After sign-in the field shows the personal meeting id, and a tap copies it and confirms
        // with a toast that quotes it.
        assertEquals(meetingId, id.getText().toString());
        id.performClick();
        idle();
        assertEquals(meetingId, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Meeting ID " + meetingId + " copied to the clipboard", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void thePagerTabsShowAndSwitchThePages() {
        MainActivity activity = launch(null);
        ViewPager pager = activity.findViewById(R.id.viewpager_container);
        // The tab strip is the first child of the sliding tabs layout; each of its children is one
        // tab's title view.
        ViewGroup strip = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.sliding_tabs)).getChildAt(0);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < strip.getChildCount(); i++) {
            titles.add(((TextView) strip.getChildAt(i)).getText().toString());
        }
        assertEquals("[Join meeting, Contacts, Chat]", titles.toString());
        // Clicking the second tab moves the pager to index 1 and the action bar title follows;
        // setting the pager back to 0 directly updates the title as well.
        strip.getChildAt(1).performClick();
        idle();
        assertEquals(1, pager.getCurrentItem());
        assertEquals("Contacts", activity.getSupportActionBar().getTitle());
        pager.setCurrentItem(0);
        idle();
        assertEquals("Join meeting", activity.getSupportActionBar().getTitle());
        assertNavigatesToChat(activity, pager);
    }

    /**
     * The large-screen configuration replaces the tabs with an expanded and a collapsed navigation
     * pane.
     */
    @Test
    @Config(qualifiers = "sw600dp-w1024dp-h768dp")
    public void theSlidingPaneItemsSwitchThePages() {
        MainActivity activity = launch(null);
        ViewPager pager = activity.findViewById(R.id.viewpager_container);
        ViewGroup expanded = activity.findViewById(R.id.left_drawer);
        ViewGroup collapsed = activity.findViewById(R.id.left_drawer_collapsed);
        assertEquals("Contacts", ((TextView) expanded.findViewById(R.id.navigation_drawer_tab_contacts)).getText());
        // The collapsed item carries its label as a content description, while the expanded one
        // shows it as text.
        assertEquals("Contacts", collapsed.findViewById(R.id.navigation_drawer_tab_contacts).getContentDescription());
        // A click in the collapsed pane moves the pager and marks the matching item selected in
        // the expanded pane, unselecting the join item.
        collapsed.findViewById(R.id.navigation_drawer_tab_contacts).performClick();
        idle();
        assertEquals(1, pager.getCurrentItem());
        assertTrue(expanded.findViewById(R.id.navigation_drawer_tab_contacts).isSelected());
        assertFalse(expanded.findViewById(R.id.navigation_drawer_tab_join).isSelected());
        assertEquals("Contacts", activity.getSupportActionBar().getTitle());
        assertNavigatesToChat(activity, pager);
    }

    /**
     * Checks the window's navigation API: navigateTo selects the chat item, index 2 in the pager,
     * and delivers the given action as a local broadcast with the bundle under the main activity's
     * extra key.
     */
    private static void assertNavigatesToChat(MainActivity activity, ViewPager pager) {
        final List<Intent> received = new ArrayList<>();
        LocalBroadcastManager.getInstance(activity).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received.add(intent);
            }
        }, new IntentFilter("test.ACTION"));
        Bundle args = new Bundle();
        args.putString("key", "value");
        assertTrue(activity.getNavigation().navigateTo(R.id.navigation_drawer_tab_chat, "test.ACTION", args));
        // Local broadcasts are delivered through the main looper, so the receiver only holds the
        // intent after this idle.
        idle();
        assertEquals(2, pager.getCurrentItem());
        assertEquals("value", received.get(0).getBundleExtra("com.ixnevan.blizz.market.main_activity.EXTRA_ACTION_BUNDLE").getString("key"));
    }

    @Test
    public void theHeaderSpinnerSetsMyOnlineState() {
        // Signed in before launch, so the header is already filled when the window is created.
        Account.get().signIn("ann@example.com", "secret");
        MainActivity activity = launch(null);
        View header = activity.findViewById(R.id.left_drawer);
        assertEquals("ann", ((TextView) header.findViewById(R.id.navigation_drawer_account_name_textview)).getText());
        ((Spinner) header.findViewById(R.id.account_state_menu)).setSelection(2);
        idle();
        // Picking position 2 in the state spinner sets the account's visibility to 2 and shows the
        // busy badge drawable.
        assertEquals(2, Account.get().visibility);
        ImageView badge = header.findViewById(R.id.online_state);
        assertEquals(R.drawable.online_state_busy, shadowOf(badge.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void feedbackMailsTheZippedLogsOrToastsWithoutAMailApp() throws Exception {
        // FileProvider keeps the roots it read in a static cache, but each test has other dirs.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        MainActivity activity = launch(null);
        // With no app able to handle the send intent, the feedback item shows a toast and starts
        // nothing.
        activity.findViewById(R.id.navigation_drawer_feedback).performClick();
        idle();
        assertEquals("No e-mail app was found to send the feedback.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Registers a mail app for a plain-text send, so the next click finds a handler.
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain");
        ResolveInfo mailApp = new ResolveInfo();
        mailApp.activityInfo = new android.content.pm.ActivityInfo();
        mailApp.activityInfo.packageName = "mail.app";
        mailApp.activityInfo.name = "mail.app.Compose";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(send, mailApp);
        activity.findViewById(R.id.navigation_drawer_feedback).performClick();
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("feedback@localhost", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        // The attachment is a URI ending in the zip the app wrote under its external files dir;
        // the test opens that file and requires at least one entry.
        Uri zip = mail.getParcelableExtra(Intent.EXTRA_STREAM);
        File zipFile = new File(app.getExternalFilesDir(null), "export/files.zip");
        assertTrue(zip.toString().endsWith("files.zip"));
        try (ZipFile entries = new ZipFile(zipFile)) {
            assertTrue(entries.size() > 0);
        }
    }

    @Test
    public void theInvitationSnackbarCancelsThePendingInvitation() {
        MainActivity activity = launch(null);
        // An invitation sent through the core shows a snackbar; its action cancels the invitation
        // in the core and dismisses the snackbar, after which its text view is no longer in the
        // window.
        Invitations.get().invite("Bob", "m10-000-001");
        idle();
        TextView text = activity.findViewById(R.id.snackbar_text);
        assertEquals("Invitation sent. Waiting for the contact to answer…", text.getText().toString());
        activity.findViewById(R.id.snackbar_action).performClick();
        idle();
        assertFalse(Invitations.get().isPending());
        assertEquals("Bob", Invitations.get().cancelled.get(0).contact);
        assertNull(activity.findViewById(R.id.snackbar_text));
    }

    @Test
    public void theShowChatExtraOpensTheConversationOnTheChatPage() throws Exception {
        // The broadcast manager is a library singleton: windows of earlier tests still listen.
        Field instance = LocalBroadcastManager.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        // Sign-in and a conversation with a new contact are set up before launch, so the
        // conversation id is ready to pass in CHATROOMID.
        Account.get().signIn("ann@example.com", "secret");
        String conversation = Chat.get().conversationWith(Contacts.get().add("Bob", "bob@example.com")).id;
        // SHOW_CHAT with CHATROOMID makes the window open on the chat page, index 2, with the
        // conversation in the host's first pane.
        MainActivity activity = launch(new Intent().putExtra("SHOW_CHAT", true).putExtra("CHATROOMID", conversation));
        assertEquals(2, ((ViewPager) activity.findViewById(R.id.viewpager_container)).getCurrentItem());
        Fragment shown = null;
        // If several chat hosts are listed, the last one supplies the pane.
        for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
            if (page instanceof ChatHostFragment) {
                shown = page.getChildFragmentManager().findFragmentById(R.id.fragment_root_1);
            }
        }
        assertTrue(shown instanceof ChatConversationFragment);
        assertEquals(conversation, shown.getArguments().getString("CHAT_CONVERSATION_ID"));
    }
}
