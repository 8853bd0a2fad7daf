/*
 * Tests the meeting screens against the Meetings core. Each test drives the core (start, invite,
 * cancel, leave, showMessage) or taps a view, then checks which screen the app started, which
 * fragment SessionActivity shows and what state the core recorded. Screens reads the
 * started-activity queue in order, builds the screens it finds and advances the main looper's
 * clock. closeScreens destroys whatever was built, so the next test begins with no screen open.
 * Tests with a ringing screen pause the Choreographer, and the feedback test runs a local HTTP
 * server to catch the posted rating.
 */
package com.ixnevan.blizz.market.session;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.ixnevan.blizz.market.R;
import com.ixnevan.blizz.market.activity.AlertMessageActivity;
import com.ixnevan.blizz.market.activity.IncomingSessionActivity;
import com.ixnevan.blizz.market.activity.MainActivity;
import com.ixnevan.blizz.market.activity.SessionActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.Scanner;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import app.ui.PresenterSessionFragment;
import app.ui.WaitingRoomFragment;
import nativecore.Meetings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.ixnevan.blizz.market.session.Screens.idle;
import static com.ixnevan.blizz.market.session.Screens.next;
import static com.ixnevan.blizz.market.session.Screens.started;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SessionTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void closeScreens() {
        Screens.closeAll();
    }

    /**
     * The fragment placed in session_root_layout tells which view the session screen shows, such
     * as the presenter view or the waiting room.
     */
    static Fragment shown(SessionActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.session_root_layout);
    }

    @Test
    public void anIncomingCallRingsAndAcceptingJoinsTheMeeting() {
        Screens.home();
        ShadowChoreographer.setPaused(true); // the accept button pulses for as long as it rings
        Meetings.Invitation invitation = Meetings.get().invite("Ann Lee", "m11-222-333");
        IncomingSessionActivity screen = next(IncomingSessionActivity.class).get();
        assertEquals("Ann Lee", ((TextView) screen.findViewById(R.id.displayname)).getText().toString());
        // find returns the view itself when it is an ImageView, otherwise the first ImageView
        // below it; each of the three must have its image loaded.
        for (int id : new int[] {R.id.account_picture, R.id.button_decline_call, R.id.button_accept_call}) {
            assertNotNull(WidgetsTest.find(screen.findViewById(id), ImageView.class, null).getDrawable());
        }

        screen.findViewById(R.id.button_accept_call).performClick();
        idle();
        assertEquals(Meetings.Invitation.ACCEPTED, invitation.state);
        assertTrue(screen.isFinishing());
        // Accepting starts the session screen and then the main screen, and started reads them in
        // that order, so swapping the two calls fails the type check.
        Intent session = started(SessionActivity.class);
        started(MainActivity.class);
        assertEquals("m11-222-333", session.getStringExtra("meetingId"));
    }

    @Test
    public void aStartedSessionOpensTheSessionScreen() {
        Meetings.get().start("m12-345-678");
        SessionActivity activity = next(SessionActivity.class).get();
        assertTrue(shown(activity) instanceof PresenterSessionFragment);
        assertEquals("m12-345-678", ((TextView) activity.findViewById(R.id.meeting_id)).getText().toString());
    }

    @Test
    public void backInTheWaitingRoomAsksAndLeaves() {
        Meetings.Session session = Meetings.get().start("m12-345-678");
        // The view is set before the screen opens, so SessionActivity comes up in the waiting
        // room; a start time of 0 means no start time is shown.
        session.view = Meetings.VIEW_WAITING_ROOM_PENDING;
        session.setWaitingRoom("Weekly sync", "Bo Chen", 0, Meetings.WAITING_WAITING);
        SessionActivity activity = next(SessionActivity.class).get();
        assertTrue(shown(activity) instanceof WaitingRoomFragment);
        assertEquals("Weekly sync", ((TextView) activity.findViewById(R.id.waitingroom_subject)).getText().toString());

        // Back in the waiting room does not leave at once: it shows a dialog, and only its
        // positive button removes the session and finishes the screen.
        activity.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(Meetings.get().sessions.isEmpty());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void leaveAsksAndEndsTheSession() {
        Meetings.get().start("m12-345-678");
        SessionActivity activity = next(SessionActivity.class).get();
        activity.findViewById(R.id.leave_session_button).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(Meetings.get().sessions.isEmpty());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void tappingTheMeetingIdSharesIt() {
        Meetings.get().start("m12-345-678");
        SessionActivity activity = next(SessionActivity.class).get();
        activity.findViewById(R.id.meeting_id).performClick();
        // The meeting id is shared through a chooser, whose EXTRA_INTENT holds the ACTION_SEND
        // intent with the id in its text.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("m12-345-678"));
    }

    @Test
    public void afterALongMeetingTheRatingIsPostedToTheFeedbackService() throws Exception {
        BlockingQueue<String> posted = new ArrayBlockingQueue<>(1);
        // Port 0 lets the system pick a free port, which is read back through getAddress to build
        // feedbackUrl. The handler runs on the server's own thread and hands the request to the
        // test through the queue.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/feedback", exchange -> {
            try (Scanner body = new Scanner(exchange.getRequestBody(), "UTF-8")) {
                // The \A delimiter makes next return the whole body as one token, so the queue
                // receives the method and the full body as one string.
                posted.add(exchange.getRequestMethod() + " " + body.useDelimiter("\\A").next());
            }
            // A response length of -1 answers 200 with no body.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        try {
            Meetings.get().feedbackUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/feedback";
            Meetings.Session session = Meetings.get().start("m12-345-678");
            ActivityController<SessionActivity> controller = next(SessionActivity.class);
            // 95 seconds of meeting time pass on the main looper. The short-meeting test below
            // shows that 30 seconds ask for no feedback while 60 seconds do.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(95));
            Meetings.get().leave(session);
            idle();
            // The session screen is taken through pause, stop and destroy, as after the user left;
            // only then is the rating screen read from the queue.
            controller.pause().stop().destroy();

            next(AlertMessageActivity.class);
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            // Sending stays disabled until a rating is set.
            assertFalse(dialog.getButton(DialogInterface.BUTTON_POSITIVE).isEnabled());
            ((RatingBar) dialog.findViewById(R.id.ratingbar)).setRating(4);
            ((EditText) dialog.findViewById(R.id.LineInputText)).setText("Clear sound, schön");
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            idle();

            // Waits up to ten seconds because the post arrives on the server's thread; a null
            // result makes the next line throw.
            String request = posted.poll(10, TimeUnit.SECONDS);
            assertTrue(request, request.startsWith("POST "));
            // The text with a non-ASCII letter must arrive intact in the UTF-8 decoded body, next
            // to the rating 4 and the meeting id.
            assertTrue(request, request.contains("\"rating\":4") && request.contains("Clear sound, schön") && request.contains("m12-345-678"));
            // A confirmation toast follows, and the core's first feedback entry is marked as sent.
            assertEquals(app.getString(R.string.dialog_meeting_feedback_confirmation), ShadowToast.getTextOfLatestToast());
            assertEquals(Boolean.TRUE, Meetings.get().feedbacks.get(0).sent);
        } finally {
            // The server is stopped in finally, so its thread and port are released even when an
            // assertion fails.
            server.stop(0);
        }
    }

    @Test
    public void aModalCoreMessageOpensADialogAndAnotherAToast() {
        // A modal message (third argument true) opens AlertMessageActivity with a dialog holding
        // the title and the text.
        Meetings.get().showMessage("The meeting has ended.", "Meeting", true);
        next(AlertMessageActivity.class);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Meeting", ((TextView) dialog.findViewById(R.id.alertTitle)).getText().toString());
        assertEquals("The meeting has ended.", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());

        // A message that is not modal, here with an empty title, shows only its text as a toast.
        Meetings.get().showMessage("Connection lost.", "", false);
        idle();
        assertEquals("Connection lost.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anIncomingCallIsDeclinedWhileInAMeetingAndWhenTheUserDeclines() {
        Meetings.get().start("m12-345-678");
        // The session screen's start is taken from the queue first, so the null check below sees
        // only what the invitation started.
        started(SessionActivity.class);
        Meetings.Invitation busy = Meetings.get().invite("Ann Lee", "m11-222-333");
        idle();
        // During a meeting an invitation is declined at once, and no ringing screen starts.
        assertEquals(Meetings.Invitation.DECLINED, busy.state);
        assertNull(shadowOf(app).getNextStartedActivity());

        // After leaving, the user is on the main screen, so a second invitation rings; declining
        // it adds no session.
        Meetings.get().leave(Meetings.get().sessions.get(0));
        Screens.home();
        ShadowChoreographer.setPaused(true);
        Meetings.Invitation call = Meetings.get().invite("Ann Lee", "m11-222-333");
        next(IncomingSessionActivity.class).get().findViewById(R.id.button_decline_call).performClick();
        idle();
        assertEquals(Meetings.Invitation.DECLINED, call.state);
        assertTrue(Meetings.get().sessions.isEmpty());
    }

    @Test
    public void theRingingScreenClosesWhenTheCallerHangsUp() {
        Screens.home();
        ShadowChoreographer.setPaused(true);
        Meetings.Invitation call = Meetings.get().invite("Ann Lee", "m11-222-333");
        IncomingSessionActivity screen = next(IncomingSessionActivity.class).get();
        // The caller cancels while the screen rings: the screen finishes and the main screen is
        // started.
        Meetings.get().cancel(call);
        idle();
        assertTrue(screen.isFinishing());
        started(MainActivity.class);
    }

    @Test
    public void theSessionScreenFollowsTheViewFromTheWaitingRoomAndClosesWithTheSession() {
        Meetings.Session session = Meetings.get().start("m12-345-678");
        session.view = Meetings.VIEW_WAITING_ROOM_PENDING;
        SessionActivity activity = next(SessionActivity.class).get();
        // setView switches the open screen: the waiting room's running state shows the presenter
        // fragment with the client view still GONE, and VIEW_CLIENT makes the client view visible.
        session.setView(Meetings.VIEW_WAITING_ROOM_RUNNING);
        idle();
        assertTrue(shown(activity) instanceof PresenterSessionFragment);
        assertEquals(View.GONE, activity.findViewById(R.id.blizz_client_view).getVisibility());
        session.setView(Meetings.VIEW_CLIENT);
        idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.blizz_client_view).getVisibility());

        // Leaving the session finishes its screen.
        Meetings.get().leave(session);
        idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theWaitingRoomShowsAKnownStartAndBackClosesAnEndedMeetingWithoutAsking() {
        Meetings.Session session = Meetings.get().start("m12-345-678");
        session.view = Meetings.VIEW_WAITING_ROOM_PENDING;
        // A nonzero start time makes the start-time row visible; the later update with 0 and the
        // ended state hides it again.
        session.setWaitingRoom("Weekly sync", "Bo Chen", 1767225600L, Meetings.WAITING_WAITING);
        SessionActivity activity = next(SessionActivity.class).get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.waitingroom_start_time).getVisibility());
        session.setWaitingRoom("Weekly sync", "Bo Chen", 0, Meetings.WAITING_ENDED);
        idle();
        assertEquals(View.GONE, activity.findViewById(R.id.waitingroom_start_time).getVisibility());
        assertEquals(activity.getString(R.string.waitingroom_state_ended), ((TextView) activity.findViewById(R.id.waitingroom_state)).getText().toString());

        // Once the meeting has ended, back finishes the screen without a dialog.
        activity.onBackPressed();
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backClosesAnOpenWidgetBeforeAskingAndStayingKeepsTheSession() {
        Meetings.get().start("m12-345-678");
        SessionActivity activity = next(SessionActivity.class).get();
        activity.findViewById(R.id.session_widget_chat).performClick();
        assertTrue(activity.findViewById(R.id.session_widget_chat).isSelected());
        // With the chat widget open, the first back only closes the widget. The second back asks
        // to leave, and the negative answer keeps both the session and the screen.
        activity.onBackPressed();
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(activity.findViewById(R.id.session_widget_chat).isSelected());

        activity.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals(1, Meetings.get().sessions.size());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void noFeedbackIsAskedAfterAShortMeetingAndADialogClosedUnratedSendsNone() {
        Meetings.Session session = Meetings.get().start("m12-345-678");
        ActivityController<SessionActivity> controller = next(SessionActivity.class);
        // A 30-second meeting ends without any screen being started, so no feedback is asked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        Meetings.get().leave(session);
        idle();
        controller.pause().stop().destroy();
        assertNull(shadowOf(app).getNextStartedActivity());

        session = Meetings.get().start("m12-345-678");
        controller = next(SessionActivity.class);
        // After 60 seconds the rating screen opens; closing it with the negative button records an
        // unsent entry with rating 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        Meetings.get().leave(session);
        idle();
        controller.pause().stop().destroy();
        next(AlertMessageActivity.class);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals(Boolean.FALSE, Meetings.get().feedbacks.get(0).sent);
        assertEquals(0, Meetings.get().feedbacks.get(0).rating);
    }
}
