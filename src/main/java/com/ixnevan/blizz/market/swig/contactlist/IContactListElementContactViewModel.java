/*
 * Wraps one contact entry of the native contact list held as a raw pointer. IContactListViewModel
 * creates it with ownership set. Getters read the picture URL, the display name, two long ids from
 * separate native calls, and an online state mapped from an int through
 * ViewModelOnlineState.swigToEnum. registerForChanges passes a generic callback's native pointer
 * with the callback. dispose deletes the native entry once when it is owned, and finalize calls
 * it.
 */
package com.ixnevan.blizz.market.swig.contactlist;

import com.ixnevan.commonviewmodel.swig.IGenericSignalCallback;
import com.ixnevan.commonviewmodel.swig.ViewModelOnlineState;

public class IContactListElementContactViewModel {
  public transient boolean swigCMemOwn;
  public transient long swigCPtr;
  
  public IContactListElementContactViewModel(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  /**
   * Every getter reads swigCPtr directly, so a getter called after dispose passes pointer 0 to
   * native code.
   */
  public synchronized void dispose() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IContactListElementContactViewModelSWIGJNI.delete_IContactListElementContactViewModel(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public String getAccountPictureUrl() {
    return IContactListElementContactViewModelSWIGJNI.IContactListElementContactViewModel_GetAccountPictureUrl(swigCPtr, this);
  }

  public long getContactId() {
    return IContactListElementContactViewModelSWIGJNI.IContactListElementContactViewModel_GetContactId(swigCPtr, this);
  }

  public String getDisplayName() {
    return IContactListElementContactViewModelSWIGJNI.IContactListElementContactViewModel_GetDisplayName(swigCPtr, this);
  }

  public long getId() {
    return IContactListElementContactViewModelSWIGJNI.IContactListElementContactViewModel_GetId(swigCPtr, this);
  }

  public ViewModelOnlineState getOnlineState() {
    return ViewModelOnlineState.swigToEnum(IContactListElementContactViewModelSWIGJNI.IContactListElementContactViewModel_GetOnlineState(swigCPtr, this));
  }

  public void registerForChanges(IGenericSignalCallback onChangeCallback) {
    IContactListElementContactViewModelSWIGJNI.IContactListElementContactViewModel_RegisterForChanges(swigCPtr, this, IGenericSignalCallback.getCPtr(onChangeCallback), onChangeCallback);
  }

  @Override
  public void finalize() {
    dispose();
  }

}
