/*
 * Wraps a native contact edit view model by its address. Disposing deletes the native object only
 * when the wrapper owns it, and the address then becomes 0.
 */
package app.ui;

import com.ixnevan.blizz.market.swig.contactlist.IContactEditViewModelSWIGJNI;
import com.ixnevan.commonviewmodel.swig.ISimpleResultCallback;

public class ContactEditViewModel {
  public transient boolean swigCMemOwn;
  public transient long swigCPtr;
  
  public ContactEditViewModel(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  /**
   * The ownership flag is cleared before the delete, so the object is deleted only once.
   */
  public synchronized void dispose() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IContactEditViewModelSWIGJNI.delete_IContactEditViewModel(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void deleteContact(ISimpleResultCallback onResultCallback) {
    // The callback's native address is passed along with the callback object.
    IContactEditViewModelSWIGJNI.IContactEditViewModel_DeleteContact(swigCPtr, this, ISimpleResultCallback.getCPtr(onResultCallback), onResultCallback);
  }

  @Override
  public void finalize() {
    dispose();
  }

}
