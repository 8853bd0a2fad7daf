package app.ui;

/**
 * Interface for a <code>BCommand</code> which is a SessionCommand.
 * It is basically a wrapper class for <code>BCommand</code>.
 *  
 */
public interface SessionCommand extends BCommand {
    /**
     * This will return the type of Session command.
     * @return
     */
    SessionCmdType getSessionCommand();

}
