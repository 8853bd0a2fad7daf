/*
 * Keeps one shared controller for a progress dialog and dismisses the dialog on the main thread.
 * dismissDialog, also reachable through dismissTask for use with a Timer, posts doDismiss to
 * TaskExecutor.MAIN. doDismiss cancels any pending hide task, dismisses the dialog and clears the
 * cancel listener.
 */
package app.ui;

import android.content.DialogInterface;

import java.util.TimerTask;

public class  ProgressDialogController
{
  private static ProgressDialogController instance = null;
  private ProgressDialog dialog = null;
  private TimerTask hideTask = null;
  private TimerTask dismissTask = new TimerTask()
  {
    @Override
    public void run()
    {
      ProgressDialogController.this.dismissDialog();
    }
  };

  private int pendingCount = 0;
  private DialogInterface.OnCancelListener cancelListener = null;
  private Object lock = new Object();

  public static ProgressDialogController getInstance()
  {
    if (instance == null)
      instance = new ProgressDialogController();
    return instance;
  }

  private ProgressDialogController()
  {
  }

  public void dismissDialog()
  {
    // Posting to the main executor lets timer or worker threads dismiss the dialog, since Android
    // UI calls must run on the main thread.
    TaskExecutor.MAIN.submit(new Runnable()
    {
      @Override
      public void run()
      {
        ProgressDialogController.this.doDismiss();
      }
    });
  }

  private void doDismiss()
  {
    // Does nothing when no dialog is set or it is already hidden, so repeated dismiss calls are
    // harmless.
    if ((this.dialog != null) && (this.dialog.isShowing()))
    {
      if (this.hideTask != null)
      {
        this.hideTask.cancel();
        this.hideTask = null;
      }
      try
      {
        this.dialog.dismiss();
      }
      catch (IllegalArgumentException e)
      {
        Logger.error("TVProgressDialog", "onClick(): Dialog can't be dismissed. He is not attached to the window anymore");
      }
      // Reached even when dismiss threw because the window was detached, so the dialog is marked
      // hidden and the listener is dropped in either case.
      this.dialog.setVisible(false);
      this.cancelListener = null;
    }
  }

  public interface ProgressDialog
  {
    public abstract void dismiss();

    public abstract boolean isShowing();

    public abstract void setVisible(boolean visible);
  }
}
