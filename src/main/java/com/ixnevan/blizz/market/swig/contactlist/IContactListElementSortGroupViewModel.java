/*
 * Wraps one sort-group entry of the native contact list, created by IContactListViewModel with
 * ownership set, and exposes only the group name. dispose deletes the native entry once when it is
 * owned and zeroes the pointer, and finalize goes through dispose.
 */
package com.ixnevan.blizz.market.swig.contactlist;

public class IContactListElementSortGroupViewModel {
  public transient boolean swigCMemOwn;
  public transient long swigCPtr;
  
  public IContactListElementSortGroupViewModel(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public synchronized void dispose() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IContactListElementSortGroupViewModelSWIGJNI.delete_IContactListElementSortGroupViewModel(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public String getGroupName() {
    return IContactListElementSortGroupViewModelSWIGJNI.IContactListElementSortGroupViewModel_GetGroupName(swigCPtr, this);
  }

  @Override
  public void finalize() {
    dispose();
  }

}
