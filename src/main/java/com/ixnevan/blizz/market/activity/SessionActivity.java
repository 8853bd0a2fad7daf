/*
 * Shows one session, identified by the sessionId extra, one fragment at a time. While the activity
 * is started it listens to the view manager model. Each signal for its own session records the
 * duration and picks the fragment for the current view state: waiting room, presenter view or
 * screen sharing. The activity finishes when no view applies. When it finishes for good, the
 * result receiver from the launch intent gets the session id, meeting id and last known duration.
 */
package com.ixnevan.blizz.market.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.support.v4.app.Fragment;
import android.view.WindowManager;

import com.ixnevan.blizz.market.R;
import com.ixnevan.commonviewmodel.swig.ISessionDataSignalCallback;
import com.ixnevan.commonviewmodel.swig.SessionData;
import com.ixnevan.commonviewmodel.swig.SessionDataSignalCallback;

import app.ui.ActivityTracker;
import app.ui.BackPressHandler;
import app.ui.Logger;
import app.ui.PresenterSessionFragment;
import app.ui.ScreenSharingSessionFragment;
import app.ui.ToolbarActivity;
import app.ui.ViewManagerViewModel;
import app.ui.ViewManagerViewModelFactory;
import app.ui.WaitingRoomFragment;

/** Dedicated activity for the session itself. Shows only one fragment at a time. */
public class SessionActivity extends ToolbarActivity {
    private static final String TAG = "SessionActivity";

    private ViewManagerViewModel viewModel;
    private int sessionId;
    private String meetingId;
    private ResultReceiver resultReceiver;
    /**
     * Last duration reported for this session. It stays 0 if no signal for it arrives.
     */
    private long sessionDuration;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_session);

        // keep the screen on as long as the session activity is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        viewModel = ViewManagerViewModelFactory.getViewManagerViewModel();
        // 0 is the default for a missing extra and is treated as invalid by showSessionFragment.
        sessionId = getIntent().getIntExtra("sessionId", 0);
        meetingId = getIntent().getStringExtra("meetingId");
        resultReceiver = getIntent().getParcelableExtra("resultReceiver");
    }

    @Override
    public void onStart() {

        super.onStart();

        ActivityTracker.getInstance().onActivityStarted(this);

        // Registered on every start and disconnected in onStop, so view changes are tracked only
        // while the activity is visible.
        viewModel.registerForViewChanges(sessionDataCallback);

        // The fragment is chosen right away from the current state, without waiting for the first
        // signal.
        showSessionFragment(sessionId);
    }

    @Override
    public void onStop() {
        super.onStop();
        ActivityTracker.getInstance().onActivityStopped(this);
        sessionDataCallback.disconnect();
    }

    @Override
    public void onDestroy() {
        viewModel = null;
        super.onDestroy();

        // The result is sent only when the activity is really finishing, not when it is destroyed
        // to be recreated, so the receiver gets at most one result per finished activity.
        if (isFinishing() && resultReceiver != null) {
            Bundle result = new Bundle();
            result.putInt("sessionId", sessionId);
            result.putString("meetingId", meetingId);
            result.putLong("sessionDuration", sessionDuration);
            resultReceiver.send(Activity.RESULT_OK, result);
        }
    }

    @Override
    public void onBackPressed() {
        // give the current fragment a chance to handle the back button first.
        Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.session_root_layout);
        // The back press reaches the activity only if the current fragment is not a
        // BackPressHandler or does not handle it.
        if (!(currentFragment instanceof BackPressHandler) || !((BackPressHandler)currentFragment).handleBackPress()) {
            super.onBackPressed();
        }
    }

    private void showSessionFragment(int sessionId) {
        // A missing sessionId extra ends up here as 0 and closes the activity.
        if (sessionId == 0) {
            // there is no valid fragment to pick for viewing the session, abort.
            Logger.error(TAG, "zero session id");
            finish();
            return;
        }

        Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.session_root_layout);
        Fragment newFragment = null;

        // A fragment is created only when the current one is of a different type, so repeated
        // signals in the same state do not recreate it. For example, WaitingRoomRunning and
        // SessionWindowClient both keep an existing PresenterSessionFragment.
        switch (viewModel.getCurrentView()) {
            case WaitingRoomPending:
                if (!(currentFragment instanceof WaitingRoomFragment)) {
                    newFragment = WaitingRoomFragment.newInstance(sessionId);
                }
                break;
            case WaitingRoomRunning:
            case SessionWindowClient:
                if (!(currentFragment instanceof PresenterSessionFragment)) {
                    newFragment = PresenterSessionFragment.newInstance(sessionId, meetingId);
                }
                break;
            case SessionWindowServer:
                if (!(currentFragment instanceof ScreenSharingSessionFragment)) {
                    newFragment = ScreenSharingSessionFragment.newInstance(sessionId, meetingId);
                }
                break;
            // An unknown state is logged and then handled like None, which finishes the activity.
            default:
                Logger.error(TAG, "unknown ui state");
                // fall through
            case None:
                finish();
                break;
        }

        if (newFragment != null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.session_root_layout, newFragment)
                    .commit();
        }
    }

    private final ISessionDataSignalCallback sessionDataCallback = new SessionDataSignalCallback() {
        @Override
        public void OnCallback(SessionData sessionData) {
            // Signals for other sessions are ignored; a matching one updates the duration reported
            // in onDestroy and refreshes the fragment.
            if (sessionId == sessionData.getSessionId()) {
                sessionDuration = sessionData.getSessionDuration();
                showSessionFragment(sessionId);
            }
        }
    };
}
