/*
 * Wraps a native remote text-message object held by address and reads its picture URL, content,
 * display name and timestamp through static natives of IRemoteTextMessageViewModelSWIGJNI. Each
 * getter passes the stored address along with this object. delete frees the native object only
 * when this wrapper owns it, and finalize calls delete.
 */
package com.ixnevan.chatviewmodel.swig;

public class IRemoteTextMessageViewModel {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public IRemoteTextMessageViewModel(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IRemoteTextMessageViewModel obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so that a delete racing with finalize frees the native object at most once.
   * Ownership is cleared before the native free, and the address is zeroed even for unowned
   * wrappers.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IRemoteTextMessageViewModelSWIGJNI.delete_IRemoteTextMessageViewModel(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public String GetAccountPictureUrl() {
    return IRemoteTextMessageViewModelSWIGJNI.IRemoteTextMessageViewModel_GetAccountPictureUrl(swigCPtr, this);
  }

  public String GetMessageContent() {
    return IRemoteTextMessageViewModelSWIGJNI.IRemoteTextMessageViewModel_GetMessageContent(swigCPtr, this);
  }

  public String GetDisplayName() {
    return IRemoteTextMessageViewModelSWIGJNI.IRemoteTextMessageViewModel_GetDisplayName(swigCPtr, this);
  }

  public long GetTimestamp() {
    return IRemoteTextMessageViewModelSWIGJNI.IRemoteTextMessageViewModel_GetTimestamp(swigCPtr, this);
  }
}
