/*
 * Keeps a meeting session alive as an Android foreground service, with an optional Bluetooth
 * helper and a way to report the session id back when the app's task is removed. Callers go
 * through the static Controller. Its start method packs a prebuilt notification, a START action, a
 * ResultReceiver, a session id and a Bluetooth flag into an Intent, and its stop method asks the
 * system to stop the service. onCreate enters the foreground at once with a blank notification,
 * then onStartCommand reads the extras, swaps in the real notification and sets the static running
 * flag. The static sInstance and running fields are shared with Controller, which checks running
 * so that repeated start or stop calls do nothing.
 */
package com.ixnevan.blizz.market.application;

import android.app.Activity;
import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;
import android.os.ResultReceiver;

import com.ixnevan.blizz.market.R;
import com.ixnevan.blizz.market.activity.SessionActivity;

import androidx.core.content.ContextCompat;

import app.ui.BaseNetworkService;
import app.ui.Logger;
import app.ui.NotificationChannelType;
import app.ui.NotificationHelper;
import common.BluetoothHelper;
import common.ForegroundAction;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MeetingForegroundService extends Service {
    /**
     * Session id from the last start intent; it is null only when onStartCommand got a null
     * intent, and 0 when the extra was missing.
     */
    public Integer sessionId;
    /**
     * Set true only after a START action is handled, and cleared in onDestroy and onTaskRemoved;
     * Controller reads it to skip duplicate start and stop requests.
     */
    public static boolean running;
    /**
     * Single shared Controller created in the static block; it holds no state of its own and
     * forwards to the static fields.
     */
    public static final Controller controller;
    /**
     * Uses Controller's class name, not the service's, as the log tag.
     */
    public static final String logTag;

    @Override
    public IBinder onBind(Intent intent) {
        // Started-only service: binding returns null.
        return null;
    }

    public final void startBluetooth() {
        // Stopping first means a repeated start never leaves an earlier helper running and
        // unreferenced.
        stopBluetooth();
        bluetoothHelper = new BluetoothHelper(this);
        bluetoothHelper.start(this);
    }

    public final void stopBluetooth() {
        if (bluetoothHelper != null) {
            bluetoothHelper.stop(this);
        }
        // Cleared even when it was already null, so this method can run any number of times, as
        // onTaskRemoved followed by onDestroy does.
        bluetoothHelper = null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Logger.log(logTag, "onCreate");
        // Set here and cleared in onDestroy and onTaskRemoved, so getInstance returns a service
        // only while one exists.
        MeetingForegroundService.sInstance = this;
        // Enters the foreground immediately with an empty-text placeholder that has no receiver or
        // session id; onStartCommand later calls startForeground with the same id 10, which
        // replaces this placeholder.
        this.startForeground(10, controller.buildNotification(this, "", "", null, null));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.log(logTag, "onDestroy");
        MeetingForegroundService.sInstance = null;
        MeetingForegroundService.running = false;
        this.stopBluetooth();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        Notification networkNotification;
        String action;
        // From API 33 the typed getParcelableExtra overload is used; older releases use the
        // untyped one and cast the result.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            networkNotification = intent != null
                    ? intent.getParcelableExtra(BaseNetworkService.EXTRA_NOTIFICATION, Notification.class)
                    : null;
            sessionReceiver = intent != null
                    ? intent.getParcelableExtra("sessionReceiver", ResultReceiver.class)
                    : null;
        } else {
            Parcelable parcelableNotification = intent != null
                    ? intent.getParcelableExtra(BaseNetworkService.EXTRA_NOTIFICATION)
                    : null;
            // The instanceof check yields null instead of throwing when the extra is missing or
            // has another type.
            networkNotification = parcelableNotification instanceof Notification ? (Notification) parcelableNotification : null;
            sessionReceiver = intent != null ? (ResultReceiver) intent.getParcelableExtra("sessionReceiver") : null;
        }

        // Null when there is no intent; a missing extra defaults to false, so Bluetooth starts
        // only when the flag was explicitly true.
        Boolean bluetoothEnabled = intent != null ? intent.getBooleanExtra("bluetoothHelper", false) : null;

        if (bluetoothEnabled != null ? bluetoothEnabled : false) {
            startBluetooth();
        }

        action = intent != null ? intent.getStringExtra(BaseNetworkService.EXTRA_FOREGROUND) : null;
        // A missing sessionID extra becomes 0; null is stored only when the intent itself is null.
        sessionId = intent != null ? intent.getIntExtra("sessionID", 0) : null;

        // Only an intent carrying the START action marks the service as running and installs the
        // notification built by Controller.start; other intents only refresh the receiver, session
        // id and Bluetooth state.
        if (action != null && Intrinsics.areEqual(action, ForegroundAction.START.name())) {
            Logger.log(logTag, "startForeground");
            MeetingForegroundService.running = true;
            startForeground(10, networkNotification);
        }

        // START_NOT_STICKY tells the system not to recreate the service after killing it.
        return START_NOT_STICKY;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);

        // Sends the session id with RESULT_OK to the receiver that Controller.start passed as
        // receiverEndingSession; nothing is sent if either the id or the receiver is missing.
        if(sessionId != null) {
            int id = sessionId;

            Bundle bundle = new Bundle();
            bundle.putInt("sessionID", id);
            if (sessionReceiver != null) {
                sessionReceiver.send(Activity.RESULT_OK, bundle);
            }
        }

        Logger.log(logTag, "onTaskRemoved");
        MeetingForegroundService.running = false;
        MeetingForegroundService.sInstance = null;
        this.stopBluetooth();
        // State is cleared before stopSelf; onDestroy then repeats the same cleanup, and every
        // step accepts state that is already cleared.
        stopSelf();
    }

    public ResultReceiver sessionReceiver;

    /**
     * Live service instance, or null before onCreate and after onDestroy or onTaskRemoved.
     */
    public static MeetingForegroundService sInstance;

    public BluetoothHelper bluetoothHelper;


    public static final MeetingForegroundService getInstance() {
        return sInstance;
    }

    public static final String getTag() {
        return logTag;
    }

    public static final boolean isRunning() {
        return running;
    }

    static {
        controller = new MeetingForegroundService.Controller(null);
        logTag = MeetingForegroundService.Controller.class.getName();
    }

    public static final class Controller {
        public Controller() {
        }

        public final MeetingForegroundService getInstance() {
            return MeetingForegroundService.getInstance();
        }

        public final String getTag() {
            return MeetingForegroundService.getTag();
        }

        public final boolean isRunning() {
            return MeetingForegroundService.isRunning();
        }

        /**
         * Does nothing while the service is running. Otherwise it builds the final notification,
         * passing meetingId as its description, adds the extras that onStartCommand reads back,
         * and starts the service with ContextCompat.startForegroundService. That call requires the
         * service to call startForeground soon, which onCreate does with its placeholder.
         */
        public final void start(Context context, String meetingId, String header, int sessionID, ResultReceiver receiverEndingSession, boolean bluetoothHelper) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(meetingId, "meetingId");
            Intrinsics.checkNotNullParameter(header, "header");
            Intrinsics.checkNotNullParameter(receiverEndingSession, "receiverEndingSession");
            if (!this.isRunning()) {
                Intent intent = new Intent(context, MeetingForegroundService.class);
                intent.putExtra(BaseNetworkService.EXTRA_NOTIFICATION, this.buildNotification(context, meetingId, header, receiverEndingSession, sessionID));
                intent.putExtra(BaseNetworkService.EXTRA_FOREGROUND, ForegroundAction.START.name());
                intent.putExtra("sessionReceiver", receiverEndingSession);
                intent.putExtra("sessionID", sessionID);
                intent.putExtra("bluetoothHelper", bluetoothHelper);
                Logger.log(this.getTag(), "startForegroundService");
                ContextCompat.startForegroundService(context, intent);
            }

        }

        /**
         * Sends stopService only while running is true; once onTaskRemoved or onDestroy has
         * cleared the flag, this call does nothing.
         */
        public final void stop(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            if (this.isRunning()) {
                Intent intent = new Intent(context, MeetingForegroundService.class);
                Logger.log(this.getTag(), "stopService");
                context.stopService(intent);
            }

        }

        /**
         * The content intent reopens SessionActivity with SINGLE_TOP. A second intent, carrying
         * the receiver and session id with CLEAR_TOP, is built only when both are non-null;
         * otherwise null is passed in its place, as for the placeholder from onCreate. An empty
         * header is passed as null, and description fills two of the helper's parameters.
         */
        public final Notification buildNotification(Context context, String description, String header, ResultReceiver sessionReceiver, Integer sessionID) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(description, "description");
            Intrinsics.checkNotNullParameter(header, "header");
            Intent contentIntent = new Intent(context, SessionActivity.class);
            contentIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            Intent closeActivityIntent = null;
            if (sessionReceiver != null && sessionID != null) {
                closeActivityIntent = new Intent(context, SessionActivity.class);
                closeActivityIntent.putExtra("sessionReceiver", sessionReceiver);
                closeActivityIntent.putExtra("sessionID", sessionID.intValue());
                closeActivityIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            }

            Notification notification = NotificationHelper.buildBlizzMeetingBigNotification(
                    context,
                    context.getString(R.string.session_foreground_notification_title),
                    description,
                    description,
                    header.length() == 0 ? null : header,
                    R.drawable.tvmeeting_notification_icon,
                    true,
                    contentIntent,
                    closeActivityIntent,
                    context.getString(R.string.session_foreground_close_action),
                    19,
                    20,
                    NotificationChannelType.SESSION_NOTIFICATION
            );
            // Throws NullPointerException if the helper returned null, so callers always receive a
            // notification.
            Intrinsics.checkNotNullExpressionValue(notification, "buildBlizzMeetingBigNoti\u2026TIFICATION,\n            )");
            return notification;
        }

        /**
         * Joins the localized meeting-id label and the id with one space.
         */
        public final String buildMeetingIdText(Context context, String meetingId) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(meetingId, "meetingId");
            return context.getString(R.string.session_foreground_meeting_id) + " " + meetingId;
        }

        /**
         * The DefaultConstructorMarker argument is ignored; this constructor just delegates to the
         * no-argument one.
         */
        public Controller(DefaultConstructorMarker marker) {
            this();
        }
    }
}
