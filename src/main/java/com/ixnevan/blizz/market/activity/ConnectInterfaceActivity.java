/*
 * Acts as a pass-through entry point for meeting links: it reads a meeting id from the intent's
 * data URI, relaunches the main or session activity with that id, and then always finishes. Two
 * URI forms are accepted. One is a custom scheme with the id in the meetingid query parameter. The
 * other is http or https on one fixed host, with the id in the path after a join prefix.
 */
package com.ixnevan.blizz.market.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import app.ui.HelperFuncs;
import app.ui.Logger;
import app.ui.MainWindowViewModelFactory;

public class ConnectInterfaceActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if(intent != null) {
            // Skip this activity if it was launched from history (i.e. recent apps)
            if((intent.getFlags() & Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) == 0) {
                // Unrecognized schemes or hosts yield null, which the emptiness check treats as an
                // unknown intent.
                String meetingId = extractMeetingId(intent);
                if(!HelperFuncs.isEmpty(meetingId)) {
                    Class<? extends Activity> targetActivity = getTargetActivity();
                    Logger.debug("ConnectInterfaceActivity", "Starting activity " + targetActivity.getSimpleName());

                    // CLEAR_TOP together with NEW_TASK clears any activities above an existing
                    // instance of the target instead of stacking a new one; the id travels in the
                    // meetingid extra.
                    Intent launchIntent = new Intent(this, targetActivity);
                    launchIntent.setAction(android.content.Intent.ACTION_MAIN);
                    launchIntent.addCategory(android.content.Intent.CATEGORY_LAUNCHER);
                    launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    launchIntent.putExtra("meetingid", meetingId);
                    startActivity(launchIntent);
                } else {
                    Logger.info("ConnectInterfaceActivity", "received unknown intent");
                }
            }
        }

        Logger.info("ConnectInterfaceActivity", "ending connect interface activity");
        // Reached on every path, so this activity never stays on screen.
        finish();
    }

    /**
     * @return the extracted meeting id or null if no meeting id was found or the scheme wasn't
     * recognized
     */
    private String extractMeetingId(Intent intent) {
        Uri uri = intent.getData();
        if(uri != null) {
            if(isBlizzV1Scheme(uri)) {
                Logger.info("ConnectInterfaceActivity", "received meeting Intent with blizzv1 scheme");

                return getMeetingIdFromQuery(uri);
            } else if(isWebsiteScheme(uri)) {
                Logger.info("ConnectInterfaceActivity", "received meeting Intent with website scheme");

                return getMeetingIdFromPath(uri);
            }
        }
        return null;
    }

    private boolean isBlizzV1Scheme(Uri uri) {
        return "blizzv1".equals(uri.getScheme())
                && "joinmeeting".equals(uri.getHost());
    }

    private boolean isWebsiteScheme(Uri uri) {
        return ("http".equals(uri.getScheme()) || "https".equals(uri.getScheme()))
                && "go.blizz.com".equals(uri.getHost());
    }

    private String getMeetingIdFromQuery(Uri uri) {
        return uri.getQueryParameter("meetingid");
    }

    /**
     * Keeps the final character of the prefix. For the path /join/m123, the prefix length is 7, so
     * substring(6) returns m123. A path of exactly /join/m returns just m.
     */
    private String getMeetingIdFromPath(Uri uri) {
        String path = uri.getPath();
        if(path != null) {
            String prefix = "/join/m";
            if(path.startsWith(prefix)) {
                return path.substring(prefix.length() - 1);
            }
        }
        return null;
    }

    /**
     * When a meeting is already running, the link goes to SessionActivity instead of starting a
     * new join from MainActivity.
     */
    private Class<? extends Activity> getTargetActivity() {
        if(MainWindowViewModelFactory.getSessionStatusViewModel().isInMeeting()) {
            Logger.warn("ConnectInterfaceActivity", "already in meeting!");
            return SessionActivity.class;
        }
        return MainActivity.class;
    }
}
