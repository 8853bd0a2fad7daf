/*
 * Wraps the native contact list as a flat, indexed sequence. getSize gives its length.
 * getItemTypeAtPosition maps a native int through ItemType.fromValue to tell what sits at an
 * index. Separate getters then fetch a contact, invitation or sort-group element at a position,
 * each as a new owning wrapper, or null when native code returns pointer 0. addContact and
 * inviteContact forward a name or email with a result callback, updateFilter passes the filter
 * text, and registerForListChanges hooks a list-change callback. dispose deletes the list once
 * when it is owned.
 */
package com.ixnevan.blizz.market.swig.contactlist;

import com.ixnevan.commonviewmodel.swig.IBlizzAddContactErrorResultCallback;
import com.ixnevan.commonviewmodel.swig.IListChangeSignalCallback;
import com.ixnevan.commonviewmodel.swig.ISingleErrorResultCallback;

import viewmodel.ItemType;

public class IContactListViewModel {
  public transient boolean swigCMemOwn;
  public transient long swigCPtr;
  
  public IContactListViewModel(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public IContactListElementContactViewModel getContactElementAtPosition(int index) {
    long cPtr = IContactListViewModelSWIGJNI.IContactListViewModel_GetContactElementAtPosition(swigCPtr, this, index);
    // The element wrapper owns its pointer, so it is deleted by that wrapper's own dispose or
    // finalize, apart from the list's lifetime.
    return (cPtr == 0) ? null : new IContactListElementContactViewModel(cPtr, true);
  }

  public IContactListElementInvitationViewModel getInvitationElementAtPosition(int index) {
    long cPtr = IContactListViewModelSWIGJNI.IContactListViewModel_GetInvitationElementAtPosition(swigCPtr, this, index);
    return (cPtr == 0) ? null : new IContactListElementInvitationViewModel(cPtr, true);
  }

  public IContactListElementSortGroupViewModel getSortGroupElementAtPosition(int index) {
    long cPtr = IContactListViewModelSWIGJNI.IContactListViewModel_GetSortGroupElementAtPosition(swigCPtr, this, index);
    return (cPtr == 0) ? null : new IContactListElementSortGroupViewModel(cPtr, true);
  }

  public synchronized void dispose() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IContactListViewModelSWIGJNI.delete_IContactListViewModel(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void addContact(IBlizzAddContactErrorResultCallback onResultCallback, String giveName) {
    IContactListViewModelSWIGJNI.IContactListViewModel_AddContact(swigCPtr, this, IBlizzAddContactErrorResultCallback.getCPtr(onResultCallback), onResultCallback, giveName);
  }

  public long getItemIdAtPosition(int index) {
    // Indexes go to native code with no range check in Java.
    return IContactListViewModelSWIGJNI.IContactListViewModel_GetItemIdAtPosition(swigCPtr, this, index);
  }

  public ItemType getItemTypeAtPosition(int index) {
    return ItemType.fromValue(IContactListViewModelSWIGJNI.IContactListViewModel_GetItemTypeAtPosition(swigCPtr, this, index));
  }

  public int getSize() {
    return IContactListViewModelSWIGJNI.IContactListViewModel_GetSize(swigCPtr, this);
  }

  @Override
  public void finalize() {
    dispose();
  }

  public void inviteContact(ISingleErrorResultCallback onResultCallback, String email) {
    IContactListViewModelSWIGJNI.IContactListViewModel_InviteContact(swigCPtr, this, ISingleErrorResultCallback.getCPtr(onResultCallback), onResultCallback, email);
  }

  public void registerForListChanges(IListChangeSignalCallback listChangeSignalCallback) {
    IContactListViewModelSWIGJNI.IContactListViewModel_RegisterForListChanges(swigCPtr, this, IListChangeSignalCallback.getCPtr(listChangeSignalCallback), listChangeSignalCallback);
  }

  public void updateFilter(String currentFilter) {
    IContactListViewModelSWIGJNI.IContactListViewModel_UpdateFilter(swigCPtr, this, currentFilter);
  }

}
