/*
 * Tracks one remote connection attempt and its running session for the whole process, using two
 * atomic flags: connecting and running. createSession admits one attempt at a time and starts a
 * SessionThread. Connection events then arrive at handleConnectionEventWithData, which shows a
 * toast for each outcome, moves the flags and publishes a state-update event on the EventHub. Most
 * failures and a session's end call notifyShutdown. It fires a shutdown event at once and posts a
 * message to a main-looper handler, whose reset cancels and closes the stored SessionRequest,
 * drops the current session and calls every SessionListener. Flag changes go through
 * compareAndSet, so a repeated or out-of-order event cannot flip a state twice.
 */
package app.ui;

import com.ixnevan.blizz.market.R;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.ixnevan.teamviewerlib.event.EventHub;
import com.ixnevan.teamviewerlib.event.EventHub.EventType;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Event handling is serialized on the instance monitor. The two flags are atomics, so isConnecting
 * and isSessionRunning can be read from any thread without taking that lock.
 */
public class ActiveSessionManager {

    /**
     * Created eagerly at class load, so getInstance() does not return null in this class.
     */
    private static ActiveSessionManager instance = new ActiveSessionManager();
    /**
     * Ids of sessions whose end has been handled. It is read and written only from endSession,
     * which runs under the instance monitor, so the plain HashSet is not touched concurrently.
     */
    private final Set<Integer> terminatingSessions;
    /**
     * Guarded by the list's own monitor in getListeners. Callbacks always iterate a copy, never
     * this list.
     */
    private final List<SessionListener> listeners;
    /**
     * Set true only by createSession's gate. A failure event or SUCCESS_AUTHENTICATION clears it
     * again, and that reopens the gate for the next attempt.
     */
    private AtomicBoolean connecting;
    /**
     * Set true when authentication succeeds while connecting, and back to false only in
     * endSession. A running session makes createSession refuse new attempts.
     */
    private AtomicBoolean running;
    private AtomicInteger pendingCount = new AtomicInteger(2);
    /**
     * Source of getSessionProperties. It is stored from outside through setSessionRequest and
     * cleared by reset.
     */
    private SessionRequest sessionRequest;
    /**
     * Read by the timeout event to find the session to disconnect, and cleared in reset.
     */
    private Session currentSession;
    /**
     * Sends the reset work to the main thread. Every notifyShutdown posts through it.
     */
    private SessionHandler handler;

    /**
     * Private, so the static field holds the only instance. Both flags start false and no request
     * or session is stored.
     */
    private ActiveSessionManager() {
        this.connecting = new AtomicBoolean(false);
        this.running = new AtomicBoolean(false);
        this.sessionRequest = null;
        this.currentSession = null;
        this.handler = new SessionHandler();
        this.terminatingSessions = new HashSet();
        this.listeners = new ArrayList();
        Logger.i("SessionManager", "starting session manager");
    }

    public static ActiveSessionManager getInstance() {
        return instance;
    }

    public Session getCurrentSession() {
        return this.currentSession;
    }

    public static void destroyInstance() {
        if (instance != null) {
            instance.destroy();
        }
    }

    private void destroy() {
        Logger.i("SessionManager", "destroy");
        // Only the handler is dropped. The static instance itself stays.
        this.handler = null;
    }

    public final SessionProperties getSessionProperties() {
        // Never returns null. Callers compare against NullSessionProperties.INSTANCE to detect
        // that no controller is set.
        return this.sessionRequest != null ? this.sessionRequest.getSessionProperties() : NullSessionProperties.INSTANCE;
    }

    public final ProtocolTypes.SessionType getCurrentConnectionMode() {
        // CM_Unknown is returned whenever no controller is set.
        ProtocolTypes.SessionType mode = ProtocolTypes.SessionType.CM_Unknown;
        SessionProperties props = this.getSessionProperties();
        if (!NullSessionProperties.INSTANCE.equals(props)) {
            mode = props.connectionMode;
        } else {
            Logger.w("SessionManager", "getCurrentConnectionMode: no session properties");
        }

        return mode;
    }

