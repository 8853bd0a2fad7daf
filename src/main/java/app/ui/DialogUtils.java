/*
 * Helpers for alert dialogs. One is a click listener that reads the dialog's single-line input and
 * passes non-empty text on. The other is a countdown that labels the negative button with the
 * remaining seconds and clicks it when time runs out. The countdown's timer is cancelled when the
 * button leaves the window.
 */
package app.ui;

import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.ixnevan.blizz.market.R;

import java.util.Locale;

public class DialogUtils
{
	public static AutoClickCountdown newCountdown(long timeoutMillis)
	{
		return new AutoClickCountdown(timeoutMillis);
	}

	public static abstract class LineInputClickListener
			implements DialogInterface.OnClickListener
	{
		@Override
		public final void onClick(DialogInterface dialog, int which)
		{
			// Every path ends in dismiss(). Empty input is dropped with neither callback nor
			// error.
			if (dialog instanceof AlertDialog)
			{
				EditText editText = ((AlertDialog) dialog).findViewById(R.id.LineInputText);
				if (editText != null)
				{
					String inputStr = editText.getText().toString();
					if (inputStr.length() > 0)
					{
						onInputEntered(inputStr);
						UiHelper.hideKeyboard(editText);
					}
				}
				else
					onInputError("dialog has no edit text!");
			}
			else
				onInputError("dialog is not an alert dialog!");
			dialog.dismiss();
		}

		protected abstract void onInputEntered(String value);

		protected void onInputError(String message)
		{
		}
	}

	public static class AutoClickCountdown
	{
		long timeoutMillis;

		AutoClickCountdown(long timeoutMillis)
		{
			this.timeoutMillis = timeoutMillis;
		}

		public AlertDialog applyTo(AlertDialog.Builder builder)
		{
			final AlertDialog dialog = builder.show();
			// A timeout of zero or less shows the dialog with no countdown.
			if (timeoutMillis > 0)
			{
				final Button cancelButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
				final CharSequence cancelTitle = cancelButton.getText();
				CountDownTimer timer = new CountDownTimer(timeoutMillis, 1000)
				{
					@Override
					public void onTick(long millisUntilFinished)
					{
						// Seconds are rounded down by integer division, so 4999 ms shows 4.
						cancelButton.setText(String.format(Locale.ENGLISH, "%s (%d)",
								cancelTitle, millisUntilFinished / 1000));
					}

					@Override
					public void onFinish()
					{
						// Clicks only if the dialog is still showing, so a dialog closed meanwhile
						// gets no click.
						if (dialog.isShowing())
							cancelButton.performClick();
					}
				};
				timer.start();
				// When the dialog closes, its button detaches and the timer is cancelled, so no
				// tick touches a dismissed dialog.
				cancelButton.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener()
				{
					@Override
					public void onViewAttachedToWindow(View v)
					{
					}

					@Override
					public void onViewDetachedFromWindow(View v)
					{
						cancelOnDismiss(timer, dialog);
					}
				});
			}
			return dialog;
		}

		private static void cancelOnDismiss(CountDownTimer timer,
				DialogInterface dialogInterface)
		{
			timer.cancel();
		}
	}
}
