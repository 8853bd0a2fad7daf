package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 *	Helper class which initializes the static members with {@link PreferenceManager#getDefaultSharedPreferences(android.content.Context)}.
 */
public class PreferencesHolder {
	/**
	 *	Initializes {@link #preferences} with {@link PreferenceManager#getDefaultSharedPreferences(android.content.Context)}.
	 */
	public static void init(Context context) {
		// The application context is used so that a passed Activity is not kept alive by this
		// static field.
		preferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
	}
	
	/**
	 *	Gets the default {@link SharedPreferences}.
	 */
	public static SharedPreferences getPreferences() {
		// Returns null until init has run.
		return preferences;
	}

	private static SharedPreferences preferences;
}
