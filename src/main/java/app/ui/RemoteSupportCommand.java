package app.ui;

/**
 * Interface for a <code>BCommand</code> which is a <code>RemoteSupportCommand</code>.
 * It is basically a wrapper class for <code>BCommand</code>.
 *  
 */
public interface RemoteSupportCommand extends BCommand {

}
