/*
 * A Java handle onto a native conversation member. Each getter passes the stored native pointer
 * and this wrapper to a JNI call, then returns the result as a String, a boolean, an enum or a new
 * wrapper. The ownership flag decides whether delete, called directly or from finalize, frees the
 * native object.
 */
package com.ixnevan.chatviewmodel.swig;

public class IConversationMemberUIModel {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  public IConversationMemberUIModel(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IConversationMemberUIModel obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void finalize() {
    delete();
  }

  /**
   * Synchronized so that an explicit call and the finalizer cannot both free the object. Clearing
   * the owner flag first and zeroing the pointer turn any repeat call into a no-op.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IConversationMemberUIModelSWIGJNI.delete_IConversationMemberUIModel(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  public String GetAccountPictureUrl() {
    return IConversationMemberUIModelSWIGJNI.IConversationMemberUIModel_GetAccountPictureUrl(swigCPtr, this);
  }

  public ChatEndpoint GetEndpoint() {
    // The new ChatEndpoint owns the returned native endpoint, so deleting that wrapper frees it.
    return new ChatEndpoint(IConversationMemberUIModelSWIGJNI.IConversationMemberUIModel_GetEndpoint(swigCPtr, this), true);
  }

  public EndpointUIState GetEndpointState() {
    return EndpointUIState.swigToEnum(IConversationMemberUIModelSWIGJNI.IConversationMemberUIModel_GetEndpointState(swigCPtr, this));
  }

  public ChatEndpointTypeUI GetEndpointType() {
    return ChatEndpointTypeUI.swigToEnum(IConversationMemberUIModelSWIGJNI.IConversationMemberUIModel_GetEndpointType(swigCPtr, this));
  }

  public String GetName() {
    return IConversationMemberUIModelSWIGJNI.IConversationMemberUIModel_GetName(swigCPtr, this);
  }

  public boolean IsInContacts() {
    return IConversationMemberUIModelSWIGJNI.IConversationMemberUIModel_IsInContacts(swigCPtr, this);
  }

}
