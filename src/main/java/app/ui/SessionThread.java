package app.ui;

/**
 * Runs the first step of a connection attempt off the caller's thread: it checks the requested
 * session type and the master's answer and reports the outcome to the session manager. The core
 * reports the later steps itself.
 */
class SessionThread extends Thread {

    private final ResultWithCode response;
    private final int sessionType;
    private final ActiveSessionManager manager;

    SessionThread(ResultWithCode response, int sessionType, ActiveSessionManager manager) {
        super("SessionThread");
        this.response = response;
        this.sessionType = sessionType;
        this.manager = manager;
    }

    @Override
    public void run() {
        if (findSessionType(sessionType) == null) {
            manager.handleConnectionEvent(-1, ConnectEvent.ConnectEventType.ERROR_UNSUPPORTED_CONNECTION_TYPE);
            return;
        }
        // A non-zero code is the master refusing the connection.
        if (response.code != 0) {
            manager.handleConnectionEventWithData(-1, ConnectEvent.ConnectEventType.ERROR_MASTER_RESPONSE,
                    HelperFuncs.isEmpty(response.value) ? null : new MasterResponseEvent(response.value));
            return;
        }
        manager.handleConnectionEvent(-1, ConnectEvent.ConnectEventType.ACTION_CONNECT_MASTER);
    }

    private static ProtocolTypes.SessionType findSessionType(int value) {
        for (ProtocolTypes.SessionType type : ProtocolTypes.SessionType.values()) {
            if (type.getValue() == value && type != ProtocolTypes.SessionType.CM_Unknown) {
                return type;
            }
        }
        return null;
    }
}
