package app.ui;

import com.ixnevan.teamviewerlib.bcommands.BCommandNativeImpl;

/**
 * Implementation for a <code>RemoteSupportCommand</code>.
 *  
 */
public class RemoteSupportCommandImpl extends BCommandNativeImpl implements RemoteSupportCommand {

    /**
     * Wraps an existing <code>BCommand</code> to create a <code>RemoteSupportCommand</code>
     * @param command
     */
    public RemoteSupportCommandImpl(BCommand command) { 
        // Only the id is taken from command. Everything else is read through that id.
        super(command.getId());
    }

    public RemoteSupportCmdType getRsCommand() {
        // A code with no entry resolves to the lookup's fallback, RSCmdEmpty.
        return RemoteSupportCmdType.fromCode(getSubCommandCode());
    }

    @Override
    public String toString() {
        return super.toString() + " ct=" + getRsCommand();
    }
}
