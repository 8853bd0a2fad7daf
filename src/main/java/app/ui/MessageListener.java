package app.ui;

/**
 * 	Callback receiving a {@link SessionCommand}.
 */
public interface MessageListener {
	
	/**
	 *	@param cmd The command.
	 */
	void handleMessage(SessionCommand cmd);
}
