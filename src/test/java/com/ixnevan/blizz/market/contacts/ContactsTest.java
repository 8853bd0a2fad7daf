/*
 * Robolectric tests of MainActivity's contacts tab: each test signs an account in through
 * nativecore, seeds contacts and opens the activity on that tab. It then acts through rows,
 * toolbar menus and dialogs, and checks both the texts shown and the nativecore state. shown
 * flattens a view tree's visible texts in depth-first order, so a list reads as section letter
 * then name, e.g. "B", "Bob Brown". idle runs only tasks already due on the main looper, without
 * moving its clock forward.
 */
package com.ixnevan.blizz.market.contacts;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixnevan.blizz.market.R;
import com.ixnevan.blizz.market.activity.MainActivity;
import com.ixnevan.blizz.market.activity.SessionActivity;
import com.ixnevan.commonviewmodel.swig.ViewModelOnlineState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import nativecore.Account;
import nativecore.Chat;
import nativecore.Contacts;
import nativecore.Invitations;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ContactsTest {
    private static void idle() {
        // Runs only the tasks already due; the clock is not advanced.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The support library's broadcast manager outlives a test (its static instance): a fresh one for each. */
    @Before
    public void freshLocalBroadcastManager() {
        // With the private static field cleared, the next getInstance call builds a new manager.
        ReflectionHelpers.setStaticField(LocalBroadcastManager.class, "mInstance", null);
    }

    /** The app from its launcher activity, on the contacts tab. */
    private static MainActivity open() {
        return contactsTab(Robolectric.buildActivity(MainActivity.class).setup().get());
    }

    private static MainActivity contactsTab(MainActivity activity) {
        ((ViewGroup) ((ViewGroup) activity.findViewById(R.id.sliding_tabs)).getChildAt(0)).getChildAt(1).performClick();
        idle();
        return activity;
    }

    /** The texts a user sees in the view, in order. */
    private static List<String> shown(View view) {
        List<String> texts = new ArrayList<>();
        // Empty texts are skipped; isShown also requires every ancestor to be visible.
        if (view instanceof TextView && view.isShown() && ((TextView) view).length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        // Children of a hidden group are never visited.
        for (int i = 0; view instanceof ViewGroup && view.isShown() && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.addAll(shown(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    private static List<String> list(MainActivity activity) {
        return shown(activity.findViewById(R.id.contact_list_recyclerview));
    }

    /** Clicks the list row showing the text. */
    private static void clickRow(MainActivity activity, String text) {
        ViewGroup list = activity.findViewById(R.id.contact_list_recyclerview);
        // Every current row whose shown texts include the text gets clicked, not only the first;
        // rows not bound as children are never checked.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shown(list.getChildAt(i)).contains(text)) {
                list.getChildAt(i).performClick();
            }
        }
        idle();
    }

    private static SearchView search(MainActivity activity) {
        // The search box is the action view of the toolbar's search menu item.
        return (SearchView) ((Toolbar) activity.findViewById(R.id.tv_toolbar_activity)).getMenu().findItem(R.id.action_search).getActionView();
    }

    private static void addContact(MainActivity activity, String input) {
        // Opens the add-contact dialog, types the input, confirms it, then lets the result settle.
        activity.findViewById(R.id.contact_list_add_contact).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.LineInputText)).setText(input);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void thePageShowsTheLoginPanelLoggedOutAndTheAccountsContactsLoggedIn() {
        Account.get().signIn("me@example.com", "secret");
        Contacts.get().add("Bob Brown", "bob@example.com");
        // The contact is added while signed in, then the account logs out before the activity
        // opens.
        Account.get().logOut();
        MainActivity activity = open();
        assertTrue(activity.findViewById(R.id.contact_login_view).isShown());
        assertEquals(asList(), list(activity));

        Account.get().signIn("me@example.com", "secret");
        idle();
        assertFalse(activity.findViewById(R.id.contact_login_view).isShown());
        // Each section's letter comes before the names under it.
        assertEquals(asList("B", "Bob Brown"), list(activity));

        Account.get().logOut();
        idle();
        assertEquals(asList(), list(activity));
        assertTrue(activity.findViewById(R.id.contact_login_view).isShown());
    }

    @Test
    public void browseAndSearchContacts() {
        Account.get().signIn("me@example.com", "secret");
        Contacts.get().add("Bob Brown", "bob@example.com");
        Contacts.get().add("anna Ames", "anna@example.com");
        MainActivity activity = open();
        // Sorting ignores case: "anna Ames" is listed under A before "Bob Brown" under B.
        assertEquals(asList("A", "anna Ames", "B", "Bob Brown"), list(activity));

        // "BRO" matches "Bob Brown" regardless of case; passing false filters without submitting
        // the query.
        search(activity).setQuery("BRO", false);
        idle();
        assertEquals(asList("B", "Bob Brown"), list(activity));
    }

    @Test
    public void theSearchTextOutlivesTheActivitysRecreation() {
        Account.get().signIn("me@example.com", "secret");
        Contacts.get().add("Bob Brown", "bob@example.com");
        Contacts.get().add("Anna Ames", "anna@example.com");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        search(contactsTab(controller.get())).setQuery("ann", false);
        // recreate destroys the activity and builds a new one, which still has the query, the
        // filtered list and the contacts tab.
        controller.recreate();
        idle();
        assertEquals("ann", search(controller.get()).getQuery().toString());
        assertEquals(asList("A", "Anna Ames"), list(controller.get()));
    }

    @Test
    public void addAContactByEmail() {
        Account.get().signIn("me@example.com", "secret");
        MainActivity activity = open();
        // The surrounding spaces are trimmed; the contact is listed as "carl" and stores the full
        // trimmed address.
        addContact(activity, " carl+work@example.com ");
        assertEquals(asList("C", "carl"), list(activity));
        assertEquals("carl+work@example.com", Contacts.get().list().get(0).email);
    }

    @Test
    public void addingAContactIgnoresAnEmptyAddressAndShowsTheCoresErrorInAnAlert() {
        Account.get().signIn("me@example.com", "secret");
        MainActivity activity = open();
        addContact(activity, "");
        // Empty input closes the dialog with no error alert after it, so the latest dialog is not
        // showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        addContact(activity, "bob");
        // An invalid address brings the core's error message up in an alert and adds nothing.
        assertEquals("\"bob\" is not a valid e-mail address.",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        assertEquals(0, Contacts.get().list().size());
    }

    @Test
    public void contactDetails() {
        Account.get().signIn("me@example.com", "secret");
        Contacts.get().add("Bob Brown", "bob@example.com");
        MainActivity activity = open();
        clickRow(activity, "Bob Brown");
        assertEquals("Bob Brown", ((TextView) activity.findViewById(R.id.contact_detail_displayname)).getText().toString());
        assertNotNull(((ImageView) activity.findViewById(R.id.contact_detail_accountpicture)).getDrawable());
        assertTrue(activity.findViewById(R.id.contact_detail_start_chat).isEnabled());
    }

    @Test
    public void theDetailsFollowTheContactAndOfferDeletingOnlyWhatTheAccountMayChange() {
        Account.get().signIn("me@example.com", "secret");
        Contacts.Contact bob = Contacts.get().add("Bob Brown", "bob@example.com");
        // A non-editable contact gets no delete action, and the meeting button stays disabled
        // before any online state is set.
        bob.editable = false;
        MainActivity activity = open();
        clickRow(activity, "Bob Brown");
        assertNull(((Toolbar) activity.findViewById(R.id.tv_toolbar_activity)).getMenu().findItem(R.id.contact_delete));
        assertFalse(activity.findViewById(R.id.contact_detail_start_meeting).isEnabled());

        // The state change reaches the open details after idle, enabling meetings and showing the
        // state.
        Contacts.get().setOnlineState(bob, ViewModelOnlineState.OnlineAway);
        idle();
        assertTrue(activity.findViewById(R.id.contact_detail_start_meeting).isEnabled());
        assertTrue(activity.findViewById(R.id.contact_online_state).isShown());
    }

    @Test
    public void chatWithAContact() {
        Account.get().signIn("me@example.com", "secret");
        Contacts.Contact bob = Contacts.get().add("Bob Brown", "bob@example.com");
        MainActivity activity = open();
        clickRow(activity, "Bob Brown");
        activity.findViewById(R.id.contact_detail_start_chat).performClick();
        idle();
        // Starting a chat switches the pager to page 2, with a conversation with Bob open, where
        // the message is sent.
        assertEquals(2, ((ViewPager) activity.findViewById(R.id.viewpager_container)).getCurrentItem());
        ((EditText) activity.findViewById(R.id.chat_conversation_message_edittext)).setText("Hi Bob");
        activity.findViewById(R.id.chat_conversation_message_button).performClick();
        idle();
        assertEquals("Hi Bob", Chat.get().conversationWith(bob).last().text);
    }

    @Test
    public void deleteAContact() {
        Account.get().signIn("me@example.com", "secret");
        Contacts.get().add("Bob Brown", "bob@example.com");
        Contacts.get().add("Anna Ames", "anna@example.com");
        MainActivity activity = open();
        clickRow(activity, "Bob Brown");
        // Delete is a toolbar menu action; the positive button of its confirmation removes the
        // contact.
        assertTrue(((Toolbar) activity.findViewById(R.id.tv_toolbar_activity)).getMenu().performIdentifierAction(R.id.contact_delete, 0));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(asList("A", "Anna Ames"), list(activity));
        assertEquals(1, Contacts.get().list().size());
    }

    @Test
    public void inviteAContactToAMeetingFromItsDetails() {
        Account.get().signIn("me@example.com", "secret");
        // Bob is set Online, so the meeting button on his details works.
        Contacts.get().setOnlineState(Contacts.get().add("Bob Brown", "bob@example.com"), ViewModelOnlineState.Online);
        MainActivity activity = open();
        clickRow(activity, "Bob Brown");
        activity.findViewById(R.id.contact_detail_start_meeting).performClick();
        idle();
        assertTrue(shown(activity.findViewById(android.R.id.content)).contains(activity.getString(R.string.contact_invitation_text)));
        // The invitation text is shown, and the pending invitation names Bob.
        assertEquals("Bob Brown", Invitations.get().pending.contact);

        // Accepting starts SessionActivity through the application, passing the account's personal
        // meeting id.
        Invitations.get().accept();
        idle();
        Intent session = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SessionActivity.class.getName(), session.getComponent().getClassName());
        assertEquals(Account.get().personalMeetingId, session.getStringExtra("meetingId"));
    }
}
