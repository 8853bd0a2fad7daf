package app.ui;

/**
 * The master's answer to a connection request: the reason it gave, e.g. "IdNotFound" or
 * "TimeoutBlock 120".
 */
public class MasterResponseEvent extends EventData {
    public final String reason;

    public MasterResponseEvent(String reason) {
        this.reason = reason;
    }
}
