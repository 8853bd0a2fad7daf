package app.ui;

/**
 * This factory will create the proper <code>SessionCommand</code>
 *  
 */
public class SessionCommandFactory {

    /**
     * Create a <code>SessionCommand</code> of the given type for a session.
     * @param type
     * @param sessionId
     * @return
     */
    public static SessionCommand create(final SessionCmdType type, final int sessionId) {
        // The new command already carries its type and the session id.
        return new SessionCommandImpl(type, sessionId);
    } 

    /**
     * Wrap a <code>BCommand</code>.
     * @param command
     * @return
     */
    public static SessionCommand wrap(BCommand command) {
        // No session id is set here; the type and fields come from the wrapped command.
        return new SessionCommandImpl(command);
    }
}
