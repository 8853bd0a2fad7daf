package app.ui;

import com.ixnevan.teamviewerlib.bcommands.BCommandNativeImpl;

public class BCommandFactory {
	/**
	 * Create a BCommand for an existing command id.
	 * @param commandId
	 * @return The new command.
	 */
	public static BCommand create(long commandId) {
		// Every call returns a new wrapper object, even for the same id.
		return new BCommandNativeImpl(commandId);	
	}

}
