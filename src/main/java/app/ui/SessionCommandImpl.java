package app.ui;

import com.ixnevan.teamviewerlib.bcommands.BCommandNativeImpl;

/**
 * Implementation for a <code>SessionCommand</code>.
 *  
 */
public class SessionCommandImpl extends BCommandNativeImpl implements SessionCommand {

    /**
     * Create a new session command with the given type and set the session ID on it.
     * @param type
     * @param sessionId
     */
    public SessionCommandImpl(final SessionCmdType type, final int sessionId) {
        // The category is always SessionCommand. The type's byte code becomes the sub-command code
        // that getSessionCommand reads back.
        super(CommandType.SessionCommand, type.getCode());
        // Java requires the super call first, so the id can only be set after the command exists.
        setIntValue(SessionProperty.TeamViewerSessionID, sessionId);
    }

    /**
     * Wrap an existing <code>BCommand</code> into a new <code>SessionCommand</code>  object.
     * @param command
     */
    public SessionCommandImpl(BCommand command) {
        // Only the id is copied, and no session id is set. Fields are read through the wrapped
        // command.
        super(command.getId());
    }

    @Override
    public SessionCmdType getSessionCommand() {
        // A code with no entry resolves to SessionCmdEmpty.
        return SessionCmdType.fromCode(getSubCommandCode());
    }

    @Override
    public String toString() {
        return super.toString() + " ct=" + getSessionCommand();
    }

}
