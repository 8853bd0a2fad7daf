package app.ui;

/**
 * Something that can be started and stopped.
 */
interface Startable
{
	/**
	 * Begins the work that stop() ends.
	 */
	void start();

	void stop();
}
