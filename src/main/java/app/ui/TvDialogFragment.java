package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

/**
 * A wrapper around an alert dialog: allows to get/set all parameters after creation, keeps them over
 * orientation changes
 */
public class TvDialogFragment extends DialogFragment implements DialogController {
	/**
	 * Key under which createArguments stores the dialog id and onCreate reads it back.
	 */
	private static final String FRAGMENT_ARG_KEY = "dialogId";
	/**
	 * id of this dialog (to identify it in @see DialogListenerHub or in listeners)
	 */
	protected DialogId dialogId;

	// language specific data
	private int headerId;
	private String headerText = null;
	protected int messageId;
	protected CharSequence messageText = null;

	private boolean messageContainsLinks = false;

	private int positiveButtonId;
	protected String positiveButtonText = null;

	private int negativeButtonId;
	protected String negativeButtonText = null;

	private int neutralButtonId;
	protected String neutralButtonText = null;

	private int contentId;
	private View contentView;
	private boolean contentPadding = true;

	private boolean cancelable = true;

	private int timeoutSeconds = 0;
	private CountDownTimer timeoutTimer = null;

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Bundle args = getArguments();
		// On first creation the id comes from the arguments, so setArguments(createArguments(..))
		// must run before the fragment is added. After recreation it is replaced by the id saved
		// in onSaveInstanceState.
		dialogId = (DialogId) args.getParcelable(FRAGMENT_ARG_KEY);

