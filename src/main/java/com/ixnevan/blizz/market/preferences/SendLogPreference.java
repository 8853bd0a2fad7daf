/*
 * Turns the entry into a shortcut for mailing the event log. Each constructor builds an email
 * intent and attaches it, so a click starts that intent through the standard preference intent
 * handling.
 */
package com.ixnevan.blizz.market.preferences;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.preference.Preference;
import android.util.AttributeSet;

import com.ixnevan.blizz.market.R;
import com.ixnevan.teamviewerlib.settings.Settings;

import app.ui.EmailIntents;

public class SendLogPreference extends Preference
{
	public SendLogPreference(Context context)
	{
		super(context);
		initMailIntent();
	}

	public SendLogPreference(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		initMailIntent();
	}

	public SendLogPreference(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
		initMailIntent();
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public SendLogPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
	{
		super(context, attrs, defStyleAttr, defStyleRes);
		initMailIntent();
	}

	private void initMailIntent()
	{
		final String clientId = String.valueOf(Settings.getInstance().getClientId());
		String recipient = getContext().getString(R.string.blizz_logfiles_mail);
		// The subject carries the client id and build version: id 123 and build 7 give "<subject>
		// (123) Build:7". Both values are read once, at construction.
		String subject = getContext().getString(R.string.blizz_logfiles_subject) + " (" + clientId + ") Build:" + Settings.getInstance().getBuildVersion();
		String text = getContext().getString(R.string.tv_options_EventLogEmailText);
		Intent mailIntent = EmailIntents.createEventLogIntent(getContext(), recipient, subject, text);
		setIntent(mailIntent);
	}
}
