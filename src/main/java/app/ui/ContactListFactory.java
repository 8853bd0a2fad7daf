package app.ui;

import com.ixnevan.blizz.market.swig.contactlist.ContactListViewModelFactorySWIGJNI;

/**
 * Static getters for the contact view models. Each returns null when native code gives 0,
 * otherwise a new wrapper that owns the object and deletes it on release or finalization.
 */
public class ContactListFactory {

	/**
	 * The contact list fragment asks for false, the meeting invitation picker for true.
	 */
	public static ContactListViewModel getContactListViewModel(boolean forPicker) {
        long cPtr = ContactListViewModelFactorySWIGJNI.ContactListViewModelFactory_GetContactListViewModel(forPicker);
        return (cPtr == 0) ? null : new ContactListViewModel(cPtr, true);
	}

	public static ContactEditViewModel getContactEditViewModel(long contactId) {
        long cPtr = ContactListViewModelFactorySWIGJNI.ContactListViewModelFactory_GetContactEditViewModel(contactId);
        return (cPtr == 0) ? null : new ContactEditViewModel(cPtr, true);
	}

	public static ContactDetailViewModel getContactDetailViewModel(long contactId) {
        long cPtr = ContactListViewModelFactorySWIGJNI.ContactListViewModelFactory_GetContactDetailViewModel(contactId);
        return (cPtr == 0) ? null : new ContactDetailViewModel(cPtr, true);
	}
}