		// restore everything stored in onSaveInstanceState
		if (savedInstanceState != null) {
			headerId = savedInstanceState.getInt("TVDIALOG_HEADER_ID");
			headerText = savedInstanceState.getString("TVDIALOG_HEADER_STRING");
			messageId = savedInstanceState.getInt("TVDIALOG_MESSAGE_ID");
			messageText = savedInstanceState.getCharSequence("TVDIALOG_MESSAGE_CHAR_SEQUENCE");
			messageContainsLinks = savedInstanceState.getBoolean("TVDIALOG_MESSAGE_CONTAINS_LINKS");

			// A view given to setContentView is not saved, and contentId is 0 in that case.
			// Subclasses that use a view must set it again in every onCreate.
			contentId = savedInstanceState.getInt("TVDIALOG_CONTENT_ID");
			positiveButtonId = savedInstanceState.getInt("TVDIALOG_POS_BUTTON_ID");
			positiveButtonText = savedInstanceState.getString("TVDIALOG_POS_BUTTON_STRING");
			negativeButtonId = savedInstanceState.getInt("TVDIALOG_NEG_BUTTON_ID");
			negativeButtonText = savedInstanceState.getString("TVDIALOG_NEG_BUTTON_STRING");
			neutralButtonId = savedInstanceState.getInt("TVDIALOG_NEUT_BUTTON_ID");
			neutralButtonText = savedInstanceState.getString("TVDIALOG_NEUT_BUTTON_STRING");
			int id = savedInstanceState.getInt("TVDIALOG_ID");
			int idType = savedInstanceState.getInt("TVDIALOG_IDTYPE");
			dialogId = new DialogId(id, idType);
			cancelable = savedInstanceState.getBoolean("TVDIALOG_CANCELABLE");

			// The remaining seconds are restored, not the first value, because onTick counts
			// timeoutSeconds down. A recreated dialog resumes the countdown where it stopped.
			timeoutSeconds = savedInstanceState.getInt("TVDIALOG_TIMEOUT");
		}
	}

	/**
	 * creates the dialog
	 */
	@Override
	public final Dialog onCreateDialog(final Bundle savedInstanceState) {
		// The builder comes from the process-wide factory, so DialogFactoryProvider.setFactory
		// must have run before any dialog is created.
		final DialogBuilder builder = DialogFactoryProvider.getFactory().createBuilder(getContext());
		builder.setCancelable(cancelable);

		CharSequence title = getHeaderText();
		if (title != null) {
			builder.setTitle(title);
		}

		CharSequence message = getMessageText();
		if (message != null) {
			builder.setMessage(message, messageContainsLinks);
		}

		// An explicit view wins over a layout id. The view inflated from the id is kept so
		// dismiss() can search it for EditTexts.
		if (contentView != null) {
			builder.setCustomView(contentView, contentPadding);
		} else if (contentId > 0) {
			builder.setCustomViewResId(contentId, contentPadding);
			contentView = builder.getContentView();
		}

		String neutral = getNeutralButtonText();
		if (neutral != null) {
			builder.setNeutralButton(neutral, createButtonAction(DialogEventKey.ButtonType.Neutral));
		}

		String negative = getNegativeButtonText();
		if (negative != null) {
			// Only the negative button carries the countdown. With 300 seconds the label reads,
			// for example, "Cancel (05:00)".
			if (timeoutSeconds > 0) {
				final String originalText = negative;
				negative = formatWithTimeout(originalText);
				// The timer is only created here. It starts in onDialogShown, so the countdown
				// does not run before the dialog is visible.
				timeoutTimer = createTimeoutTimer(builder, originalText);
				Logger.debug("TVDialogFragments", "TimeoutTimer started with " + timeoutSeconds + "s");
			}
			builder.setNegativeButton(negative, createButtonAction(DialogEventKey.ButtonType.Negative));
		}

		String positive = getPositiveButtonText();
		if (positive != null) {
			builder.setPositiveButton(positive, createButtonAction(DialogEventKey.ButtonType.Positive));
		}

		// This goes to super because this class's setCancelable only stores the field. The
		// DialogFragment itself must also know whether back may close it.
		super.setCancelable(cancelable);
		final Dialog dialog = builder.build();
		dialog.setOnShowListener(new DialogInterface.OnShowListener() {
			@Override
			public void onShow(DialogInterface dialogInterface) {
				onDialogShown(dialog);
			}
		});
		return dialog;
	}

	/**
	 * Counts down timeoutSeconds with one tick per second; 300 seconds gives 300000 ms. When it
	 * ends, the dialog behaves as if the negative button were pressed and then closes.
	 */
	private CountDownTimer createTimeoutTimer(final DialogBuilder alertBuilder, final String originalNegativeText) {
		return new CountDownTimer(timeoutSeconds * 1000, 1000) {
			@Override
			public void onTick(final long millisUntilFinished) {
				timeoutSeconds = (int) ((millisUntilFinished + 999) / 1000);
				// This is null until build() has run.
				Button button = alertBuilder.getNegativeButton();
				if (button != null) {
					button.setText(formatWithTimeout(originalNegativeText));
				}
			}

			@Override
			public void onFinish() {
				Logger.debug("TVDialogFragments", "Dialog timed out...");
				// Listeners are notified before dismiss(), because dismiss() removes this dialog's
				// listeners from the hub.
				TvDialogFragment.this.onButtonClicked(DialogEventKey.ButtonType.Negative);
				TvDialogFragment.this.dismiss();
			}
		};
	}

	/**
	 * Appends the remaining time as mm:ss. "Cancel" with 65 seconds left gives "Cancel (01:05)".
	 */
	private String formatWithTimeout(String message) {
		return message + " (" + DateUtils.formatElapsedTime(timeoutSeconds) + ")";
	}

	/**
	 * Overrides must call super, or the timeout countdown never starts.
	 */
	protected void onDialogShown(Dialog dialog) {
		startTimeoutTimer();
	}

	private void startTimeoutTimer() {
		// timeoutTimer stays null when there is no negative button text.
		if (timeoutSeconds > 0 && timeoutTimer != null) {
			timeoutTimer.start();
		}
	}

	/**
	 * A resource id above 0 takes precedence over literal text. A null result leaves the title out
	 * of the dialog.
	 */
	protected CharSequence getHeaderText() {
		if (headerId > 0) {
			return getResources().getText(headerId);
		} else if (headerText != null) {
			return headerText;
		}
		return null;
	}

	protected CharSequence getMessageText() {
		if (messageId > 0) {
			return getResources().getText(messageId);
		} else if (messageText != null) {
			return messageText;
		}
		return null;
	}

	/**
	 * The same rule applies to all three buttons: an id above 0 wins, and null means the button is
	 * not added.
	 */
	protected String getNeutralButtonText() {
		if (neutralButtonId > 0) {
			return getResources().getString(neutralButtonId);
		} else if (neutralButtonText != null) {
			return neutralButtonText;
		}
		return null;
	}

	protected String getNegativeButtonText() {
		if (negativeButtonId > 0) {
			return getResources().getString(negativeButtonId);
		} else if (negativeButtonText != null) {
			return negativeButtonText;
		}
		return null;
	}

	protected String getPositiveButtonText() {
		if (positiveButtonId > 0) {
			return getResources().getString(positiveButtonId);
		} else if (positiveButtonText != null) {
			return positiveButtonText;
		}
		return null;
	}

	/**
	 * Every button is routed through onButtonClicked, so subclasses can intercept all button types
	 * in one place.
	 */
	private DialogBuilder.DialogButtonAction createButtonAction(final DialogEventKey.ButtonType button) {
		return new DialogBuilder.DialogButtonAction() {
			@Override
			public void onAction() {
				onButtonClicked(button);
			}
		};
	}

	@Override
	public void onDestroyView() {
		// Cancelling here keeps onFinish from firing after the view is gone. A recreated dialog
		// builds a new timer in onCreateDialog.
		super.onDestroyView();
		if (timeoutTimer != null) {
			timeoutTimer.cancel();
			timeoutTimer = null;
		}
	}

	/**
	 * will set the header text when the dialog gets created (text in resource file). Will override the
	 * setTitle() call !
	 */
	public void setHeaderId(final int headerId) {
		this.headerId = headerId;
	}

	/**
	 * sets a header text to show when the dialog gets created (text in a string - this is language dependent!!!).
	 * Will override calls to setHeaderId(..) !
	 * 
	 * @param title
	 */
	@Override
	public void setTitle(final String title) {
		this.headerId = 0;
		this.headerText = title;
	}

	@Override
	public void setMessage(final String message) {
		setMessageText(message, false);
	}

	/**
	 * sets a message text
	 */
	public void setMessageText(final CharSequence msg, final boolean containsLinks) {
		this.messageId = 0;
		this.messageText = msg;
		this.messageContainsLinks = containsLinks;
	}

	/**
	 * will set the positive button text when the dialog gets created (text in resource file). Will override the
	 * setPositiveText() call
	 */
	public void setPositiveButtonId(final int positiveButtonId) {
		this.positiveButtonId = positiveButtonId;
	}

	/**
	 * sets a positive button text to show when the dialog gets created (text in a string - this is language dependent!!!).
	 * Will override calls to setPositiveButtonId(..)
	 * 
	 * @param positiveButtonText
	 */
	@Override
	public void setPositiveText(final String positiveButtonText) {
		this.positiveButtonId = 0;
		this.positiveButtonText = positiveButtonText;
	}

	/**
	 * will set the negative button text when the dialog gets created (text in resource file). Will override the
	 * setNegativeText() call
	 */
	public void setNegativeButtonId(final int negativeButtonId) {
		this.negativeButtonId = negativeButtonId;
	}

	/**
	 * sets a negative button text to show when the dialog gets created (text in a string - this is language dependent!!!).
	 * Will override calls to setNegativeButtonId(..)
	 * 
	 * @param negativeButtonText
	 */
	@Override
	public void setNegativeText(final String negativeButtonText) {
		this.negativeButtonId = 0;
		this.negativeButtonText = negativeButtonText;
	}

	/**
	 * sets a neutral button text to show when the dialog gets created (text in a string - this is language dependent!!!).
	 * 
	 * @param text
	 */
	@Override
	public void setNeutralText(final String text) {
		this.neutralButtonId = 0;
		this.neutralButtonText = text;
	}

	/**
	 * if this is set to false, the backbutton will not close the dialog
	 * @param cancelable
	 */
	@Override
	public void setCancelable(final boolean cancelable) {
		this.cancelable = cancelable;
	}

	/**
	 * shows the dialog in the current activity
	 */
	@Override
	public void show() {
		Activity activity = ActivityTracker.getInstance().getCurrentActivity();
		if (activity == null || !(activity instanceof BaseActivity)) {
			Logger.error("TVDialogFragments", "show():can't show dialog. current activity is no FragmentActivity");
			return;
		}
		this.show((BaseActivity) activity);
	}

	public void show(final BaseActivity activity) {
		if (activity == null) {
			Logger.error("TVDialogFragments", "show: activity is null");
			return;
		}
		// The transaction runs on the UI thread, so show() may be called from any thread. An
		// IllegalStateException, such as a commit after the activity saved its state, is only
		// logged, and the dialog is not shown.
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				FragmentManager fm = activity.getSupportFragmentManager();
				try {
					FragmentTransaction transaction = fm.beginTransaction();
					// All instances share the tag "tvdialog".
					transaction.add(TvDialogFragment.this, "tvdialog");
					transaction.commit();
				} catch (IllegalStateException ex) {
					Logger.error("TVDialogFragments", "show: " + ex.getMessage());
				}
			}
		});
	}

	/**
	 * dismisses the dialog if it is showing (hiding the soft keyboard first) and removes the listeners of
	 * this dialog
	 */
	@Override
	public final void dismiss() {
		Dialog dialog = getDialog();
		boolean isVisible = false;
		if (dialog != null) {
			isVisible = dialog.isShowing();
		}
		// Without a custom view, the fragment's own view is searched for EditTexts.
		// dismissAllowingStateLoss keeps a dismiss after the state was saved from throwing.
		if (isVisible) {
			if (contentView != null) {
				if (contentView instanceof EditText) {
					UiHelper.hideKeyboard((EditText)contentView);
				} else if (contentView instanceof ViewGroup) {
					UiHelper.hideKeyboardInGroup((ViewGroup)contentView);
				}
			} else {
				UiHelper.hideKeyboardInGroup((ViewGroup) getView());
			}
			super.dismissAllowingStateLoss();
		}
		// Listeners are removed even when the dialog is not showing, so any dismiss() call
		// detaches this id from the hub.
		DialogListenerHub.getInstance().removeListeners(this.dialogId);
	}

	@Override
	public final void setContentViewId(int resId) {
		contentId = resId;
		contentView = null;
	}

	public void setContentView(View v) {
		contentView = v;
		contentId = 0;
	}

	/**
	 * store all state that cannot be restored by this instance.
	 */
	@Override
	public void onSaveInstanceState(final Bundle savedInstanceState) {
		super.onSaveInstanceState(savedInstanceState);
		savedInstanceState.putInt("TVDIALOG_HEADER_ID", headerId);
		savedInstanceState.putString("TVDIALOG_HEADER_STRING", headerText);
		savedInstanceState.putInt("TVDIALOG_MESSAGE_ID", messageId);
		savedInstanceState.putCharSequence("TVDIALOG_MESSAGE_CHAR_SEQUENCE", messageText);
		savedInstanceState.putBoolean("TVDIALOG_MESSAGE_CONTAINS_LINKS", messageContainsLinks);
		savedInstanceState.putInt("TVDIALOG_CONTENT_ID", contentId);
		savedInstanceState.putInt("TVDIALOG_POS_BUTTON_ID", positiveButtonId);
		savedInstanceState.putString("TVDIALOG_POS_BUTTON_STRING", positiveButtonText);
		savedInstanceState.putInt("TVDIALOG_NEG_BUTTON_ID", negativeButtonId);
		savedInstanceState.putString("TVDIALOG_NEG_BUTTON_STRING", negativeButtonText);
		savedInstanceState.putInt("TVDIALOG_NEUT_BUTTON_ID", neutralButtonId);
		savedInstanceState.putString("TVDIALOG_NEUT_BUTTON_STRING", neutralButtonText);
		// dialogId must be non-null by now.
		savedInstanceState.putInt("TVDIALOG_ID", dialogId.first);
		savedInstanceState.putInt("TVDIALOG_IDTYPE", dialogId.second);
		savedInstanceState.putBoolean("TVDIALOG_CANCELABLE", this.cancelable);
		savedInstanceState.putInt("TVDIALOG_TIMEOUT", this.timeoutSeconds);
	}

	// ////////////////////////////////////////////////////////////////////
	// Static interface
	// ////////////////////////////////////////////////////////////////////

	protected static Bundle createArguments(DialogId requestId) {
		Bundle args = new Bundle(1);
		args.putParcelable(FRAGMENT_ARG_KEY, requestId);
		return args;
	}

	// ////////////////////////////////////////////////////////////////////
	// DialogController implementation
	// ////////////////////////////////////////////////////////////////////

	@Override
	public DialogId getDialogId() {
		return dialogId;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		// A cancel, for example back on a cancelable dialog, notifies no button listener. It only
		// dismisses and removes the listeners.
		dismiss();
	}

	/**
	 * Read at the next onCreateDialog. A value of 0 or less means no countdown.
	 */
	public void setTimeoutSeconds (int timeout) {
		timeoutSeconds = timeout;
	}

    protected void onButtonClicked(DialogEventKey.ButtonType button) {
        // Listeners in the hub are matched by this dialog's id and the button type.
        DialogEventKey key = new DialogEventKey("", dialogId, button);
        DialogListenerHub.getInstance().notifyListeners(key, this);
    }

}
