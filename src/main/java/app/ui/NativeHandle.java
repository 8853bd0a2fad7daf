package app.ui;

import android.arch.lifecycle.ViewModel;

/**
 * Base of the objects a screen keeps in its ViewModelStore (see ViewModelLocator): native view
 * model wrappers and the helpers that live as long as they do. When the store is cleared,
 * dispose() runs; it closes the handle, and close() releases it. Subclasses extend the step
 * that fits them and call super.
 */
public abstract class NativeHandle extends ViewModel
{
	@Override
	protected void onCleared()
	{
		dispose();
	}

	public void dispose()
	{
		close();
	}

	public void close()
	{
		release();
	}

	/**
	 * Frees what the handle holds. Nothing at this level; repeated calls must do no harm.
	 */
	public void release()
	{
	}
}
