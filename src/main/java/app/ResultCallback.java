package app;

import com.ixnevan.commonviewmodel.swig.SimpleResultCallback;

/**
 * Result of an operation without details, delivered to onSuccess or onFailure.
 */
public abstract class ResultCallback extends SimpleResultCallback {
    public abstract void onSuccess();

    public abstract void onFailure();

    @Override
    public final void OnSuccess() {
        onSuccess();
    }

    @Override
    public final void OnError() {
        onFailure();
    }
}
