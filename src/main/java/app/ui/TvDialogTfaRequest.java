/*
 * Asks the user for a two-factor code in a non-cancelable dialog built on TvDialogFragment. The
 * dialog has a help link, a single input line, Cancel and OK. OK is enabled only while the field
 * has text. Pressing the keyboard action with text reports a positive click to DialogListenerHub
 * listeners, the same as OK. The Cancel label counts down 300 seconds, after which
 * TvDialogFragment reports a negative click and dismisses the dialog.
 */
package app.ui;

import com.ixnevan.blizz.market.R;
import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public class TvDialogTfaRequest extends TvDialogFragment {

    public static TvDialogTfaRequest newInstance() {
        final TvDialogTfaRequest fragment = new TvDialogTfaRequest();
        // Each dialog gets a fresh request id from the hub, which routes its button events. The id
        // is stored in the arguments so a recreated fragment reads it back, and it is also set
        // directly.
        DialogId requestId = DialogListenerHub.getInstance().nextRequestId();
        fragment.setArguments(createArguments(requestId));
        fragment.dialogId = requestId;
        return fragment;
    }
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Defaults apply only on first creation. After recreation, TvDialogFragment.onCreate has
		// already restored them, including the remaining timeout.
		if (savedInstanceState == null) {
			setCancelable(false);
			setHeaderId(R.string.tv_dialog_TFA_request_title);
			setNegativeButtonId(R.string.tv_cancel);
			setPositiveButtonId(R.string.tv_ok);
			setTimeoutSeconds(300);
		}

		// The content view is rebuilt on every creation, because only ids and texts are saved with
		// the state.
		LayoutInflater inflater = LayoutInflater.from(getContext());
		View v = inflater.inflate(R.layout.dialog_fragment_tfa_request, null);
		v.findViewById(R.id.dialog_TFA_request_link).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!HelperFuncs.openUri(getContext(), Uri.parse(getString(R.string.tv_dialog_TFA_request_link_target)))) {
					NotificationHelper.showToastRes(R.string.tv_ActivityNotFoundException);
				}
			}
		});
		final EditText text = (EditText) v.findViewById(R.id.LineInputText);
		text.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				if (hasInput()) {
					DialogEventKey key = new DialogEventKey("", dialogId, DialogEventKey.ButtonType.Positive);
					DialogListenerHub.getInstance().notifyListeners(key, TvDialogTfaRequest.this);
				}
				// Returning false leaves the action to the default editor handling.
				return false;
			}
		});

		setContentView(v);
	}

	@Override
	protected void onDialogShown(Dialog dialog) {
		super.onDialogShown(dialog);
		// The cast assumes the builder produced an AlertDialog. OK stays disabled while the field
		// is empty and is re-evaluated after every edit.
		final Button button = ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE);
		button.setEnabled(hasInput());
		EditText text = (EditText) dialog.findViewById(R.id.LineInputText);
		text.addTextChangedListener(new SimpleTextWatcher() {
			@Override
			public void afterTextChanged(Editable s) {
				button.setEnabled(hasInput());
			}
		});
	}

	private boolean hasInput() {
		return !getInputText().isEmpty();
	}

	public String getInputText() {
		Dialog dialog = getDialog();
		// The field is looked up in the dialog, so this works only while the dialog exists.
		EditText text = (EditText)dialog.findViewById(R.id.LineInputText);
		if (text != null) {
			Editable e = text.getText();
			return e != null ? e.toString() : null;
		} else {
			Logger.error("TVDialogTFARequest", "textfield is null!");
		}
		return null;
	}
}
