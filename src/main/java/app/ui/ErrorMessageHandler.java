/*
 * Receives error messages from the view-model layer and logs each one. It then shows the message
 * on the main thread, either as a modal alert activity that carries both message and content, or
 * as a short toast with the message alone.
 */
package app.ui;

import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.Toast;

import com.ixnevan.blizz.market.activity.AlertMessageActivity;
import com.ixnevan.commonviewmodel.swig.ErrorMessageCallback;

public class ErrorMessageHandler extends ErrorMessageCallback
{
    private final @NonNull Context context;

    public ErrorMessageHandler(@NonNull Context context)
    {
        this.context = context;
    }

    @Override
    public void OnShowMessage(String msg, String content, boolean isModal)
    {
        Logger.error("ErrorMessageCallbackImpl", msg);

        // Display is posted to the main executor so the toast and the activity start run on the
        // main thread, whichever thread delivered the callback.
        TaskExecutor.MAIN.submit(() -> showOnMainThread(isModal, msg, content));
    }

    private void showOnMainThread(boolean isModal, String msg, String content) {
        showMessage(isModal, msg, content);
    }

    private void showMessage(boolean isModal, String msg, String content) {
        if (isModal)
            AlertMessageActivity.startWithMessage(this.context, msg, content);
        else
            Toast.makeText(this.context, msg, Toast.LENGTH_SHORT).show();
    }
}
