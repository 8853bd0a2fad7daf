/*
 * Wraps one native sort-group header of the contact list by handle and reads its group name from
 * native code on each call. ContactListViewModel creates it as owning, so release or finalize
 * deletes the native element once.
 */
package app.ui;

import com.ixnevan.blizz.market.swig.contactlist.IContactListElementSortGroupViewModelSWIGJNI;

public class SortGroupElementViewModel {
	private transient long cPtr;
	private transient boolean owned;

	public SortGroupElementViewModel(long cPtr, boolean cMemoryOwn) {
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
				IContactListElementSortGroupViewModelSWIGJNI.delete_IContactListElementSortGroupViewModel(cPtr);
			}
			cPtr = 0;
		}
	}

	public String getGroupName() {
		return IContactListElementSortGroupViewModelSWIGJNI.IContactListElementSortGroupViewModel_GetGroupName(cPtr, this);
	}
}
