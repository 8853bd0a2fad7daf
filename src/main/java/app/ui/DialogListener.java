/*
 * Callback that notifyListeners calls with the dialog that raised the event.
 */
package app.ui;

public abstract interface DialogListener
{
  public abstract void onResult(DialogController dialog);
}
