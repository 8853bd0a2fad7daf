package com.ixnevan.teamviewerlib.statistics;

import android.content.Context;
import android.content.SharedPreferences;

import app.ui.Logger;
import app.ui.PreferencesHolder;

/**
 * Counts the app's starts in the preferences ("STAT_COUNT_STARTS", beside the connection count
 * "STAT_COUNT_CONNECTIONS") and keeps the time of the last one ("STAT_LAST_START", ms).
 */
public final class AndroidStartStatistics {

    private AndroidStartStatistics() {
    }

    public static void recordStart(Context context) {
        SharedPreferences preferences = PreferencesHolder.getPreferences();
        if (preferences == null) {
            PreferencesHolder.init(context);
            preferences = PreferencesHolder.getPreferences();
        }
        int starts = preferences.getInt("STAT_COUNT_STARTS", 0) + 1;
        preferences.edit()
                .putInt("STAT_COUNT_STARTS", starts)
                .putLong("STAT_LAST_START", System.currentTimeMillis())
                .apply();
        Logger.info("StartStatistics", "app start #" + starts);
    }
}
