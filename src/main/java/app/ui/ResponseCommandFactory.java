/*
 * Wraps any BCommand as a ResponseCommand by creating a ResponseCommandImpl.
 */
package app.ui;

public class ResponseCommandFactory {
    public static ResponseCommand wrap(BCommand command) { 
        return new ResponseCommandImpl(command);
    }
}
