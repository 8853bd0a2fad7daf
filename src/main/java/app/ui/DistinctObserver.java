package app.ui;

import android.arch.lifecycle.Observer;

/**
 * An observer that invokes an action only when the observed value changes.
 * @param <T> The type of the observed data
 */
public abstract class DistinctObserver<T> implements Observer<T> {

    private T lastValue = null;

    @Override
    public final void onChanged(T newValue) {
        // Compares with equals; the first value always passes.
        if (lastValue == null || !lastValue.equals(newValue)) {
            lastValue = newValue;
            onValueChanged(newValue);
        }
    }

    protected abstract void onValueChanged(T newValue);

    /**
     * Forgets the last value, so that the next one passes even if it is the same.
     */
    public void reset() {
        lastValue = null;
    }

}
