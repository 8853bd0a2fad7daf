/*
 * Wraps a native event-message object and reads its text through GetMessageContent. Ownership
 * follows the constructor flag: an owning wrapper releases the native object on its first delete
 * or on finalize, and later calls see only a zero handle.
 */
package com.ixnevan.chatviewmodel.swig;

public class IEventMessageViewModel {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public IEventMessageViewModel(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IEventMessageViewModel obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IEventMessageViewModelSWIGJNI.delete_IEventMessageViewModel(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public String GetMessageContent() {
    return IEventMessageViewModelSWIGJNI.IEventMessageViewModel_GetMessageContent(swigCPtr, this);
  }
}
