package com.ixnevan.commonresourcelib.swig;

/**
 * Native view model of one message, handed to MessageDataSignalCallback.OnMessage.
 */
public class DefaultMessageViewModel {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public DefaultMessageViewModel(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(DefaultMessageViewModel obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * Frees the native object only when owned. Wrappers handed to the callback are not owned and
   * only forget the pointer.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MessageDataSignalCallbackSWIGJNI.delete_DefaultMessageViewModel(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
}
