/*
 * Holds a native factory handle and deletes it once on release or finalize when owned.
 * MainWindowViewModelFactory also reads and clears the owned flag.
 */
package app.ui;

import com.ixnevan.blizz.market.swig.factory.AbstractViewModelFactorySWIGJNI;

public class ViewModelFactoryBase {
	private transient long cPtr;
	protected transient boolean owned;

	@Override
	protected void finalize() {
		release();
	}

	public synchronized void release() {
		if(cPtr != 0) {
			if (owned) {
				owned = false;
                AbstractViewModelFactorySWIGJNI.delete_AbstractViewModelFactory(cPtr);
			}
			cPtr = 0;
		}
	}
}
