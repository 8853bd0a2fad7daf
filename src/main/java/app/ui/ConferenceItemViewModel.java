/*
 * Wraps a native conference dial-in entry by handle, reading its country name, phone number and
 * price as strings from native code on each call. release, also run by finalize, deletes an owned
 * handle once and zeroes it.
 */
package app.ui;

import com.ixnevan.blizz.market.swig.sessionwindow.IConferenceItemViewModelSWIGJNI;

public class ConferenceItemViewModel {
	private transient long cPtr;
	private transient boolean owned;

	public ConferenceItemViewModel(long cPtr, boolean cMemoryOwn) {
		owned = cMemoryOwn;
		this.cPtr = cPtr;
	}

    @Override
	protected void finalize() {
		release();
	}

	public synchronized void release() {
		if(cPtr != 0) {
			if (owned) {
				owned = false;
				IConferenceItemViewModelSWIGJNI.delete_IConferenceItemViewModel(cPtr);
			}
			cPtr = 0;
		}
	}

	public String getCountryName() {
		return IConferenceItemViewModelSWIGJNI.IConferenceItemViewModel_GetCountryName(cPtr, this);
	}

	public String getPhoneNumber() {
		return IConferenceItemViewModelSWIGJNI.IConferenceItemViewModel_GetPhoneNumber(cPtr, this);
	}

	public String getPrice() {
		return IConferenceItemViewModelSWIGJNI.IConferenceItemViewModel_GetPrice(cPtr, this);
	}
}
