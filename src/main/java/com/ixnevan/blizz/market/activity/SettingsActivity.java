package com.ixnevan.blizz.market.activity;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceFragment;

import com.ixnevan.blizz.market.R;

import app.ui.SingleFragmentActivity;

/** Settings screen, opened from the account header of the main window */
public class SettingsActivity extends SingleFragmentActivity {

  /** Shows the preferences of res/xml/preferences: name, send log, version, copyright, logout */
  public static class SettingsFragment extends PreferenceFragment {
    @Override
    public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      addPreferencesFromResource(R.xml.preferences);
    }
  }

  @Override
  protected Fragment createFragment(Intent intent) {
    return new SettingsFragment();
  }
}
