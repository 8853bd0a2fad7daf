/*
 * Holds a native presenter handover callback pointer next to the upcast pointer kept by
 * SignalCallbackBase; getCPtr returns 0 for null, and delete frees the native object only when
 * this side owns it.
 */
package com.ixnevan.commonviewmodel.swig;

public class IPresenterHandoverSignalCallback extends SignalCallbackBase {
  private transient long swigCPtr;

  public IPresenterHandoverSignalCallback(long cPtr, boolean cMemoryOwn) {
    super(IPresenterHandoverSignalCallbackSWIGJNI.IPresenterHandoverSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(IPresenterHandoverSignalCallback obj) {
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
        IPresenterHandoverSignalCallbackSWIGJNI.delete_IPresenterHandoverSignalCallback(swigCPtr);
      }
      // Zeroed whether or not this side owned the memory, so later calls see the object as
      // released.
      swigCPtr = 0;
    }
    super.delete();
  }

}
