/*
 * Wraps the native contact list by handle for a list view. getSize, the item ids and the item
 * types describe each position. The element getters return a new owning wrapper on each call, for
 * a sort-group header or for a contact. addContact and updateFilter forward input to native code,
 * and registerForListChanges attaches a list-change callback.
 */
package app.ui;

import com.ixnevan.blizz.market.swig.contactlist.IContactListViewModelSWIGJNI;
import com.ixnevan.commonviewmodel.swig.IListChangeSignalCallback;
import com.ixnevan.commonviewmodel.swig.IStringErrorResultCallback;

public class ContactListViewModel {
	private transient long cPtr;
	private transient boolean owned;

	public ContactListViewModel(long cPtr, boolean cMemoryOwn) {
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
                IContactListViewModelSWIGJNI.delete_IContactListViewModel(cPtr);
			}
			cPtr = 0;
		}
	}

	public void addContact(IStringErrorResultCallback errorCallback, String input) {
		IContactListViewModelSWIGJNI.IContactListViewModel_AddContact(cPtr, this, IStringErrorResultCallback.getCPtr(errorCallback), errorCallback, input);
	}

	public void updateFilter(String filter) {
		IContactListViewModelSWIGJNI.IContactListViewModel_UpdateFilter(cPtr, this, filter);
	}

	public int getSize() {
		return IContactListViewModelSWIGJNI.IContactListViewModel_GetSize(cPtr, this);
	}

	public long getItemIdAtPosition(int position) {
		return IContactListViewModelSWIGJNI.IContactListViewModel_GetItemIdAtPosition(cPtr, this, position);
	}

	/**
	 * fromValue turns the native type code at this position into a ContactListItemType constant.
	 */
	public ContactListItemType getItemTypeAtPosition(int position) {
		return ContactListItemType.fromValue(IContactListViewModelSWIGJNI.IContactListViewModel_GetItemTypeAtPosition(cPtr, this, position));
	}

	public SortGroupElementViewModel getSortGroupElementAtPosition(int position) {
		// The local cPtr shadows the field, so this.cPtr names the list handle. A zero result
		// gives null, and any other result becomes a wrapper that owns, and later deletes, the
		// native element.
		long cPtr = IContactListViewModelSWIGJNI.IContactListViewModel_GetSortGroupElementAtPosition(this.cPtr, this, position);
		return (cPtr == 0) ? null : new SortGroupElementViewModel(cPtr, true);	}

	/**
	 * Uses the same scheme as the sort-group getter: null for a zero handle, otherwise an owning
	 * wrapper.
	 */
	public ContactElementViewModel getContactElementAtPosition(int position) {
        long cPtr = IContactListViewModelSWIGJNI.IContactListViewModel_GetContactElementAtPosition(this.cPtr, this, position);
        return (cPtr == 0) ? null : new ContactElementViewModel(cPtr, true);
	}

	public void registerForListChanges(IListChangeSignalCallback callback) {
		IContactListViewModelSWIGJNI.IContactListViewModel_RegisterForListChanges(cPtr, this, IListChangeSignalCallback.getCPtr(callback), callback);
	}
}
