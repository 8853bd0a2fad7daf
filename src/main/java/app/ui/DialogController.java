package app.ui;

/**
 * A dialog whose texts can be set before it is shown, identified in DialogListenerHub by its
 * dialog id. Passed to DialogListener.onResult when one of its buttons is pressed.
 */
public interface DialogController {

    DialogId getDialogId();

    void setTitle(String title);

    void setMessage(String message);

    void setPositiveText(String text);

    void setNegativeText(String text);

    void setNeutralText(String text);

    void setContentViewId(int resId);

    void setCancelable(boolean cancelable);

    void show();

    void dismiss();
}