    public List<SessionListener> getListeners() {
        // Listeners are called on a copy taken under the lock. Callbacks run without holding it
        // and may change the list meanwhile.
        synchronized(this.listeners) {
            return new ArrayList(this.listeners);
        }
    }

    public final void createSession(ResultWithCode response, int sessionType) {
        Logger.i("SessionManager", "createSession incoming");
        // The compareAndSet makes this the single gate for a new attempt. Only one caller can move
        // the connecting flag from false to true and start a thread. A null response, a running
        // session or an attempt in progress all get ERROR_CONNECT_PENDING.
        if (response != null && !this.isSessionRunning() && this.connecting.compareAndSet(false, true)) {
            (new SessionThread(response, sessionType, this)).start();
        } else {
            // The id -1 marks an event that belongs to no session. For example, a null response
            // while idle leads to this event, and because neither flag is set the pending case
            // below still signals shutdown.
            this.handleConnectionEvent(-1, ConnectEvent.ConnectEventType.ERROR_CONNECT_PENDING);
        }

    }

    /**
     * Synchronized with the data variant, so events are handled one at a time in arrival order.
     */
    public synchronized void handleConnectionEvent(int sessionId, ConnectEvent.ConnectEventType event) {
        this.handleConnectionEventWithData(sessionId, event, null);
    }


