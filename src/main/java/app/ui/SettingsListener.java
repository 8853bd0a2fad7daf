package app.ui;

/**
 * Hears of changes of an int setting it was registered for in Settings.
 */
public interface SettingsListener {
    void onSettingChanged(int oldValue, int newValue);
}
