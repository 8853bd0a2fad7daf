package app.ui;

/**
 * The properties of the current session connection.
 */
public class SessionProperties {

    /**
     * Quality-of-service figures of the connection, as text.
     */
    public static class ConnectionInfo {
        public String qosInfo = "";
    }

    public final ProtocolTypes.SessionType connectionMode;
    public final int connectionId;
    public final ConnectionInfo connectionInfo = new ConnectionInfo();
    private String audioQosInfo = "";
    private boolean active;

    public SessionProperties(ProtocolTypes.SessionType connectionMode, int connectionId) {
        this.connectionMode = connectionMode;
        this.connectionId = connectionId;
    }

    /**
     * True while the connection is established.
     */
    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public String getAudioQosInfo() {
        return audioQosInfo;
    }

    public void setAudioQosInfo(String audioQosInfo) {
        this.audioQosInfo = audioQosInfo;
    }
}
