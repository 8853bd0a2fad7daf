package app.ui;

/**
 * A handler that receives commands and results of a connection.
 */
public interface ConnectionHandler {
	/**
	 * Closes the handler.
	 */
	void close();

	/**
	 * Called with a ResponseCommand.
	 *
	 * @param command The command that was delivered.
	 */
	void onCommand(ResponseCommand command);

	/**
	 * Called with a connection status.
	 *
	 * @param result The status that was delivered.
	 */
	void onResponse(ConnectionStatus result);
}