    /**
     * Works in two steps. First the switch reacts to the event: it may move the flags, show a
     * toast, signal shutdown or end the session. Then the event and its info string are published
     * as EVENT_SESSION_CONNECTION_STATE_UPDATE, so even events that only log reach subscribers.
     */
    public synchronized void handleConnectionEventWithData(int sessionId, ConnectEvent.ConnectEventType event, EventData eventData) {
        boolean publishState = true;
        // Stays empty unless a master response reason below sets it. Unknown reasons report
        // "RouteFailed".
        String stateInfo = "";
        switch (event) {
            case ERROR_CONNECT_PENDING:
                Logger.e("SessionManager", "connection pending");
                // A refused request signals shutdown only while idle. Otherwise the reset it
                // triggers would tear down the attempt or session that is already live.
                if (!this.isSessionRunning() && !this.isConnecting()) {
                    this.notifyShutdown();
                }
                NotificationHelper.showToastRes(R.string.tv_errorMessage_connect_ERROR_CONNECT_PENDING);
                break;
            case ERROR_INVALID_INPUT:
                Logger.e("SessionManager", "invalid input");
                // Failure cases clear connecting before signalling shutdown, so a later
                // createSession can pass its gate again.
                this.setConnecting(false);
                this.notifyShutdown();
                NotificationHelper.showToastRes(R.string.tv_IDS_STATUS_MSG_NOROUTE_IdNotFound);
                break;
            case ACTION_CONNECT_ABORT:
                Logger.w("SessionManager", "connection aborted");
                this.setConnecting(false);
                this.notifyShutdown();
                NotificationHelper.showToastRes(R.string.tv_errorMessage_connect_ACTION_CONNECT_ABORT);
                break;
            // This event and the other barrier events only log. Their progress reaches subscribers
            // through the published state below.
            case ACTION_CONNECT_MASTER:
                Logger.i("SessionManager", "! connection barrier mca passed !");
                break;
            case ERROR_MASTER_RESPONSE:
                // A null eventData, which handleConnectionEvent always passes, takes the generic
                // master-response branch.
                if (eventData instanceof MasterResponseEvent) {
                    String results = ((MasterResponseEvent)eventData).reason;
                    // Reasons are matched exactly and case-sensitively. Only ConnectFailed,
                    // InvalidCustomerID, SessionExpired, SessionClosed, HighCommercialRating and
                    // unknown reasons fill stateInfo, so all other known reasons publish an empty
                    // info.
                    if (results.equals("IdNotFound")) {
                        NotificationHelper.showToastRes(R.string.tv_IDS_STATUS_MSG_NOROUTE_IdNotFound);
                        Logger.e("SessionManager", "connection event: IdNotFound");
                    } else if (results.equals("MeetingIdNotFound")) {
                        NotificationHelper.showToastRes(R.string.tv_errorMessage_connect_ERROR_MASTER_UNKNOWN_MEETING_ID);
                        Logger.e("SessionManager", "connection event: MeetingIdNotFound");
                    } else if (results.equals("ConnectFailed")) {
                        NotificationHelper.showToastRes(R.string.tv_errorMessage_connect_ERROR_MASTER_RESPONSE);
                        Logger.e("SessionManager", "connection event: ConnectFailed");
                        stateInfo = results;
                    } else if (results.equals("MeetingOver")) {
                        NotificationHelper.showToastRes(R.string.tv_errorMessage_connect_MEETING_OVER);
                        Logger.e("SessionManager", "connection event: MeetingOver");
                    } else if (results.equals("MeetingIncompatibleVersion")) {
                        NotificationHelper.showToastRes(R.string.tv_IDS_STATUS_MSG_NOROUTE_MeetingIncompatibleVersion);
                        Logger.e("SessionManager", "connection event: MeetingIncompatibleVersion");
                    } else if (results.equals("ConnectAlreadyJoined")) {
                        NotificationHelper.showToastRes(R.string.tv_IDS_STATUS_MSG_NOROUTE_ConnectAlreadyJoined);
                        Logger.e("SessionManager", "connection event: ConnectAlreadyJoined");
                    } else if (results.equals("KeepAliveLost")) {
                        NotificationHelper.showToastRes(R.string.tv_IDS_STATUS_MSG_NOROUTE_KeepAliveLost);
                        Logger.e("SessionManager", "connection event: KeepAliveLost");
                    } else if (results.equals("KeepAliveInactive")) {
                        NotificationHelper.showToastRes(R.string.tv_IDS_STATUS_MSG_NOROUTE_KeepAliveInactive);
                        Logger.e("SessionManager", "connection event: KeepAliveInactive");
                    } else if (results.equals("KeepAliveTimeout")) {
                        NotificationHelper.showToastRes(R.string.tv_IDS_STATUS_MSG_NOROUTE_KeepAliveTimeout);
                        Logger.e("SessionManager", "connection event: KeepAliveTimeout");
                    } else if (results.equals("FreeRoutersInUse")) {
                        NotificationHelper.showToastRes(R.string.tv_IDS_STATUS_MSG_NOROUTE_FreeRoutersInUse);
                        Logger.e("SessionManager", "connection event: FreeRoutersInUse");
                    } else if (results.equals("DenyIncoming")) {
                        NotificationHelper.showToastRes(R.string.tv_IDS_STATUS_MSG_NOROUTE_DenyIncoming);
                        Logger.e("SessionManager", "connection event: DenyIncoming");
                    } else if (results.equals("NoServer")) {
                        NotificationHelper.showToastRes(R.string.tv_IDS_STATUS_MSG_NOROUTE_NoServer);
                        Logger.e("SessionManager", "connection event: NoServer");
                    } else if (results.equals("SessionLimit")) {
                        NotificationHelper.showToastRes(R.string.tv_IDS_STATUS_MSG_NOROUTE_SessionLimit);
                        Logger.e("SessionManager", "connection event: SessionLimit");
                    } else if (results.equals("LoggedOut")) {
                        NotificationHelper.showToastRes(R.string.tv_IDS_STATUS_MSG_NOROUTE_LoggedOut);
                        Logger.e("SessionManager", "connection event: LoggedOut");
                    } else if (results.equals("SmartAccessDenied")) {
                        NotificationHelper.showToastRes(R.string.tv_IDS_STATUS_MSG_NOROUTE_SmartAccessDenied);
                        Logger.e("SessionManager", "connection event: SmartAccessDenied");
                    } else if (results.equals("InvalidLicense")) {
                        NotificationHelper.showToastRes(R.string.tv_IDS_STATUS_MSG_NOROUTE_InvalidLicense);
                        Logger.e("SessionManager", "connection event: Invalid license");
                    } else if (results.length() > 11 && results.substring(0, 12).equals("TimeoutBlock")) {
                        // an optional block duration in seconds may follow the prefix
                        int duration = 0;
                        if (results.length() > 13) {
                            // Everything after the separator must be a decimal integer for
                            // parseInt.
                            duration = Integer.parseInt(results.substring(13));
                        }
                        long currentTimeMs = System.currentTimeMillis();
                        int lockTime = duration + 59;
                        // Uses the user's time format (12- or 24-hour) from the app context, so
                        // only the clock time is shown, not a date.
                        java.text.DateFormat dateFormat = android.text.format.DateFormat.getTimeFormat(AppContext.getContext());
                        // Prefix is 12 characters and the number starts at index 13, one separator
                        // after it. Example: "TimeoutBlock 120" gives duration 120 and lockTime
                        // 179, so the toast shows the clock time 179 seconds from now. With no
                        // number (length 12 or 13) lockTime is 59.
                        String timeString = dateFormat.format(new java.util.Date(currentTimeMs + lockTime * 1000L));
                        // The formatted clock time is passed as the format argument of the
                        // localized message, which is shown as a plain string toast.
                        String noRouteMessage = HelperFuncs.getString(R.string.tv_IDS_STATUS_MSG_NOROUTE_TimeoutBlock, timeString);
                        NotificationHelper.showToast(noRouteMessage);
                        Logger.e("SessionManager", "connection event: TimeoutBlock");
                    } else if (results.equals("ExcessiveUse")) {
                        NotificationHelper.showToastRes(R.string.tv_IDS_STATUS_MSG_NOROUTE_ExcessiveUse);
                        Logger.e("SessionManager", "connection event: ExcessiveUse");
                    } else if (results.equals("LicenseBlocked")) {
                        NotificationHelper.showToastRes(R.string.tv_IDS_STATUS_MSG_NOROUTE_LicenseBlocked);
                        Logger.e("SessionManager", "connection event: LicenseBlocked");
                    } else if (results.equals("ControlIDNotFound")) {
                        NotificationHelper.showToastRes(R.string.tv_IDS_STATUS_MSG_NOROUTE_ControlIDNotFound);
                        Logger.e("SessionManager", "connection event: ControlIDNotFound");
                    } else if (results.equals("NoControlSupport")) {
                        NotificationHelper.showToastRes(R.string.tv_IDS_STATUS_MSG_NOROUTE_NoControlSupport);
                        Logger.e("SessionManager", "connection event: NoControlSupport");
                    } else if (results.equals("NoMachineAvailable")) {
                        NotificationHelper.showToastRes(R.string.tv_IDS_STATUS_MSG_NOROUTE_NoMachineAvailable);
                        Logger.e("SessionManager", "connection event: NoMachineAvailable");
                    } else if (results.equals("Phase1Ended")) {
                        NotificationHelper.showToastRes(R.string.tv_IDS_STATUS_MSG_NOROUTE_CommercialUse);
                        Logger.e("SessionManager", "connection event: Phase1Ended");
                    } else if (results.equals("Phase2Ended")) {
                        NotificationHelper.showToastRes(R.string.tv_IDS_STATUS_MSG_NOROUTE_LicenseExpired);
                        Logger.e("SessionManager", "connection event: Phase2Ended");
                    } else if (results.equals("UnknownSupportSessionID")) {
                        Logger.e("SessionManager", "connection event: UnknownSupportSessionID");
                        NotificationHelper.showToastRes(R.string.tv_IDS_STATUS_MSG_NOROUTE_UnknownSupportSessionID);
                    } else if (results.equals("InvalidSupporterID")) {
                        Logger.e("SessionManager", "connection event: InvalidSupporterID");
                        NotificationHelper.showToastRes(R.string.tv_IDS_STATUS_MSG_NOROUTE_InvalidSupporterID);
                    } else if (results.equals("InvalidCustomerID")) {
                        Logger.e("SessionManager", "connection event: InvalidCustomerID");
                        NotificationHelper.showToastRes(R.string.tv_IDS_STATUS_MSG_NOROUTE_InvalidCustomerID);
                        stateInfo = results;
                    } else if (results.equals("SessionExpired")) {
                        Logger.e("SessionManager", "connection event: SessionExpired");
                        NotificationHelper.showToastRes(R.string.tv_IDS_STATUS_MSG_NOROUTE_SessionExpired);
                        stateInfo = results;
                    } else if (results.equals("SessionClosed")) {
                        Logger.e("SessionManager", "connection event: SessionClosed");
                        NotificationHelper.showToastRes(R.string.tv_IDS_STATUS_MSG_NOROUTE_SessionClosed);
                        stateInfo = results;
                    } else if (results.equals("HighCommercialRating")) {
                        Logger.e("SessionManager", "connection event: HighCommercialRating");
                        NotificationHelper.showToastRes(R.string.tv_IDS_STATUS_MSG_NOROUTE_HighCommercialRating);
                        stateInfo = results;
                    } else {
                        NotificationHelper.showToastRes(R.string.tv_IDS_STATUS_ConnectNoRoute);
                        Logger.e("SessionManager", "connection event: noRoute");
                        stateInfo = "RouteFailed";
                    }
                } else {
                    NotificationHelper.showToastRes(R.string.tv_errorMessage_connect_ERROR_MASTER_RESPONSE);
                    Logger.e("SessionManager", "connection event: masterresponse");
                }

                // Every master response, whatever its reason, ends the attempt and signals
                // shutdown after its toast.
                this.setConnecting(false);
                this.notifyShutdown();
                break;
            case ACTION_START_SESSION_CONTROLLER:
                Logger.i("SessionManager", "connection barrier hcc passed");
                break;
            case SUCCESS_NEGOTIATE_VERSION:
                Logger.i("SessionManager", "connection barrier vns passed");
                break;
            case ERROR_NEGOTIATE_VERSION:
                // This and the next two failures end the attempt without a toast. Only the log and
                // the published state record them.
                Logger.e("SessionManager", "negotiate failed");
                this.setConnecting(false);
                this.notifyShutdown();
                break;
            case ERROR_UNSUPPORTED_CONNECTION_TYPE:
                Logger.e("SessionManager", "unsupported connection type");
                this.setConnecting(false);
                this.notifyShutdown();
                break;
            case ERROR_LICENSE_MISSING:
                Logger.e("SessionManager", "required license is missing");
                this.setConnecting(false);
                this.notifyShutdown();
                break;
            case SUCCESS_INFO_BEFORE_AUTH:
                Logger.i("SessionManager", "connection barrier abis passed");
                break;
            case SUCCESS_AUTHENTICATION:
                // Only a connecting attempt may turn into a running session. The flag moves from
                // connecting to running in one step. Any other state suppresses the state-update
                // event below.
                if (this.connecting.compareAndSet(true, false)) {
                    Logger.i("SessionManager", "! connection barrier as passed !");
                    this.setSessionRunning(true);
                } else {
                    Logger.e("SessionManager", "connection barrier as reached in wrong state!");
                    publishState = false;
                }
                break;
            case ERROR_AUTHENTICATION:
                Logger.e("SessionManager", "authentication failed");
                this.setConnecting(false);
                this.notifyShutdown();
                NotificationHelper.showToastRes(R.string.tv_errorMessage_connect_ERROR_AUTHENTIFICATION);
                break;
            case ERROR_AUTHENTICATION_DENIED:
                Logger.e("SessionManager", "authentication denied");
                this.setConnecting(false);
                this.notifyShutdown();
                NotificationHelper.showToastRes(R.string.tv_IDS_STATUS_AUTHENTICATIONREJECTED);
                break;
            case ACTION_SESSION_STARTED:
                Logger.i("SessionManager", "! connection barrier ssa passed !");
                break;
            case SUCCESS_RECEIVED_DISPLAY_DATA:
                Logger.i("SessionManager", "! connection barrier ddrs passed !");
                // When authentication has already moved the flag to running, connecting is already
                // false, so this call changes nothing and logs nothing.
                this.setConnecting(false);
                // The stored connection count goes up once per connection that received display
                // data, not per attempt.
                this.updateStatistics();
                break;
            case ACTION_SESSION_ACTIVITY_CLOSED:
                // A closed activity only clears connecting. It neither signals shutdown nor ends
                // the session, so running stays as it is.
                Logger.i("SessionManager", "connection activity closed");
                this.setConnecting(false);
                break;
            case ACTION_START_MEETING:
                Logger.i("SessionManager", "start meeting");
                break;
            case ACTION_SESSION_ACTIVITY_STARTED:
                Logger.i("SessionManager", "session activity started");
                break;
            case ACTION_SESSION_ENDED:
                Logger.i("SessionManager", "!end session!");
                this.setConnecting(false);
                // Unlike the timeout case, this uses the event's sessionId for endSession's
                // duplicate check.
                this.endSession(sessionId);
                break;
            case ACTION_CLOSE_SESSION_CONTROLLER:
                break;
            case ACTION_FILETRANSFER_SESSION_STARTED:
                Logger.i("SessionManager", "!ft started!");
                this.setConnecting(false);
                break;
            case ACTION_FILETRANSFER_CONNECTION_ESTABLISHED:
                Logger.i("SessionManager", "!ft connection established!");
                // The file transfer event is fired before connecting is cleared, so its
                // subscribers still see isConnecting() as true.
                EventHub.getInstance().triggerEvent(EventType.EVENT_FILETRANSFER_CONNECTION_ESTABLISHED);
                this.setConnecting(false);
                break;
            case ERROR_LOADING_NATIVE_LIBRARY:
                // Handled like a failed attempt: connecting is cleared and shutdown is signalled,
                // with no toast.
                Logger.i("SessionManager", "!load native lib failed!");
                this.setConnecting(false);
                this.notifyShutdown();
                break;
            case ACTION_SESSION_TIMEDOUT:
                Logger.i("SessionManager", "!session in background timed out!");
                // Only the current session is disconnected. The sessionId argument is not used
                // here.
                Session timedOutSession = getCurrentSession();
                if (timedOutSession != null)
                {
                    timedOutSession.disconnect(DisconnectReason.Timeout);
                }
                else
                {
                    Logger.w("SessionManager", "timeout triggered but no session found");
                }
                break;
            default:
                // An unknown event still falls through to the published state update, with an
                // empty info.
                Logger.e("SessionManager", "unknown connection event: " + event);
        }

        // Every event publishes its state and info except an unexpected SUCCESS_AUTHENTICATION.
        if (publishState) {
            EventArgs eventArgs = new EventArgs();
            // Subscribers get the event enum under this key and the info string under the next
            // one. The info is "" for every event except some master responses.
            eventArgs.put(EventKey.EP_SESSION_CONNECTION_STATE, event);
            eventArgs.put(EventKey.EP_SESSION_CONNECTION_STATE_INFO, stateInfo);
            EventHub.getInstance().triggerEvent(EventType.EVENT_SESSION_CONNECTION_STATE_UPDATE, eventArgs);
        }

    }

