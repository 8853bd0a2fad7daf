/*
 * Part of the native core stand-in (see Core): the meeting sessions the core runs, and the
 * application-level signals it was given at creation (a session started, an incoming session, a
 * message to show).
 */
package nativecore;

import com.ixnevan.commonviewmodel.swig.IErrorMessageCallback;
import com.ixnevan.commonviewmodel.swig.IGenericSignalCallback;
import com.ixnevan.commonviewmodel.swig.IIntSignalCallback;
import com.ixnevan.commonviewmodel.swig.ISessionDataSignalCallback;

import java.util.ArrayList;
import java.util.List;

public final class Meetings {
    /** A running session: its id, the meeting's id and how long it has run (seconds). */
    public static final class Session {
        public final int sessionId;
        public final String meetingId;
        public int duration;

        Session(int sessionId, String meetingId) {
            this.sessionId = sessionId;
            this.meetingId = meetingId;
        }
    }

    public final List<Session> sessions = new ArrayList<>();
    public final Signal<ISessionDataSignalCallback> sessionStarted = new Signal<>();
    public final Signal<IIntSignalCallback> incomingSession = new Signal<>();
    public final Signal<IErrorMessageCallback> messages = new Signal<>();
    public final Signal<IGenericSignalCallback> sessionLeft = new Signal<>();
    private int lastSessionId;

    public static Meetings get() {
        return Core.model(Meetings.class);
    }

    /** Starts a session for the meeting and tells the app through the session-started signal. */
    public Session start(String meetingId) {
        final Session session = new Session(++lastSessionId, meetingId);
        sessions.add(session);
        sessionStarted.emit(new Signal.Call<ISessionDataSignalCallback>() {
            @Override
            public void on(ISessionDataSignalCallback callback) {
                Callbacks.sessionData(callback, session);
            }
        });
        return session;
    }

    /** Ends the session, if it runs, and signals that a session was left. */
    public void leave(Session session) {
        if (sessions.remove(session)) {
            sessionLeft.emit(new Signal.Call<IGenericSignalCallback>() {
                @Override
                public void on(IGenericSignalCallback callback) {
                    Callbacks.generic(callback);
                }
            });
        }
    }

    /** A message of the core for the user (modal: a dialog; else a toast). */
    public void showMessage(final String title, final String content, final boolean modal) {
        messages.emit(new Signal.Call<IErrorMessageCallback>() {
            @Override
            public void on(IErrorMessageCallback callback) {
                Callbacks.showMessage(callback, title, content, modal);
            }
        });
    }
}
