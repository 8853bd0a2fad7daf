/*
 * Supplies no dialog by id or by default, and a new TvDialogTfaRequest as the active dialog.
 */
package app.ui;

public class DefaultDialogEvents extends DialogEventsBase
{
	@Override
	public DialogController getDialog(DialogId id)
	{
		return null;
	}

	@Override
	public DialogController getDialog()
	{
		return null;
	}

	@Override
	public DialogController getActiveDialog()
	{
		return TvDialogTfaRequest.newInstance();
	}
}
