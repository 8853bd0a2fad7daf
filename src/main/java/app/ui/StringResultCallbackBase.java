package app.ui;

import android.os.Handler;
import android.os.Looper;

import com.ixnevan.commonviewmodel.swig.StringErrorResultCallback;

/**
 * Result callback for native calls that end in success or in an error message. Subclasses get
 * onSuccess() or onError(message). Built with true, the hooks run on the main thread (posted there
 * when the result arrives on another thread); otherwise on the thread that reports the result.
 */
public abstract class StringResultCallbackBase extends StringErrorResultCallback {

    private final boolean onMainThread;

    public StringResultCallbackBase() {
        this(false);
    }

    public StringResultCallbackBase(boolean onMainThread) {
        this.onMainThread = onMainThread;
    }

    @Override
    public final void OnSuccess() {
        dispatch(this::onSuccess);
    }

    @Override
    public final void OnError(final String errorMessage) {
        dispatch(() -> onError(errorMessage));
    }

    private void dispatch(Runnable hook) {
        if (onMainThread && Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(hook);
        } else {
            hook.run();
        }
    }

    protected abstract void onSuccess();

    protected abstract void onError(String errorMessage);
}
