package app.ui;

/**
 * What identifies a session request: its id and type.
 */
public class SessionInfo {
    public final int sessionId;
    public final ProtocolTypes.SessionType sessionType;

    public SessionInfo(int sessionId, ProtocolTypes.SessionType sessionType) {
        this.sessionId = sessionId;
        this.sessionType = sessionType;
    }
}
