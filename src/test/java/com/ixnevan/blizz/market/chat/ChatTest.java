/*
 * Robolectric tests that drive MainActivity's chat page through its views, then check both what is
 * shown and the state of the nativecore Chat, Contacts, Account and Network singletons. Before
 * each test, signIn puts the network online, signs an account in and adds the contacts Bob and
 * Carol. Most tests then seed conversations on Chat before openChat builds the activity and clicks
 * the Chat tab. The helpers find views by their shown text, click the nearest clickable ancestor
 * and then advance the main looper, so that posted work settles before the assertions run. close
 * tears down whatever activity the window field holds.
 */
package com.ixnevan.blizz.market.chat;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ixnevan.blizz.market.R;
import com.ixnevan.blizz.market.activity.ConnectInterfaceActivity;
import com.ixnevan.blizz.market.activity.MainActivity;
import com.ixnevan.teamviewerlib.swig.tvnetwork.EOnlineState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;

import nativecore.Account;
import nativecore.Chat;
import nativecore.Contacts;
import nativecore.Network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    /**
     * Fetched in signIn after the account signs in; tests seed conversations through it and
     * inspect them.
     */
    private Chat chat;
    private Contacts.Contact bob;
    private Contacts.Contact carol;
    /**
     * Set by openChat, or directly by a test that builds its own activity; close reads it after
     * the test.
     */
    private ActivityController<MainActivity> window;
    private MainActivity activity;

    @Before
    public void signIn() {
        // Online before anything else; tests that switch the state to Offline get failed sends,
        // and tests that switch it back get successful retries.
        Network.get().state = EOnlineState.Online;
        Account.get().signIn("ann@example.com", "secret");
        chat = Chat.get();
        bob = Contacts.get().add("Bob", "bob@example.com");
        carol = Contacts.get().add("Carol", "carol@example.com");
    }

    /** Closes the window: its receivers (of a library-wide broadcast manager) must not outlive the test. */
    @After
    public void close() {
        // Null if the test ended before any activity was built.
        if (window != null) {
            // Moves the activity down through pause, stop and destroy in lifecycle order, so each
            // state is reached from the one before it.
            window.pause().stop().destroy();
        }
    }

    private static void idle() {
        // Advances the main looper's clock by one second and runs everything due by then, so work
        // posted with a delay (filters, scrolls) also runs before the next assertion.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The first shown view under root with this text (or null). */
    private static View find(View root, String text) {
        // Matches the whole text exactly and only on shown views, so views hidden or set to gone
        // are skipped; each parent is tested before its children.
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text) && root.isShown()) {
            return root;
        }
        // The loop condition doubles as the ViewGroup check, so a leaf view goes straight to the
        // null result.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private void click(View root, String text) {
        View view = find(root, text);
        // The searched text is the failure message, so a failed assertion names what was not
        // found.
        assertNotNull(text, view);
        // Text usually sits in a non-clickable TextView inside a clickable row or button, so the
        // loop walks up the parents; some ancestor must be clickable.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    private RecyclerView openChat() {
        // setup takes the activity through create, start, resume and visible.
        window = Robolectric.buildActivity(MainActivity.class).setup();
        activity = window.get();
        idle();
        // Tabs are located by their label inside sliding_tabs, not by position.
        click(activity.findViewById(R.id.sliding_tabs), "Chat");
        return list();
    }

    private RecyclerView list() {
        return activity.findViewById(R.id.chat_conversation_list_recyclerview);
    }

    private RecyclerView history() {
        // The conversation pane's list; in new-conversation and add-participant modes the tests
        // also use it as the contact picker.
        return activity.findViewById(R.id.chat_conversation_recyclerview);
    }

    private static View item(RecyclerView list, int position) {
        // The position must have a bound view holder, because findViewHolderForAdapterPosition
        // returns null for rows that are not laid out.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The toolbar's title (null while a conversation's header stands in for it), then each menu item. */
    private String toolbar() {
        Toolbar toolbar = activity.findViewById(R.id.tv_toolbar_activity);
        // Appending a null CharSequence writes "null", which is how tests see an absent title,
        // e.g. "null, Add participants, Delete conversation".
        StringBuilder shown = new StringBuilder().append(toolbar.getTitle());
        for (int i = 0; i < toolbar.getMenu().size(); i++) {
            shown.append(", ").append(toolbar.getMenu().getItem(i).getTitle());
        }
        return shown.toString();
    }

    private void send(String text) {
        ((EditText) activity.findViewById(R.id.chat_conversation_message_edittext)).setText(text);
        // The text goes in through setText before the click; the sending test expects this button
        // to be disabled while the field is empty.
        activity.findViewById(R.id.chat_conversation_message_button).performClick();
        idle();
    }

    @Test
    public void theListShowsTheConversationsLatestFirst() {
        Chat.Conversation withBob = chat.conversationWith(bob);
        chat.receive(withBob, bob, "Hello Ann", System.currentTimeMillis());
        // Carol's conversation is created after Bob's message arrives, so it counts as latest and
        // comes first even though it has no message.
        chat.conversationWith(carol);
        RecyclerView list = openChat();
        assertEquals(2, list.getAdapter().getItemCount());
        assertNotNull(find(item(list, 0), "Carol"));
        // Rows show the latest message, so Bob's row is found by its message text.
        assertNotNull(find(item(list, 1), "Hello Ann"));

        // New messages reorder the list; Bob's message arrives last, which moves his row back to
        // the top.
        chat.receive(chat.conversationWith(carol), carol, "Are you there?", System.currentTimeMillis());
        chat.receive(withBob, bob, "News", System.currentTimeMillis());
        idle();
        assertNotNull(find(item(list, 0), "News"));
        assertNotNull(find(item(list, 1), "Are you there?"));
    }

    @Test
    public void aTapOnAConversationOpensItsHistoryAndReadsIt() {
        Chat.Conversation withBob = chat.conversationWith(bob);
        chat.receive(withBob, bob, "Hello Ann", System.currentTimeMillis());
        RecyclerView list = openChat();
        // The received message stays unread until the history is opened.
        assertEquals(1, chat.unreadMessages);
        click(list, "Bob");
        assertNotNull(find(history(), "Hello Ann"));
        assertEquals(0, chat.unreadMessages);
    }

    @Test
    public void aMessageSentIsInTheHistoryAndReachesTheCore() {
        Chat.Conversation withBob = chat.conversationWith(bob);
        click(openChat(), "Bob");
        View sendButton = activity.findViewById(R.id.chat_conversation_message_button);
        assertFalse(sendButton.isEnabled());
        // Surrounding spaces are trimmed: "  See you at five " is stored as "See you at five".
        send("  See you at five ");
        assertEquals("See you at five", withBob.messages.get(0).text);
        assertTrue(withBob.messages.get(0).sent);
        assertNotNull(find(history(), "See you at five"));
        assertNotNull(find(history(), "Sent"));
        // A successful send clears the input.
        assertEquals("", ((EditText) activity.findViewById(R.id.chat_conversation_message_edittext)).getText().toString());
    }

    @Test
    public void aNewConversationIsMadeWithThePickedContactAndItsFirstMessage() {
        // The new-message button is outside the list, so it is looked up from the root view.
        openChat().getRootView().findViewById(R.id.chat_conversation_list_newmessage).performClick();
        idle();
        RecyclerView contacts = history();
        assertEquals(2, contacts.getAdapter().getItemCount());
        EditText recipients = activity.findViewById(R.id.chat_conversation_recipients_edittext);
        // Typing "car" narrows the picker from both contacts to Carol alone.
        recipients.setText("car");
        idle();
        assertEquals(1, contacts.getAdapter().getItemCount());
        click(contacts, "Carol");
        // Picking a contact appends "Carol, " to the field and removes her from the picker.
        assertEquals("Carol, ", recipients.getText().toString());
        assertNull(find(contacts, "Carol"));
        // Deleting the range 6 to 7 removes the trailing space of "Carol, ", which un-picks her,
        // so both contacts are offered again.
        recipients.getText().delete(6, 7);
        idle();
        assertEquals(2, contacts.getAdapter().getItemCount());
        click(contacts, "Carol");
        send("Hello Carol");
        Chat.Conversation withCarol = chat.conversationWith(carol);
        assertEquals("Hello Carol", withCarol.messages.get(0).text);
        // conversationWith returns the conversation the send created; all() still holds only one.
        assertEquals(1, chat.all().size());
        assertNotNull(find(history(), "Hello Carol"));
    }

    @Test
    public void addedParticipantsMakeAGroupWithThem() {
        chat.conversationWith(bob);
        click(openChat(), "Bob");
        // Inside a conversation the title is null, and the menu offers adding participants and
        // deletion.
        assertEquals("null, Add participants, Delete conversation", toolbar());
        assertNotNull(find(activity.findViewById(R.id.toolbar_item_container), "Bob"));
        assertTrue(shadowOf(activity).clickMenuItem(R.id.add_participant));
        idle();
        // In add mode the title is plain text and the menu holds one Add action.
        assertEquals("Add participants, Add", toolbar());
        // The title is laid out whole: the conversation's header has left the toolbar, giving it room.
        TextView title = (TextView) find(activity.findViewById(R.id.tv_toolbar_activity), "Add participants");
        assertTrue(title.getWidth() >= title.getPaint().measureText("Add participants"));
        assertEquals(0, activity.findViewById(R.id.toolbar_item_container).getWidth());
        RecyclerView contacts = history();
        // Bob is already a member, so only Carol is offered.
        assertEquals(1, contacts.getAdapter().getItemCount());
        click(contacts, "Carol");
        // The same menu id now confirms the picked contacts.
        assertTrue(shadowOf(activity).clickMenuItem(R.id.add_participant));
        idle();
        // The first conversation lists Bob then Carol as members, and a system line in the history
        // records the addition.
        assertEquals(Arrays.asList(bob, carol), chat.all().get(0).members);
        assertNotNull(find(history(), "You added Carol"));
    }

    /**
     * Clicks a menu item that opens an AlertDialog, fills its single-line input if one is given
     * and presses the positive button; null is for dialogs that only ask for confirmation.
     */
    private void confirm(int item, String input) {
        assertTrue(shadowOf(activity).clickMenuItem(item));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        if (input != null) {
            ((EditText) dialog.findViewById(R.id.LineInputText)).setText(input);
        }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void aGroupIsRenamedAndLeftAPrivateConversationClearedAndDeleted() {
        Chat.Conversation group = chat.conversationWith(bob, carol);
        Chat.Conversation withBob = chat.conversationWith(bob);
        chat.receive(withBob, bob, "Hello Ann", System.currentTimeMillis());
        // The group has no title yet, so the list labels it by its members, "Bob, Carol".
        click(openChat(), "Bob, Carol");
        confirm(R.id.rename_conversation, "Team");
        assertEquals("Team", group.title());
        assertNotNull(find(activity.findViewById(R.id.toolbar_item_container), "Team"));
        // Leaving removes the group and returns to the list, whose title is plain "Chat".
        confirm(R.id.leave_conversation, null);
        assertFalse(chat.all().contains(group));
        assertEquals(1, list().getAdapter().getItemCount());
        assertEquals("Chat", toolbar());

        click(list(), "Bob");
        // Clearing the history empties the messages but keeps the conversation; the next step
        // deletes the conversation itself.
        confirm(R.id.delete_history, null);
        assertTrue(withBob.messages.isEmpty());
        confirm(R.id.delete_conversation, null);
        assertTrue(chat.all().isEmpty());
        assertEquals(0, list().getAdapter().getItemCount());
        assertEquals("Chat", toolbar());
    }

    @Test
    public void aFailedMessageIsSentAgainOrDeleted() {
        Chat.Conversation withBob = chat.conversationWith(bob);
        click(openChat(), "Bob");
        // Offline while sending, so the message is marked failed.
        Network.get().state = EOnlineState.Offline;
        send("First");
        assertTrue(withBob.messages.get(0).failed);
        // The first message sits at adapter position 1, the failed one's error indicator opens a
        // retry dialog.
        item(history(), 1).findViewById(R.id.blizz_chat_outgoing_error_indicator).performClick();
        // Back online before the positive button resends, so the retry succeeds and a Sent row
        // follows at position 2.
        Network.get().state = EOnlineState.Online;
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(withBob.messages.get(0).sent);
        assertNotNull(find(item(history(), 2), "Sent"));

        Network.get().state = EOnlineState.Offline;
        send("Second");
        item(history(), 2).findViewById(R.id.blizz_chat_outgoing_error_indicator).performClick();
        // The negative button deletes the failed message; three rows remain: position 0, the first
        // message and its Sent row.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals(1, withBob.messages.size());
        assertEquals(3, history().getAdapter().getItemCount());
    }

    @Test
    public void aLongPressCopiesTheMessageText() {
        chat.receive(chat.conversationWith(bob), bob, "Code 4711", System.currentTimeMillis());
        click(openChat(), "Bob");
        // A long press on the incoming bubble opens a list dialog, whose item 0 copies the text to
        // the clipboard.
        item(history(), 1).findViewById(R.id.blizz_chat_message_incoming).performLongClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Code 4711", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void aMeetingIdInAMessageLinksToTheMeeting() {
        chat.receive(chat.conversationWith(bob), bob, "Join m12-345-678 now", System.currentTimeMillis());
        click(openChat(), "Bob");
        TextView text = item(history(), 1).findViewById(R.id.blizz_chat_message_incoming);
        URLSpan[] links = ((Spanned) text.getText()).getSpans(0, text.length(), URLSpan.class);
        // Exactly one link is made, covering the meeting id.
        assertEquals(1, links.length);
        // Clicking the link starts an activity whose data URI carries the id as meetingid; the
        // package manager resolves that intent to ConnectInterfaceActivity.
        links[0].onClick(text);
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals("m12-345-678", view.getData().getQueryParameter("meetingid"));
        assertEquals(ConnectInterfaceActivity.class.getName(),
                activity.getPackageManager().resolveActivity(view, 0).activityInfo.name);
    }

    @Test
    public void onlyTheLoggedInAccountsConversationsShow() {
        chat.conversationWith(bob);
        // The conversation exists, but after logging out the list is empty and the login panel
        // shows instead.
        Account.get().logOut();
        RecyclerView list = openChat();
        assertEquals(0, list.getAdapter().getItemCount());
        assertTrue(activity.findViewById(R.id.chat_login_view).isShown());
        // Signing in refreshes the open page without rebuilding the activity.
        Account.get().signIn("ann@example.com", "secret");
        idle();
        assertNotNull(find(list, "Bob"));
        assertTrue(activity.findViewById(R.id.chat_conversation_list_newmessage).isShown());
        click(list, "Bob");
        // Logging out while a conversation is open returns to an empty list with the login panel.
        Account.get().logOut();
        idle();
        assertEquals(0, list().getAdapter().getItemCount());
        assertTrue(activity.findViewById(R.id.chat_login_view).isShown());
    }

    @Test
    public void moreConversationsLoadAtTheEndOfTheList() {
        // 17 conversations, but the first page holds 15; scrolling to the last loaded row, 14,
        // loads the other 2.
        for (int i = 0; i < 17; i++) {
            chat.conversationWith(Contacts.get().add("C" + i, i + "@example.com"));
        }
        RecyclerView list = openChat();
        assertEquals(15, list.getAdapter().getItemCount());
        list.scrollToPosition(14);
        idle();
        assertEquals(17, list.getAdapter().getItemCount());
    }

    @Test
    public void olderMessagesLoadAtTheTopOfTheHistory() {
        Chat.Conversation withBob = chat.conversationWith(bob);
        for (int i = 0; i < 25; i++) {
            chat.receive(withBob, bob, "M" + i, System.currentTimeMillis());
        }
        click(openChat(), "Bob");
        // Of 25 messages the history first holds Chat.PAGE, plus one extra item; scrolling to the
        // top loads the rest.
        assertEquals(1 + Chat.PAGE, history().getAdapter().getItemCount());
        history().smoothScrollToPosition(0);
        idle();
        assertEquals(1 + 25, history().getAdapter().getItemCount());
    }

    @Test
    public void theDraftAndTypingReachTheCoreAndTheDraftComesBack() {
        Chat.Conversation withBob = chat.conversationWith(bob);
        click(openChat(), "Bob");
        EditText input = activity.findViewById(R.id.chat_conversation_message_edittext);
        // The field gets focus before text is set, as when a user types; the conversation is then
        // flagged as typing.
        input.requestFocus();
        input.setText("Half a tho");
        assertTrue(withBob.typing);
        // Back leaves the conversation and stores the unsent text as its draft.
        activity.onBackPressed();
        idle();
        assertEquals("Chat", toolbar());
        assertEquals("Half a tho", withBob.draft);
        click(list(), "Bob");
        assertEquals("Half a tho", ((EditText) activity.findViewById(R.id.chat_conversation_message_edittext)).getText().toString());
    }

    @Test
    public void aNewRoomCancelledLeavesNoConversation() {
        openChat().getRootView().findViewById(R.id.chat_conversation_list_newmessage).performClick();
        idle();
        // Starting a new conversation already creates an empty one in Chat; cancelling removes it
        // again.
        assertEquals(1, chat.all().size());
        assertEquals("New conversation, Cancel", toolbar());
        assertTrue(shadowOf(activity).clickMenuItem(R.id.cancel));
        idle();
        assertTrue(chat.all().isEmpty());
        assertEquals(0, list().getAdapter().getItemCount());
        assertEquals("Chat", toolbar());
    }

    @Test
    @Config(qualifiers = "w1280dp-h800dp")
    public void onALargeScreenAConversationOpensBesideTheList() {
        chat.receive(chat.conversationWith(bob), bob, "Hello Ann", System.currentTimeMillis());
        Account.get().logOut();
        window = Robolectric.buildActivity(MainActivity.class).setup();
        activity = window.get();
        // This layout reaches the chat page through the navigation drawer entry, not the tabs.
        activity.findViewById(R.id.navigation_drawer_tab_chat).performClick();
        idle();
        // Three parents up from the list is the page that holds both panes.
        View page = (View) list().getParent().getParent().getParent();
        assertNotNull(find(page, activity.getString(R.string.chat_empty_fragment)));
        Account.get().signIn("ann@example.com", "secret");
        idle();
        click(list(), "Bob");
        // The conversation opens in fragment_root_2 while the list stays visible.
        assertNotNull(find(page.findViewById(R.id.fragment_root_2), "Hello Ann"));
        assertTrue(list().isShown());
    }
}
