/*
 * Checks how links reach the app: a VIEW intent is resolved through the manifest's filters to
 * ConnectInterfaceActivity, which finishes at once and starts the main window with the meeting id,
 * the running session, or nothing. open performs that resolve and launch and returns the intent
 * the activity started. An install referrer broadcast is checked the same way, through the
 * application's record of started activities.
 */
package com.ixnevan.blizz.market.push;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import com.ixnevan.blizz.market.activity.ConnectInterfaceActivity;
import com.ixnevan.blizz.market.activity.MainActivity;
import com.ixnevan.blizz.market.activity.SessionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import nativecore.Meetings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LinkTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Opens the link as the system does: the activity its intent filter names gets the VIEW intent. */
    private Intent open(String link) {
        // The browsable category is added, so only filters that accept it can match.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo target = app.getPackageManager().resolveActivity(view, 0);
        assertEquals(ConnectInterfaceActivity.class.getName(), target.activityInfo.name);
        Activity connect = Robolectric.buildActivity(ConnectInterfaceActivity.class, view).setup().get();
        assertTrue(connect.isFinishing());
        // Returns null when the link started nothing.
        return shadowOf(connect).getNextStartedActivity();
    }

    @Test
    public void aMeetingLinkJoinsTheMeetingFromTheMainWindow() {
        Intent main = open("blizzv1://joinmeeting?meetingid=m12-345-678");
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The intent produced by the link then launches the main window, which joins the meeting.
        Robolectric.buildActivity(MainActivity.class, main).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("m12-345-678", Meetings.get().sessions.get(0).meetingId);
    }

    @Test
    public void aWebLinkCarriesTheIdInItsPathAndAnotherLinkOpensNothing() {
        // A web link carries the id as its last path segment and passes it on as the meetingid
        // extra; other paths, and a custom-scheme link without meetingid, start nothing.
        assertEquals("m12-345-678", open("https://go.blizz.com/join/m12-345-678").getStringExtra("meetingid"));
        assertNull(open("https://go.blizz.com/about"));
        assertNull(open("blizzv1://joinmeeting?other=1"));
    }

    @Test
    public void duringAMeetingALinkReturnsToTheMeeting() {
        Meetings.get().start("m12-345-678");
        shadowOf(Looper.getMainLooper()).idle();
        // Clears the starts recorded so far, so the next one read is the one the link causes.
        shadowOf(app).clearNextStartedActivities();
        // With a session running, a link to another meeting returns to SessionActivity instead of
        // opening the main window.
        assertEquals(SessionActivity.class.getName(), open("blizzv1://joinmeeting?meetingid=m98-765-432").getComponent().getClassName());
    }

    @Test
    public void anInstallReferrerWithAMeetingIdOpensTheMainWindowWithIt() {
        // The referrer holds the meetingid pair percent-encoded, with %3D for the equals sign,
        // inside a query-style value; the app reads it out and opens the main window with the id.
        app.sendBroadcast(new Intent("com.android.vending.INSTALL_REFERRER").setPackage(app.getPackageName())
                .putExtra("referrer", "utm_source=invite&meetingid%3Dm12-345-678"));
        shadowOf(Looper.getMainLooper()).idle();
        Intent main = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("m12-345-678", main.getStringExtra("meetingid"));

        // A referrer without a meeting id starts nothing.
        app.sendBroadcast(new Intent("com.android.vending.INSTALL_REFERRER").setPackage(app.getPackageName()).putExtra("referrer", "utm_source=ad"));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
