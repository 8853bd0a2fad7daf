/*
 * Wraps one invitation entry of the native contact list, created by IContactListViewModel with
 * ownership set. Its only query returns the invited email as a string. dispose deletes the native
 * entry once when it is owned and zeroes the pointer, and finalize calls it.
 */
package com.ixnevan.blizz.market.swig.contactlist;

public class IContactListElementInvitationViewModel {
  public transient boolean swigCMemOwn;
  public transient long swigCPtr;
  
  public IContactListElementInvitationViewModel(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public synchronized void dispose() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IContactListElementInvitationViewModelSWIGJNI.delete_IContactListElementInvitationViewModel(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public String getInvitedEmail() {
    return IContactListElementInvitationViewModelSWIGJNI.IContactListElementInvitationViewModel_GetInvitedEmail(swigCPtr, this);
  }

  @Override
  public void finalize() {
    dispose();
  }

}
