/*
 * Wraps a native contact detail view model held by its address. Every getter and action passes
 * swigCPtr and the wrapper to the native bindings, and the online state comes back as an int that
 * ViewModelOnlineState.swigToEnum maps. The ownership flag decides whether disposing also deletes
 * the native object.
 */
package app.ui;

import com.ixnevan.blizz.market.swig.contactlist.IContactDetailViewModelSWIGJNI;
import com.ixnevan.commonviewmodel.swig.IGenericSignalCallback;
import com.ixnevan.commonviewmodel.swig.ViewModelOnlineState;

import java.math.BigInteger;

public class ContactDetailViewModel {
  /**
   * Whether dispose must delete the native object; the getters of ContactListFactory pass true.
   */
  public transient boolean swigCMemOwn;
  /**
   * The native object's address, 0 once disposed.
   */
  public transient long swigCPtr;
  
  public ContactDetailViewModel(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  /**
   * Clears ownership before deleting, so a second call can't delete again, then zeroes the
   * address. Calls made after disposal pass 0 to native code. It is synchronized, so an explicit
   * dispose and the finalizer don't run it at the same time.
   */
  public synchronized void dispose() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IContactDetailViewModelSWIGJNI.delete_IContactDetailViewModel(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean canEdit() {
    return IContactDetailViewModelSWIGJNI.IContactDetailViewModel_CanEdit(swigCPtr, this);
  }

  public boolean canStartChat() {
    return IContactDetailViewModelSWIGJNI.IContactDetailViewModel_CanStartChat(swigCPtr, this);
  }

  public boolean canStartMeeting() {
    return IContactDetailViewModelSWIGJNI.IContactDetailViewModel_CanStartMeeting(swigCPtr, this);
  }

  public String getAccountPictureUrl() {
    return IContactDetailViewModelSWIGJNI.IContactDetailViewModel_GetAccountPictureUrl(swigCPtr, this);
  }

  public BigInteger getChatEndPoint() {
    return IContactDetailViewModelSWIGJNI.IContactDetailViewModel_GetChatEndPoint(swigCPtr, this);
  }

  public String getDisplayName() {
    return IContactDetailViewModelSWIGJNI.IContactDetailViewModel_GetDisplayName(swigCPtr, this);
  }

  @Override
  public void finalize() {
    // An owned native object that was never disposed is freed when the wrapper is collected.
    dispose();
  }

  public ViewModelOnlineState getOnlineState() {
    // The int from native code must match a ViewModelOnlineState value, or swigToEnum throws.
    return ViewModelOnlineState.swigToEnum(IContactDetailViewModelSWIGJNI.IContactDetailViewModel_GetOnlineState(swigCPtr, this));
  }

  public boolean isRemoved() {
    return IContactDetailViewModelSWIGJNI.IContactDetailViewModel_IsRemoved(swigCPtr, this);
  }

  public void registerForChanges(IGenericSignalCallback onResultCallback) {
    // Both the callback's native address and the callback object go to the native side.
    IContactDetailViewModelSWIGJNI.IContactDetailViewModel_RegisterForChanges(swigCPtr, this, IGenericSignalCallback.getCPtr(onResultCallback), onResultCallback);
  }

  public void startMeeting() {
    IContactDetailViewModelSWIGJNI.IContactDetailViewModel_StartMeeting(swigCPtr, this);
  }

}
