/*
 * Wraps a native remote text-message model: GetMessageContent reads the text from native code,
 * while the inherited getters use the upcast pointer held by the base class.
 */
package com.ixnevan.chatviewmodel.swig;

public class IRemoteTextMessageUIModel extends IRemoteMessageUIModelBase {
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;

  public IRemoteTextMessageUIModel(long cPtr, boolean cMemoryOwn) {
    // The base owns the upcast pointer unconditionally; cMemoryOwn applies only to the derived
    // pointer released in delete().
    super(IRemoteTextMessageUIModelSWIGJNI.IRemoteTextMessageUIModel_SWIGSmartPtrUpcast(cPtr), true);
    swigCMemOwnDerived = cMemoryOwn;
    swigCPtr = cPtr;
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwnDerived) {
        swigCMemOwnDerived = false;
        IRemoteTextMessageUIModelSWIGJNI.delete_IRemoteTextMessageUIModel(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Runs after this class's own pointer has been handled, so the base's upcast pointer is
    // released second.
    super.delete();
  }

  @Override
  public void swigSetCMemOwn(boolean own) {
    swigCMemOwnDerived = own;
    super.swigSetCMemOwn(own);
  }

  public static long getCPtr(IRemoteTextMessageUIModel obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public String GetMessageContent() {
    return IRemoteTextMessageUIModelSWIGJNI.IRemoteTextMessageUIModel_GetMessageContent(swigCPtr, this);
  }

  @Override
  public void finalize() {
    delete();
  }
}
