/*
 * Wraps a native object for a message the user sent. Getters read its text, timestamp and delivery
 * flags, and ResendOptions and DeleteOptions are mapped from native ints through their swigToEnum
 * methods. SendMessageAgain and DeleteMessage act on the native message and return nothing.
 */
package com.ixnevan.chatviewmodel.swig;

public class IOwnTextMessageViewModel {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public IOwnTextMessageViewModel(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IOwnTextMessageViewModel obj) {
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
        IOwnTextMessageViewModelSWIGJNI.delete_IOwnTextMessageViewModel(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public String GetMessageContent() {
    return IOwnTextMessageViewModelSWIGJNI.IOwnTextMessageViewModel_GetMessageContent(swigCPtr, this);
  }

  public long GetTimestamp() {
    return IOwnTextMessageViewModelSWIGJNI.IOwnTextMessageViewModel_GetTimestamp(swigCPtr, this);
  }

  public boolean DeliveryFailed() {
    // DeliveryFailed and WasSent are separate native queries, and the Java side does not derive
    // one from the other.
    return IOwnTextMessageViewModelSWIGJNI.IOwnTextMessageViewModel_DeliveryFailed(swigCPtr, this);
  }

  public boolean WasSent() {
    return IOwnTextMessageViewModelSWIGJNI.IOwnTextMessageViewModel_WasSent(swigCPtr, this);
  }

  public ResendOptions GetResendOptions() {
    return ResendOptions.swigToEnum(IOwnTextMessageViewModelSWIGJNI.IOwnTextMessageViewModel_GetResendOptions(swigCPtr, this));
  }

  public DeleteOptions GetDeleteOptions() {
    return DeleteOptions.swigToEnum(IOwnTextMessageViewModelSWIGJNI.IOwnTextMessageViewModel_GetDeleteOptions(swigCPtr, this));
  }

  public void SendMessageAgain() {
    // Not gated by GetResendOptions; the call goes to native code whatever that method returned.
    IOwnTextMessageViewModelSWIGJNI.IOwnTextMessageViewModel_SendMessageAgain(swigCPtr, this);
  }

  public void DeleteMessage() {
    // Likewise not gated by GetDeleteOptions, and afterwards the wrapper keeps its handle until
    // delete is called.
    IOwnTextMessageViewModelSWIGJNI.IOwnTextMessageViewModel_DeleteMessage(swigCPtr, this);
  }
}
