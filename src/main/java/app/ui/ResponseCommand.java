package app.ui;

/**
 * Interface for a <code>BCommand</code> which is a ResponseCommand.
 * It is basically a wrapper class for <code>BCommand</code>.
 *  
 */
public interface ResponseCommand extends BCommand {

}
