/*
 * Wraps a native callback that carries no value, so OnCallback only signals that something
 * happened. The derived pointer lives here and its upcast form in SignalCallbackBase. delete,
 * reached also from finalize, releases the native object.
 */
package com.ixnevan.commonviewmodel.swig;

public class IGenericSignalCallback extends SignalCallbackBase {
  private transient long swigCPtr;

  public IGenericSignalCallback(long cPtr, boolean cMemoryOwn) {
    super(IGenericSignalCallbackSWIGJNI.IGenericSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(IGenericSignalCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Frees the native object only when owned; the pointer is zeroed, so repeated calls do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IGenericSignalCallbackSWIGJNI.delete_IGenericSignalCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * After delete, the pointer passed here is 0.
   */
  public void OnCallback() {
    IGenericSignalCallbackSWIGJNI.IGenericSignalCallback_OnCallback(swigCPtr, this);
  }
}
