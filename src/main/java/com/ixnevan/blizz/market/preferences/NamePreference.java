/*
 * Edits the account display name through the account settings view model instead of stored
 * preference values. While the entry is attached, the view model's change callback sets the
 * summary to the account name. The same callback enables the entry unless the account has no
 * online state or is offline. Removal disconnects the callback and drops the view model. getText
 * feeds the dialog from the view model, and setText sends accepted input back to it.
 */
package com.ixnevan.blizz.market.preferences;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Build;
import android.preference.EditTextPreference;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

import com.ixnevan.commonviewmodel.swig.GenericSignalCallback;
import com.ixnevan.commonviewmodel.swig.IGenericSignalCallback;
import com.ixnevan.commonviewmodel.swig.ViewModelOnlineState;

import app.ui.AccountSettingsViewModel;
import app.ui.HelperFuncs;
import app.ui.MainWindowViewModelFactory;

public class NamePreference extends EditTextPreference
{
	/**
	 * Null outside the window between attach and removal, yet getText and setText dereference it,
	 * so both are usable only while the entry is attached.
	 */
	private AccountSettingsViewModel accountViewModel;
	private IGenericSignalCallback viewModelCallback = new GenericSignalCallback()
	{
		@Override
		public void OnCallback()
		{
			refreshSummary();
			refreshEnabled();
		}
	};

	public NamePreference(Context context)
	{
		super(context);
	}

	public NamePreference(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public NamePreference(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public NamePreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
	{
		super(context, attrs, defStyleAttr, defStyleRes);
	}

	@Override
	protected void onAttachedToActivity()
	{
		super.onAttachedToActivity();
		accountViewModel = MainWindowViewModelFactory.getAccountSettingsViewModel();
		accountViewModel.registerForChanges(viewModelCallback);
		refreshSummary();
		refreshEnabled();
	}

	@Override
	protected void onPrepareForRemoval()
	{
		super.onPrepareForRemoval();
		viewModelCallback.disconnect();
		accountViewModel = null;
	}

	private void refreshSummary()
	{
		setSummary(accountViewModel.getAccountName());
	}

	private void refreshEnabled()
	{
		final ViewModelOnlineState onlineState = accountViewModel.getOnlineState();
		// Every online state other than NoState and Offline enables editing.
		final boolean enabled = onlineState != ViewModelOnlineState.NoState && onlineState != ViewModelOnlineState.Offline;
		setEnabled(enabled);
	}

	@Override
	protected void onPrepareDialogBuilder(AlertDialog.Builder builder)
	{
		super.onPrepareDialogBuilder(builder);
		// The back key or a touch outside does not close the name dialog.
		builder.setCancelable(false);
	}

	@Override
	protected void onAddEditTextToDialogView(View dialogView, EditText editText)
	{
		super.onAddEditTextToDialogView(dialogView, editText);
		editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME);
	}

	@Override
	public String getText()
	{
		return accountViewModel.getAccountName();
	}

	@Override
	public void setText(String text)
	{
		// Empty or invalid names are dropped without notice, and the base setText is not called,
		// so nothing is stored locally. The summary changes only when the view model signals a
		// change.
		if (!HelperFuncs.isEmpty(text) && accountViewModel.isDisplayNameValid(text))
		{
			accountViewModel.setDisplayName(text);
		}
	}
}
