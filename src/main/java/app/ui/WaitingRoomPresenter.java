package app.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.TextView;

import com.ixnevan.blizz.market.R;
import com.ixnevan.blizz.market.swig.sessionwindow.IWaitingRoomViewModel;
import com.ixnevan.commonviewmodel.swig.IIntSignalCallback;
import com.ixnevan.commonviewmodel.swig.IntSignalCallback;

/**
 * Shows the waiting room's subject, organizers, start time and state, and asks before leaving.
 * The view follows the view model only between start and stop.
 */
class WaitingRoomPresenter
{
	private final IWaitingRoomViewModel viewModel;
	private final TextView subjectView;
	private final TextView organizersView;
	private final TextView startTimeView;
	private final TextView stateView;
	private AlertDialog abortDialog;

	private final IIntSignalCallback changeCallback = new IntSignalCallback()
	{
		@Override
		public void OnCallback(int changes)
		{
			refresh();
		}
	};

	static WaitingRoomPresenter create(View view, IWaitingRoomViewModel viewModel)
	{
		return new WaitingRoomPresenter(view, viewModel);
	}

	private WaitingRoomPresenter(View view, IWaitingRoomViewModel viewModel)
	{
		this.viewModel = viewModel;
		subjectView = (TextView) view.findViewById(R.id.waitingroom_subject);
		organizersView = (TextView) view.findViewById(R.id.waitingroom_organizers);
		startTimeView = (TextView) view.findViewById(R.id.waitingroom_start_time);
		stateView = (TextView) view.findViewById(R.id.waitingroom_state);
	}

	/**
	 * Registers before the first refresh, so a change in between is not lost.
	 */
	void start()
	{
		viewModel.registerForChanges(changeCallback);
		refresh();
	}

	void stop()
	{
		changeCallback.disconnect();
	}

	private void refresh()
	{
		subjectView.setText(viewModel.getSubject());
		organizersView.setText(viewModel.getOrganizers());

		// The start time is given in seconds since the epoch; 0 means it is not known.
		final long startSeconds = viewModel.getStartTimestamp();
		if (startSeconds > 0)
		{
			startTimeView.setText(DateUtils.formatDateTime(startTimeView.getContext(), startSeconds * 1000L,
			        DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME));
			startTimeView.setVisibility(View.VISIBLE);
		}
		else
		{
			startTimeView.setVisibility(View.GONE);
		}

		stateView.setText(getStateText(viewModel.getState()));
	}

	private static int getStateText(IWaitingRoomViewModel.State state)
	{
		switch (state)
		{
			case Joining:
				return R.string.waitingroom_state_joining;
			case Locked:
				return R.string.waitingroom_state_locked;
			case Paused:
				return R.string.waitingroom_state_paused;
			case Ended:
				return R.string.waitingroom_state_ended;
			case Waiting:
			default:
				return R.string.waitingroom_state_waiting;
		}
	}

	/**
	 * Asks whether to leave the waiting room. Returns true when the back press is handled here;
	 * false once the meeting has ended, or while the dialog is already open.
	 */
	boolean showAbortDialogIfNeeded()
	{
		if (abortDialog != null || viewModel.getState() == IWaitingRoomViewModel.State.Ended)
		{
			return false;
		}

		final Context context = stateView.getContext();
		abortDialog = new AlertDialog.Builder(context)
		        .setTitle(R.string.dialog_abort_session_title)
		        .setMessage(R.string.dialog_abort_session_message)
		        .setCancelable(true)
		        .setOnDismissListener(this::onAbortDismissed)
		        .setNegativeButton(R.string.dialog_abort_session_negative, null)
		        .setPositiveButton(R.string.dialog_abort_session_positive, this::onAbortConfirmed)
		        .create();
		abortDialog.show();
		return true;
	}

	private void onAbortDismissed(DialogInterface dialog)
	{
		abortDialog = null;
	}

	private void onAbortConfirmed(DialogInterface dialog, int which)
	{
		dialog.dismiss();
		viewModel.leaveSession();
	}

	void dismissDialog()
	{
		if (abortDialog != null)
		{
			abortDialog.dismiss();
			abortDialog = null;
		}
	}
}
