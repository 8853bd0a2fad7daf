package app.ui;

import android.content.SharedPreferences;

/**
 * Keeps the attraction GUID in the app's default shared preferences (see {@link PreferencesHolder}).
 */
public class GuidPreferenceStorage {
	private static final String KEY_ATTRACTION_GUID = "ATTRACTION_GUID";

	/**
	 * Returns the stored GUID, or an empty string when none was stored.
	 */
	public String load() {
		final SharedPreferences preferences = PreferencesHolder.getPreferences();
		return preferences.getString(KEY_ATTRACTION_GUID, "");
	}

	public void save(String guid) {
		PreferencesHolder.getPreferences().edit().putString(KEY_ATTRACTION_GUID, guid).apply();
	}
}
