package app.ui;

public class RemoteSupportCommandFactory {

    /**
     * Wrap a <code>BCommand</code> and create a <code>RemoteSupportCommand</code>
     * @param command
     * @return
     */
    public static RemoteSupportCommand wrap(BCommand command) { 
        // Each call creates a new wrapper that reads the same command through its id.
        return new RemoteSupportCommandImpl(command);
    }
}