    private void endSession(int sessionId) {
        // Keyed by session id so a repeated ACTION_SESSION_ENDED for the same id only logs.
        // Nothing in this class removes ids, so each id is ended at most once per instance.
        if (!this.terminatingSessions.contains(sessionId)) {
            SessionProperties properties = this.getSessionProperties();
            // The session is reported ended through SessionManager only while its properties are
            // active. The id is marked and shutdown is signalled either way.
            if (properties.isActive()) {
                SessionEndReason endReason = SessionEndReason.Ended;
                String qosInfo = properties.connectionInfo.qosInfo;
                String audioQosInfo = properties.getAudioQosInfo();
                // SessionManager is given properties.connectionId as the session's identifier, not
                // the sessionId argument.
                SessionManager.getInstance().endSession(properties.connectionId, endReason, qosInfo, audioQosInfo);
            }
            this.terminatingSessions.add(sessionId);
            this.notifyShutdown();
            // This is the only place running becomes false, so a session counts as running until
            // its end event arrives.
            this.setSessionRunning(false);
        } else {
            Logger.i("SessionManager", "session already terminating - skipping event");
        }

    }

    private void updateStatistics() {
        SharedPreferences preferences = PreferencesHolder.getPreferences();
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            // Read, increment and synchronous commit. A missing key starts the count at 0, so the
            // first connection stores 1.
            int numberOfConnections = preferences.getInt("STAT_COUNT_CONNECTIONS", 0);
            editor.putInt("STAT_COUNT_CONNECTIONS", numberOfConnections + 1);
            editor.commit();
        } else {
            Logger.e("SessionManager", "updateStatistics: could not update - sharedpreferences were null");
        }

    }

    private void setConnecting(boolean connecting) {
        // Changes and logs only on a real transition, so repeated calls with the same value do
        // nothing.
        if (this.connecting.compareAndSet(!connecting, connecting)) {
            Logger.i("SessionManager", "set is connecting: " + connecting);
        }

    }

    /**
     * Reads the atomic directly, without the monitor, so the value may change right after it is
     * returned.
     */
    public boolean isConnecting() {
        return this.connecting.get();
    }

    private void notifyShutdown() {
        // Subscribers to the shutdown event hear it at once. The request and session are still
        // stored at that point, because reset waits for the main looper.
        EventHub.getInstance().triggerEvent(EventType.EVENT_SESSION_SHUTDOWN);
        // The handler runs on the main looper, so reset() and the listener callbacks happen on the
        // main thread, after this synchronized call returns.
        this.handler.sendEmptyMessage(0);
        // The progress dialog is dismissed directly on the calling thread, not through the
        // handler.
        ProgressDialogController.getInstance().dismissDialog();
    }

    /**
     * Replaces any stored request without cancelling or closing it. Only reset cancels and closes
     * a request.
     */
    public void setSessionRequest(SessionRequest request) {
        this.sessionRequest = request;
    }

    /**
     * Read by createSession's gate and by the pending case to decide whether a refused request may
     * signal shutdown.
     */
    public final boolean isSessionRunning() {
        return this.running.get();
    }

    private void setSessionRunning(boolean running) {
        // Same transition-only rule as setConnecting. A repeat call just logs that nothing
        // changed.
        if (this.running.compareAndSet(!running, running)) {
            Logger.i("SessionManager", "set session is running: " + running);
        } else {
            Logger.i("SessionManager", "session is not re-set");
        }

    }

    /**
     * Iterates the copy from getListeners, so a listener may add or remove listeners inside
     * onSessionReset without disturbing this loop.
     */
    private void notifyListeners() {
        Iterator iterator = this.getListeners().iterator();

        while (iterator.hasNext()) {
            SessionListener listener = (SessionListener) iterator.next();
            listener.onSessionReset();
        }

    }



    private void reset() {
        // The field is cleared before cancel and close. From here getSessionProperties() returns
        // NullSessionProperties, and a later reset finds null instead of closing the same request
        // again.
        SessionRequest sessionRequest = this.sessionRequest;
        this.sessionRequest = null;
        if (sessionRequest != null) {
            sessionRequest.cancel();
            sessionRequest.close();
        }

        this.currentSession = null;
        // Listeners run after both fields are cleared, so getSessionProperties already returns
        // NullSessionProperties inside onSessionReset.
        this.notifyListeners();
    }

    /**
     * A static nested class with no reference to the manager. It ignores the message contents and
     * only triggers reset.
     */
    static class SessionHandler extends Handler {
        private SessionHandler() {
            super(Looper.getMainLooper());
        }


        @Override
        public void handleMessage(Message msg) {
            // The static instance is read at message time, so a message queued before teardown
            // still resets the shared instance.
            if (ActiveSessionManager.instance != null) {
                ActiveSessionManager.instance.reset();
            }

        }
    }
}
