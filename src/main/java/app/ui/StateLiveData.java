package app.ui;

import android.arch.lifecycle.LiveData;
import android.os.Looper;

/**
 * LiveData holding a state that its owner updates. Observers get every new value on the main
 * thread.
 */
public class StateLiveData<T> extends LiveData<T>
{
	/**
	 * Sets the value at once on the main thread; from any other thread it is posted there.
	 */
	public void update(final T value)
	{
		if (Looper.myLooper() == Looper.getMainLooper())
		{
			setValue(value);
		}
		else
		{
			postValue(value);
		}
	}
}
