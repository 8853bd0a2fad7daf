/*
 * A Java handle onto a native text message sent by the local user, adding GetMessageContent to the
 * inherited message state. Like the file variant, it keeps its own pointer and gives the base an
 * upcast pointer marked as owned. delete frees its own pointer before calling super.delete.
 */
package com.ixnevan.chatviewmodel.swig;

public class IOwnTextMessageUIModel extends ILocalMessageUIModelBase {
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;

  public IOwnTextMessageUIModel(long cPtr, boolean cMemoryOwn) {
    super(IOwnTextMessageUIModelSWIGJNI.IOwnTextMessageUIModel_SWIGSmartPtrUpcast(cPtr), true);
    swigCMemOwnDerived = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IOwnTextMessageUIModel obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwnDerived) {
        swigCMemOwnDerived = false;
        IOwnTextMessageUIModelSWIGJNI.delete_IOwnTextMessageUIModel(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  @Override
  public void swigSetCMemOwn(boolean own) {
    // Sets both flags, so the two native handles share one ownership state.
    swigCMemOwnDerived = own;
    super.swigSetCMemOwn(own);
  }

  public String GetMessageContent() {
    return IOwnTextMessageUIModelSWIGJNI.IOwnTextMessageUIModel_GetMessageContent(swigCPtr, this);
  }

}
