/*
 * The base wrapper for native messages sent by the local user. It offers queries for sent, read,
 * failed and timestamp state, plus actions that delete or resend the message, all forwarded
 * through JNI with the stored pointer. Delete and resend options come back as ints and are mapped
 * to enums. IOwnFileMessageUIModel and IOwnTextMessageUIModel extend it and hand it a separate
 * upcast pointer, which they mark as owned.
 */
package com.ixnevan.chatviewmodel.swig;

public class ILocalMessageUIModelBase {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  public ILocalMessageUIModelBase(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ILocalMessageUIModelBase obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void finalize() {
    delete();
  }

  /**
   * Subclasses call this after releasing their own pointer, so here it frees only the base-level
   * handle.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ILocalMessageUIModelBaseSWIGJNI.delete_ILocalMessageUIModelBase(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Subclasses override this so that it sets their own ownership flag as well.
   */
  public void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  public void DeleteMessage() {
    ILocalMessageUIModelBaseSWIGJNI.ILocalMessageUIModelBase_DeleteMessage(swigCPtr, this);
  }

  public boolean DeliveryFailed() {
    return ILocalMessageUIModelBaseSWIGJNI.ILocalMessageUIModelBase_DeliveryFailed(swigCPtr, this);
  }

  public DeleteOptions GetDeleteOptions() {
    return DeleteOptions.swigToEnum(ILocalMessageUIModelBaseSWIGJNI.ILocalMessageUIModelBase_GetDeleteOptions(swigCPtr, this));
  }

  public ResendOptions GetResendOptions() {
    return ResendOptions.swigToEnum(ILocalMessageUIModelBaseSWIGJNI.ILocalMessageUIModelBase_GetResendOptions(swigCPtr, this));
  }

  public long GetTimestamp() {
    return ILocalMessageUIModelBaseSWIGJNI.ILocalMessageUIModelBase_GetTimestamp(swigCPtr, this);
  }

  public void SendMessageAgain() {
    ILocalMessageUIModelBaseSWIGJNI.ILocalMessageUIModelBase_SendMessageAgain(swigCPtr, this);
  }

  public boolean WasRead() {
    return ILocalMessageUIModelBaseSWIGJNI.ILocalMessageUIModelBase_WasRead(swigCPtr, this);
  }

  public boolean WasSent() {
    return ILocalMessageUIModelBaseSWIGJNI.ILocalMessageUIModelBase_WasSent(swigCPtr, this);
  }

}
