package app.ui;

/**
 * Receives Back key presses.
 */
public interface BackPressHandler {
	/**
	 * Handles Back key press.
	 *
	 * @return True if the Back key press was handled
	 */
	boolean handleBackPress();
}
