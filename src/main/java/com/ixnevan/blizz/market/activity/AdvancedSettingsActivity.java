/*
 * Hosts a preference screen, inflated from an XML resource, whose four switches push their new
 * boolean values straight to the settings view model, or to the logger for verbose logging. Each
 * listener returns true, so the preference library also stores the new value.
 */
package com.ixnevan.blizz.market.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import com.ixnevan.blizz.market.R;
import com.ixnevan.blizz.market.swig.Settings.ISettingsViewModel;

import app.ui.Logger;
import o.BaseActivity;
import o.ServiceLocator;

public class AdvancedSettingsActivity extends BaseActivity {

  @NonNull
  @Override
  public Fragment createFragment(@Nullable Intent intent) {
    return new AdvancedSettingsFragment();
  }

  public static class AdvancedSettingsFragment extends PreferenceFragmentCompat {

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
      // Preferences must be inflated before binding, because findPreference looks them up by key
      // and a missing key gives null.
      addPreferencesFromResource(R.xml.advanced_preferences);
      bindPreferences();
    }

    public final void bindPreferences() {
      // One view model instance is fetched here and captured by the three lambdas below.
      final ISettingsViewModel settingsViewModel = ServiceLocator.getInstance().getSettingsViewModel();

      findPreference("CAMERA_SHARED_PREFS_ID")
          .setOnPreferenceChangeListener((preference, newValue) -> onCameraPrefChanged(settingsViewModel, preference, newValue));
      findPreference("MICROPHONE_SHARED_PREFS_ID")
          .setOnPreferenceChangeListener((preference, newValue) -> onMicrophonePrefChanged(settingsViewModel, preference, newValue));
      findPreference("DISPLAY_PRESETUP")
          .setOnPreferenceChangeListener((preference, newValue) -> onDisplayPresetupChanged(settingsViewModel, preference, newValue));
      findPreference("VERBOSE_LOGGING")
          .setOnPreferenceChangeListener(AdvancedSettingsFragment::onVerboseLoggingChanged);
    }

    /**
     * newValue is cast to Boolean, so this expects a two-state preference. Returning true accepts
     * the change.
     */
    public static boolean onCameraPrefChanged(@NonNull ISettingsViewModel model,
                                              @NonNull Preference preference,
                                              @NonNull Object newValue) {
      model.setEnableSetupScreenCam((Boolean) newValue);
      return true;
    }

    public static boolean onMicrophonePrefChanged(@NonNull ISettingsViewModel model,
                                                  @NonNull Preference preference,
                                                  @NonNull Object newValue) {
      model.setEnableSetupScreenMic((Boolean) newValue);
      return true;
    }

    public static boolean onDisplayPresetupChanged(@NonNull ISettingsViewModel model,
                                                   @NonNull Preference preference,
                                                   @NonNull Object newValue) {
      model.setShowSetupScreen((Boolean) newValue);
      return true;
    }

    /**
     * Static and needs no view model, so it is bound as a method reference instead of a lambda.
     */
    public static boolean onVerboseLoggingChanged(@NonNull Preference preference,
                                                  @NonNull Object newValue) {
      Logger.setVerboseLogging((Boolean) newValue);
      return true;
    }

  }

}
