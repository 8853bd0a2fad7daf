package app.ui;

import android.content.Intent;

/**
 * Starts an intent together with a request code chosen by the caller.
 */
public interface IntentLauncher
{
	/**
	 * Launches the given intent with a request code.
	 * @param intent to use
	 * @param requestCode to set
	 */
	void launch(Intent intent, int requestCode);
}
