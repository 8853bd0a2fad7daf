/*
 * Drives the app's push handling end to end under Robolectric. Each test feeds in a message or
 * token the way the push library would, then reads the notifications shown, the screens started
 * and the registrations the core holds. push builds a RECEIVE intent and runs it through a new
 * FcmListenerService. receiveToken writes the token entry that registration reads, and
 * onlyThisTestsApp prunes static state that outlives each test's application. Account, Chat,
 * Contacts, Meetings and PushRegistrations are reached through get() and set up directly. The main
 * looper is idled after each step so posted work has run before an assertion.
 */
package com.ixnevan.blizz.market.push;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.JobIntentService;
import android.util.Base64;

import com.ixnevan.blizz.market.activity.IncomingSessionActivity;
import com.ixnevan.blizz.market.activity.MainActivity;
import com.ixnevan.blizz.market.activity.NotificationHandlerActivity;
import com.ixnevan.blizz.market.activity.SessionActivity;
import com.ixnevan.fcm.services.FcmInstanceIDListenerService;
import com.ixnevan.fcm.services.FcmListenerService;
import com.ixnevan.fcm.services.RegistrationJobIntentService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import app.ui.PushMessageDispatcher;
import app.ui.PushMessageListener;
import nativecore.Account;
import nativecore.Chat;
import nativecore.Contacts;
import nativecore.Meetings;
import nativecore.PushRegistrations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PushTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

    /**
     * Robolectric keeps static state between tests: only this test's app keeps its push handlers,
     * and JobIntentService forgets the job scheduler of an earlier test's app.
     */
    @Before
    public void onlyThisTestsApp() throws Exception {
        List<PushMessageListener> handlers = PushMessageDispatcher.getListeners();
        // Keeps only the last two listeners in the dispatcher's list; earlier tests' entries sit
        // in front of them. The list must hold at least two entries, otherwise subList gets a
        // negative end index and throws.
        handlers.subList(0, handlers.size() - 2).clear();
        // The static map is private, so it is reached by reflection and emptied before this test's
        // first enqueue.
        Field enqueuers = JobIntentService.class.getDeclaredField("sClassWorkEnqueuer");
        enqueuers.setAccessible(true);
        ((Map<?, ?>) enqueuers.get(null)).clear();
    }

    /** The push service handed this device a token, which the push library stores. */
    private void receiveToken() {
        // Stores "token-1" with the current time under the key shown; later tests assert that the
        // registrations carry "token-1". Mode 0 is the private mode, and commit writes before
        // returning, so the entry exists before the next call reads it.
        app.getSharedPreferences("com.google.android.gms.appid", 0).edit()
                .putString("|T|123456789012|*", "{\"token\":\"token-1\",\"appVersion\":\"15\",\"timestamp\":" + System.currentTimeMillis() + "}").commit();
    }

    /** A push message as the push library hands it to the app's messaging service. */
    private static void push(String... keysAndValues) {
        // Arguments alternate key and value. With an odd count, keysAndValues[i + 1] runs past the
        // array and throws.
        Intent message = new Intent("com.google.android.c2dm.intent.RECEIVE");
        for (int i = 0; i < keysAndValues.length; i += 2) {
            message.putExtra(keysAndValues[i], keysAndValues[i + 1]);
        }
        // handleIntent is called directly on a newly created service, with no broadcast involved.
        Robolectric.buildService(FcmListenerService.class).create().get().handleIntent(message);
        // Runs whatever the handler posted to the main looper, such as showing the notification,
        // before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aChatPushShowsANotificationWhoseTapOpensTheConversation() {
        Account.get().signIn("ann@example.com", "secret");
        Chat.Conversation conversation = Chat.get().conversationWith(Contacts.get().add("Bob", "bob@example.com"));
        // The room id is sent inside braces, yet the tap checked at the end carries
        // conversation.id without them, so the braces are dropped on the way.
        push("type", "1", "title", "Bob", "body", "Hello Ann", "unreadCount", "1", "chatRoomId", "{" + conversation.id + "}");
        // The chat notification is looked up under id 6 in this test and in the others that
        // follow.
        Notification shown = shadowOf(notifications).getNotification(6);
        assertEquals("Hello Ann", shadowOf(shown).getContentText().toString());

        // The saved intent of the content PendingIntent is what a tap would send; building
        // NotificationHandlerActivity with it replays the tap.
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        Activity handler = Robolectric.buildActivity(NotificationHandlerActivity.class, tap).setup().get();
        Intent main = shadowOf(handler).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(main.getBooleanExtra("SHOW_CHAT", false));
        assertEquals(conversation.id, main.getStringExtra("CHATROOMID"));
        // The handler only forwards: it starts MainActivity with SHOW_CHAT and the room id, then
        // finishes.
        assertTrue(handler.isFinishing());
    }

    @Test
    public void theUnreadCountOfAChatPushSetsTheTextOrRemovesTheNotification() {
        // With an unread count of 3 the text reads "3 unread messages" instead of the body,
        // whereas the count of 1 in the previous test shows the body.
        push("type", "1", "title", "Bob", "body", "Hello", "unreadCount", "3", "chatRoomId", "{x}");
        assertEquals("3 unread messages", shadowOf(shadowOf(notifications).getNotification(6)).getContentText().toString());
        // A type other than "1" leaves the notification alone even with a zero count, so one
        // notification remains.
        push("type", "2x", "unreadCount", "0");
        assertEquals(1, shadowOf(notifications).size());
        // A chat push with an unread count of 0 cancels the notification under id 6.
        push("type", "1", "unreadCount", "0");
        assertNull(shadowOf(notifications).getNotification(6));
    }

    @Test
    public void aMeetingInvitationPushRingsTheUser() {
        String request = "{\"displayName\":\"Bob\",\"meetingId\":\"m12-345-678\"}";
        // The request travels as UTF-8 JSON in Base64 without line breaks; the test checks that
        // the meeting id survives the decoding.
        push("type", "2", "quickJoinParticipantRequestAsBase64", Base64.encodeToString(request.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
        Intent ringing = shadowOf(app).getNextStartedActivity();
        assertEquals(IncomingSessionActivity.class.getName(), ringing.getComponent().getClassName());
        // The ringing screen receives a request id (read with -1 as default), and the core's
        // invitation is found through it.
        assertEquals("m12-345-678", Meetings.get().invitation(ringing.getIntExtra("EXTRA_REQUESTID", -1)).meetingId);
    }

    @Test
    public void aNewTokenIsRegisteredWithTheCoreForEachKindOfPush() {
        receiveToken();
        JobScheduler jobs = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // Clears any jobs left over, so a pending job with id 1000 can only come from the token
        // event below.
        jobs.cancelAll();
        // startCommand delivers the INSTANCE_ID_EVENT intent as the system would start the
        // service; the service answers by scheduling RegistrationJobIntentService instead of
        // registering at once.
        Robolectric.buildService(FcmInstanceIDListenerService.class, new Intent("com.google.firebase.INSTANCE_ID_EVENT")).create().startCommand(0, 1);
        JobInfo job = jobs.getPendingJob(1000);
        assertEquals(RegistrationJobIntentService.class.getName(), job.getService().getClassName());

        // onHandleWork is run directly, doing the job's work on the test thread without waiting
        // for the scheduler.
        Robolectric.buildService(RegistrationJobIntentService.class).create().get()
                .onHandleWork(new Intent("com.ixnevan.fcm.services.action.REGISTRATION"));
        List<PushRegistrations.Registration> registrations = PushRegistrations.get().registrations;
        // One token yields two registrations, one for each kind of push, each carrying the token
        // and marked as client registered.
        assertEquals(2, registrations.size());
        for (PushRegistrations.Registration registration : registrations) {
            assertEquals("token-1", registration.token);
            assertTrue(registration.clientRegistered);
        }
    }

    @Test
    public void inTheBackgroundANewChatMessageIsNotifiedUnlessChatNotificationsAreOff() {
        Account.get().signIn("ann@example.com", "secret");
        Contacts.Contact bob = Contacts.get().add("Bob", "bob@example.com");
        // The message arrives through the core with no push involved; idling lets the app post its
        // notification.
        Chat.get().receive(Chat.get().conversationWith(bob), bob, "Hi", System.currentTimeMillis());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("New message from Bob", shadowOf(shadowOf(notifications).getNotification(6)).getContentText().toString());

        notifications.cancelAll();
        // Setting the chat channel's importance to none means chat notifications are off; from
        // then on, neither a core message nor a chat push may post anything.
        notifications.getNotificationChannel("TV_CHAT_MESSAGES_NOTIFICATION_CHANNEL").setImportance(NotificationManager.IMPORTANCE_NONE);
        Chat.get().receive(Chat.get().conversationWith(bob), bob, "Hi again", System.currentTimeMillis());
        push("type", "1", "title", "Bob", "body", "Hi again", "unreadCount", "2", "chatRoomId", "{x}");
        assertEquals(0, shadowOf(notifications).size());
    }

    @Test
    public void withoutATokenNothingIsRegisteredAndADeletionDropsTheRegistrations() {
        // The same service instance handles three actions in turn; what changes between them is
        // the stored token and PushRegistrations.
        RegistrationJobIntentService service = Robolectric.buildService(RegistrationJobIntentService.class).create().get();
        service.onHandleWork(new Intent("com.ixnevan.fcm.services.action.REGISTRATION"));
        // No token has been stored yet, so the first registration stays unregistered.
        assertFalse(PushRegistrations.get().registrations.get(0).registered);

        receiveToken();
        service.onHandleWork(new Intent("com.ixnevan.fcm.services.action.REGISTRATION"));
        assertTrue(PushRegistrations.get().registrations.get(0).registered);
        // A DELETION clears the token and the registered flag of every registration.
        service.onHandleWork(new Intent("com.ixnevan.fcm.services.action.DELETION"));
        for (PushRegistrations.Registration registration : PushRegistrations.get().registrations) {
            assertFalse(registration.registered);
            assertNull(registration.token);
        }
    }

    @Test
    public void aTapOnAnUnknownRoomOpensNoChatAndDuringAMeetingOpensTheMeeting() {
        // A tap intent built by hand names a room the chat core does not know.
        Intent tap = new Intent(app, NotificationHandlerActivity.class).putExtra("SHOW_CHAT", true).putExtra("CHATROOMID", "{unknown}");
        Intent opened = shadowOf(Robolectric.buildActivity(NotificationHandlerActivity.class, tap).setup().get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        // An unknown room still opens MainActivity, but without SHOW_CHAT, so no chat opens.
        assertFalse(opened.hasExtra("SHOW_CHAT"));

        Meetings.get().start("m12-345-678");
        shadowOf(Looper.getMainLooper()).idle();
        // Starting a meeting starts the session screen; clearing the started queue makes the next
        // read return what the handler starts.
        shadowOf(app).clearNextStartedActivities();
        opened = shadowOf(Robolectric.buildActivity(NotificationHandlerActivity.class, tap).setup().get()).getNextStartedActivity();
        // While a meeting runs, the same tap opens SessionActivity instead, again without
        // SHOW_CHAT.
        assertEquals(SessionActivity.class.getName(), opened.getComponent().getClassName());
        assertFalse(opened.hasExtra("SHOW_CHAT"));
    }
}
