/*
 * Shows a logout entry whose enabled state follows the logout view model. A login state change
 * calls refreshEnabledState. When logout is possible it enables the entry and adds it to the main
 * preference screen; otherwise it disables the entry and removes it from there. Clicking the entry
 * asks the view model for a default logout.
 */
package com.ixnevan.blizz.market.preferences;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.preference.Preference;
import android.preference.PreferenceScreen;
import android.util.AttributeSet;

import com.ixnevan.commonviewmodel.swig.AccountLoginStateChangedSignalCallback;
import com.ixnevan.commonviewmodel.swig.LoginState;
import com.ixnevan.teamviewerlib.swig.tvviewmodels.AccountViewModelLocator;
import com.ixnevan.teamviewerlib.swig.tvviewmodels.LogoutViewModel;

import app.LogoutType;

public class LogoutPreference extends Preference
{
	private final AccountLoginStateChangedSignalCallback loginStateCallback = new AccountLoginStateChangedSignalCallback()
	{
		@Override
		public void OnLoginStateChanged(LoginState loginState)
		{
			refreshEnabledState();
		}
	};
	private LogoutViewModel logoutViewModel;
	/**
	 * True only while refreshEnabledState removes this entry itself, so onPrepareForRemoval keeps
	 * the callback connected and the entry can be added back once logout is possible again.
	 */
	private boolean removingWhileDisabled;

	public LogoutPreference(Context context)
	{
		super(context);
	}

	public LogoutPreference(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public LogoutPreference(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public LogoutPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
	{
		super(context, attrs, defStyleAttr, defStyleRes);
	}

	@Override
	protected void onAttachedToActivity()
	{
		super.onAttachedToActivity();
		// The view model exists only between attach and removal, and is kept while this entry
		// hides itself. refreshEnabledState and onClick dereference it, so they must not run
		// outside that window.
		if (logoutViewModel == null)
		{
			logoutViewModel = AccountViewModelLocator.GetLogoutViewModel();
			logoutViewModel.RegisterForChanges(loginStateCallback);
		}
		refreshEnabledState();
	}

	@Override
	protected void onPrepareForRemoval()
	{
		super.onPrepareForRemoval();
		if (removingWhileDisabled)
		{
			return;
		}
		loginStateCallback.disconnect();
		logoutViewModel = null;
	}

	@Override
	protected void onClick()
	{
		super.onClick();
		logoutViewModel.LogOut(LogoutType.DEFAULT);

	}

	private void refreshEnabledState()
	{
		final boolean enabled = logoutViewModel.IsEnabled();
		setEnabled(enabled);

		// When no preference with that key is found, only the enabled flag changes.
		PreferenceScreen mainPrefs = (PreferenceScreen) findPreferenceInHierarchy("mainPreferenceScreen");
		if (mainPrefs != null)
		{
			if (enabled)
			{
				mainPrefs.addPreference(this);
			}
			else
			{
				// Example: the login state turns logout off, so removal runs with the flag set.
				// The early return keeps the callback, and a later enabled state adds the entry
				// back.
				removingWhileDisabled = true;
				mainPrefs.removePreference(this);
				removingWhileDisabled = false;
			}
		}
	}
}
