/*
 * Static helpers for chat timestamps and endpoint icons. Relative labels step from now to minutes,
 * then hours, then a short date. millisUntilNextUpdate gives the delay until such a label would
 * next change, so callers can refresh it on time.
 */
package app.ui;

import android.content.res.Resources;

import com.ixnevan.chatviewmodel.swig.ChatEndpointTypeUI;

import java.util.Date;
import java.util.Locale;

public class ChatTimeFormatter
{
	private static final java.text.SimpleDateFormat timeFormat = new java.text.SimpleDateFormat(
			"HH:mm", Locale.getDefault());
	private static final java.text.SimpleDateFormat dateFormat = new java.text.SimpleDateFormat(
			"MMM d", Locale.getDefault());
	private static final java.text.SimpleDateFormat fullDateFormat = new java.text.SimpleDateFormat(
			"EEEE, d. MMM yyyy", Locale.getDefault());

	/**
	 * Session-code and computer endpoints get their own icons; every other type falls back to the
	 * account placeholder.
	 */
	public static int getEndpointIcon(ChatEndpointTypeUI type)
	{
		switch (type)
		{
			case SessionCodeEndpoint:
			{
				return AppResources.Drawables.icon_chat_servicecase_online;
			}

			case ComputerEndpoint:
			{
				return AppResources.Drawables.icon_chat_computer_online;
			}

			default:
			{
				return AppResources.Drawables.account_picture_placeholder;
			}
		}
	}

	public static String formatTime(long timestamp)
	{
		return timeFormat.format(new Date(timestamp));
	}

	public static String formatRelativeTime(Resources r, long diff, long timestamp)
	{
		// diff is elapsed milliseconds; for example, diff 150000 gives 2 followed by the minutes
		// suffix, and 7200000 gives 2 followed by the hours suffix.
		if (diff < 1000L * 60L)
		{
			return r.getString(AppResources.Strings.tv_chat_time_now);
		}
		if (diff < 1000L * 60L * 60L)
		{
			return (diff / (1000L * 60L))
					+ r.getString(AppResources.Strings.tv_chat_time_minutesAgoSuffix);
		}
		if (diff < 1000L * 60L * 60L * 24L)
		{
			return (diff / (1000L * 60L * 60L))
					+ r.getString(AppResources.Strings.tv_chat_time_hoursAgoSuffix);
		}
		return dateFormat.format(new Date(timestamp));
	}

	public static long millisUntilNextUpdate(long diff)
	{
		if (diff < 1000L * 60L * 60L)
		{
			// Time left until the next whole minute, e.g. diff 90000 gives 30000; beyond an hour
			// the delay aligns to hours, and beyond a day to days.
			return 1000L * 60L - (diff % (1000L * 60L));
		}
		else if (diff < 1000L * 60L * 60L * 24L)
		{
			return 1000L * 60L * 60L - (diff % (1000L * 60L * 60L));
		}
		//auto update after 24 hours
		return 1000L * 60L * 60L * 24L - (diff % (1000L * 60L * 60L * 24L));
	}

	public static String formatDay(final Resources r, final long timestamp)
	{
		// Counts elapsed time, not calendar days: 23 hours ago is today and 30 hours ago is
		// yesterday, whatever the clock time.
		final long diff = System.currentTimeMillis() - timestamp;
		if (diff < 1000L * 60L * 60L * 24L)
		{
			return r.getString(AppResources.Strings.tv_chat_time_today);
		}
		if (diff < 1000L * 60L * 60L * 24L * 2L)
		{
			return r.getString(AppResources.Strings.tv_chat_time_yesterday);
		}
		return fullDateFormat.format(timestamp);
	}
}
