/*
 * Wraps a native conversation-options object: six Can queries report what the native side permits,
 * and four void requests act on the conversation. Each call forwards the handle and this wrapper
 * to IConversationOptionsViewModelAndroidSWIGJNI. Queries and actions are independent calls, so
 * nothing here blocks an action whose query returned false, and callers check first if they need
 * to. Ownership follows the constructor flag, and delete or finalize releases an owned native
 * object at most once.
 */
package com.ixnevan.chatviewmodel.swig;

/**
 * What the user may do with a conversation, and doing it.
 */
public class IConversationOptionsViewModelAndroid {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  /**
   * When cMemoryOwn is true, this wrapper releases the native object on delete; when false,
   * release is left to another owner.
   */
  public IConversationOptionsViewModelAndroid(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IConversationOptionsViewModelAndroid obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * The synchronized zero check lets delete and finalize both run without releasing twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IConversationOptionsViewModelAndroidSWIGJNI.delete_IConversationOptionsViewModelAndroid(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean CanSendMessage() {
    return IConversationOptionsViewModelAndroidSWIGJNI.IConversationOptionsViewModelAndroid_CanSendMessage(swigCPtr, this);
  }

  public boolean CanAddParticipants() {
    return IConversationOptionsViewModelAndroidSWIGJNI.IConversationOptionsViewModelAndroid_CanAddParticipants(swigCPtr, this);
  }

  public boolean CanRenameConversation() {
    return IConversationOptionsViewModelAndroidSWIGJNI.IConversationOptionsViewModelAndroid_CanRenameConversation(swigCPtr, this);
  }

  public boolean CanDeleteConversation() {
    return IConversationOptionsViewModelAndroidSWIGJNI.IConversationOptionsViewModelAndroid_CanDeleteConversation(swigCPtr, this);
  }

  public boolean CanDeleteHistory() {
    return IConversationOptionsViewModelAndroidSWIGJNI.IConversationOptionsViewModelAndroid_CanDeleteHistory(swigCPtr, this);
  }

  public boolean CanLeaveConversation() {
    return IConversationOptionsViewModelAndroidSWIGJNI.IConversationOptionsViewModelAndroid_CanLeaveConversation(swigCPtr, this);
  }

  /**
   * Pairs with CanRenameConversation but does not call it. The name is passed unchanged and no
   * result comes back.
   */
  public void RequestRenameConversation(String name) {
    IConversationOptionsViewModelAndroidSWIGJNI.IConversationOptionsViewModelAndroid_RequestRenameConversation(swigCPtr, this, name);
  }

  /**
   * DeleteConversation, DeleteHistory and LeaveConversation return nothing to Java, and none of
   * them clears this wrapper's handle.
   */
  public void DeleteConversation() {
    IConversationOptionsViewModelAndroidSWIGJNI.IConversationOptionsViewModelAndroid_DeleteConversation(swigCPtr, this);
  }

  public void DeleteHistory() {
    IConversationOptionsViewModelAndroidSWIGJNI.IConversationOptionsViewModelAndroid_DeleteHistory(swigCPtr, this);
  }

  public void LeaveConversation() {
    IConversationOptionsViewModelAndroidSWIGJNI.IConversationOptionsViewModelAndroid_LeaveConversation(swigCPtr, this);
  }
}
