/*
 * Edit-text preference bound to the account display name in IAccountSettingsViewModel. S gets the
 * view model from ViewModelFactory, registers settingsCallback and refreshes the summary and
 * enabled state; each later change signal repeats that refresh. Y disconnects and clears the view
 * model. S0 reads the current name from the view model, and T0 writes a new one back only after
 * validation.
 */
package com.ixnevan.blizz.market.mainwindow.preferences;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.preference.EditTextPreference;

import com.ixnevan.blizz.market.swig.mainwindow.IAccountSettingsViewModel;
import com.ixnevan.commonviewmodel.swig.GenericSignalCallback;
import com.ixnevan.commonviewmodel.swig.IGenericSignalCallback;
import com.ixnevan.commonviewmodel.swig.ViewModelOnlineState;

import common.ViewModelFactory;

public class NamePreference extends EditTextPreference {
   public IAccountSettingsViewModel viewModel;
   /**
    * Runs on each change signal from the view model and keeps the summary and enabled state in
    * step.
    */
   public IGenericSignalCallback settingsCallback = new GenericSignalCallback() {
      @Override
      public void OnCallback() {
         NamePreference.this.updateSummary();
         NamePreference.this.updateEnabled();
      }
   };

   public NamePreference(Context context) {
      super(context);
   }

   public NamePreference(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   public NamePreference(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
   }

   public NamePreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
      super(context, attrs, defStyleAttr, defStyleRes);
   }

   @Override
   public String S0() {
      // Returns the name held by the view model; viewModel must already be set by S.
      return this.viewModel.getAccountName();
   }

   @Override
   public void T0(String text) {
      // Empty or null text, a missing view model, or a name the view model rejects are dropped
      // silently; only a valid non-empty name reaches setDisplayName.
      if (!TextUtils.isEmpty(text) && this.viewModel != null && this.viewModel.isDisplayNameValid(text)) {
         this.viewModel.setDisplayName(text);
      }

   }

   @Override
   public void S() {
      super.S();
      this.viewModel = ViewModelFactory.getAccountSettingsViewModel();
      this.viewModel.registerForChanges(this.settingsCallback);
      this.updateSummary();
      this.updateEnabled();
   }

   @Override
   public void Y() {
      super.Y();
      this.settingsCallback.disconnect();
      this.viewModel = null;
   }

   public final void updateSummary() {
      String accountName = this.viewModel.getAccountName();
      // The current account name is passed to C0.
      this.C0(accountName);
   }

   public final void updateEnabled() {
      ViewModelOnlineState currentState = this.viewModel.getOnlineState();
      // Passes true to r0 for any online state other than NoState and Offline, and false for those
      // two.
      this.r0(currentState != ViewModelOnlineState.NoState && currentState != ViewModelOnlineState.Offline);
   }

}
