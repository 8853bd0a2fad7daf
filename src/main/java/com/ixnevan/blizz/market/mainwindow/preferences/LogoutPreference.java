/*
 * Preference that logs the user out through LogoutViewModel and follows login state changes. S
 * fetches the view model, subscribes loginStateCallback and runs refreshLogoutVisibility once; Y
 * disconnects the callback and drops the view model. W calls logOut, and on success passes the
 * application context to RegistrationJobIntentService.n; errors are ignored.
 * refreshLogoutVisibility reads viewModel, so S must run first.
 */
package com.ixnevan.blizz.market.mainwindow.preferences;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.Preference;
import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceGroup;

import com.ixnevan.blizz.market.swig.account.AccountViewModelLocator;
import com.ixnevan.blizz.market.swig.account.LogoutViewModel;
import com.ixnevan.commonviewmodel.swig.AccountLoginStateChangedSignalCallback;
import com.ixnevan.commonviewmodel.swig.ErrorCode;
import com.ixnevan.commonviewmodel.swig.LoginState;
import com.ixnevan.fcm.services.RegistrationJobIntentService;

import common.ResultCallback;

public class LogoutPreference extends Preference {
   public LogoutViewModel viewModel;
   /**
    * Runs refreshLogoutVisibility on each login state change until Y calls disconnect.
    */
   public final AccountLoginStateChangedSignalCallback loginStateCallback = new AccountLoginStateChangedSignalCallback() {
      @Override
      public void OnLoginStateChanged(LoginState loginState) {
         LogoutPreference.this.refreshLogoutVisibility();
      }
   };

   public LogoutPreference(Context context) {
      super(context);
   }

   public LogoutPreference(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   public LogoutPreference(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
   }

   public LogoutPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
      super(context, attrs, defStyleAttr, defStyleRes);
   }

   @Override
   public void W() {
      this.viewModel.logOut(new ResultCallback() {
         @Override
         public void onSuccess() {
            RegistrationJobIntentService.n(LogoutPreference.this.k().getApplicationContext());
         }

         @Override
         public void onError(ErrorCode errorCode) {
         }
      });
   }

   public final void refreshLogoutVisibility() {
      // The isEnabled result decides both the value passed to r0 and whether M0 or U0 is called on
      // the account group.
      boolean loggedIn = this.viewModel.isEnabled();
      this.r0(loggedIn);
      // The result of j("account") is cast to PreferenceCategory; when it is null, only r0 is
      // applied.
      PreferenceGroup account_group = (PreferenceCategory)this.j("account");
      if (account_group != null) {
         if (loggedIn) {
            account_group.M0(this);
         } else {
            account_group.U0(this);
         }
      }

   }

   @Override
   public void S() {
      super.S();
      // The view model comes from the locator each time S runs. Refreshing right after registering
      // sets the current state without waiting for the first change.
      this.viewModel = AccountViewModelLocator.getLogoutViewModel();
      this.viewModel.registerForChanges(this.loginStateCallback);
      this.refreshLogoutVisibility();
   }

   @Override
   public void Y() {
      super.Y();
      // Disconnecting before clearing the view model keeps the callback from reading a null
      // viewModel.
      this.loginStateCallback.disconnect();
      this.viewModel = null;
   }

}
