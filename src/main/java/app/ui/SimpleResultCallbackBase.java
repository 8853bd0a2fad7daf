package app.ui;

import android.os.Handler;
import android.os.Looper;

import com.ixnevan.commonviewmodel.swig.SimpleResultCallback;

/**
 * Result callback for native calls that end in success or in an error without details. Subclasses
 * get onSuccess() or onError(). Built with true, the hooks run on the main thread (posted there
 * when the result arrives on another thread); otherwise on the thread that reports the result.
 */
public abstract class SimpleResultCallbackBase extends SimpleResultCallback
{
	/** Deletes a contact, which the detail view model then reports removed; a failure is logged. */
	public static final SimpleResultCallbackBase DELETE = new SimpleResultCallbackBase(true)
	{
		@Override
		protected void onSuccess()
		{
		}

		@Override
		protected void onError()
		{
			Logger.warning("ContactDetailFragment", "Deleting the contact failed");
		}
	};

	private final boolean onMainThread;

	public SimpleResultCallbackBase(boolean onMainThread)
	{
		this.onMainThread = onMainThread;
	}

	@Override
	public final void OnSuccess()
	{
		dispatch(this::onSuccess);
	}

	@Override
	public final void OnError()
	{
		dispatch(this::onError);
	}

	private void dispatch(Runnable hook)
	{
		if (onMainThread && Looper.myLooper() != Looper.getMainLooper())
		{
			new Handler(Looper.getMainLooper()).post(hook);
		}
		else
		{
			hook.run();
		}
	}

	protected abstract void onSuccess();

	protected abstract void onError();
}
