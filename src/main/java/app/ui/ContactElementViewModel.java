/*
 * Wraps one native contact entry by handle, reading its ids, display name, picture URL and online
 * state from native code on every call. ContactListViewModel creates these as owning wrappers, so
 * release or finalize deletes the native entry. registerForChanges passes a signal callback to
 * native code as both native pointer and Java object.
 */
package app.ui;

import com.ixnevan.blizz.market.swig.contactlist.IContactListElementContactViewModelSWIGJNI;
import com.ixnevan.commonviewmodel.swig.IGenericSignalCallback;
import com.ixnevan.commonviewmodel.swig.ViewModelOnlineState;

public class ContactElementViewModel {
	private transient long  cPtr;
	private transient boolean owned;

	public ContactElementViewModel(long cPtr, boolean cMemoryOwn) {
		owned = cMemoryOwn;
		this.cPtr = cPtr;
	}
    @Override
	protected void finalize() {
		release();
	}

	/**
	 * Clears owned before deleting, then zeroes the handle, so a repeated or finalizer call does
	 * nothing.
	 */
	public synchronized void release() {
		if (cPtr != 0) {
			if (owned) {
				owned = false;
				IContactListElementContactViewModelSWIGJNI.delete_IContactListElementContactViewModel(cPtr);
			}
			cPtr = 0;
		}
	}

	public long getId() {
		return IContactListElementContactViewModelSWIGJNI.IContactListElementContactViewModel_GetId(this.cPtr, this);
	}

	public long getContactId() {
		return IContactListElementContactViewModelSWIGJNI.IContactListElementContactViewModel_GetContactId(this.cPtr, this);
	}

	public String getDisplayName() {
		return IContactListElementContactViewModelSWIGJNI.IContactListElementContactViewModel_GetDisplayName(this.cPtr, this);
	}

	public String getAccountPictureUrl() {
		return IContactListElementContactViewModelSWIGJNI.IContactListElementContactViewModel_GetAccountPictureUrl(this.cPtr, this);
	}

	public ViewModelOnlineState getOnlineState() {
		// swigToEnum maps the native integer to the shared online-state enum.
		return ViewModelOnlineState.swigToEnum(IContactListElementContactViewModelSWIGJNI.IContactListElementContactViewModel_GetOnlineState(this.cPtr, this));
	}

	public void registerForChanges(IGenericSignalCallback callback) {
		IContactListElementContactViewModelSWIGJNI.IContactListElementContactViewModel_RegisterForChanges(this.cPtr, this, IGenericSignalCallback.getCPtr(callback), callback);
	}

}
