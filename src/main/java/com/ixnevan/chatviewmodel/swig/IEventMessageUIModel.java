/*
 * A Java handle onto a native event message whose single query, GetMessageContent, fetches its
 * text through JNI. delete frees the native object only when this wrapper owns it, zeroes the
 * pointer in either case, and is also called by finalize.
 */
package com.ixnevan.chatviewmodel.swig;

public class IEventMessageUIModel {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  public IEventMessageUIModel(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IEventMessageUIModel obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IEventMessageUIModelSWIGJNI.delete_IEventMessageUIModel(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  public String GetMessageContent() {
    return IEventMessageUIModelSWIGJNI.IEventMessageUIModel_GetMessageContent(swigCPtr, this);
  }

}
