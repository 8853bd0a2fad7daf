/*
 * Wraps a native callback carrying one int. IntSignalCallback extends this class and overrides
 * OnCallback so native calls can reach Java code; here OnCallback forwards the value through the
 * stored pointer. The constructor splits the pointer between this class and its upcast form in
 * SignalCallbackBase.
 */
package com.ixnevan.commonviewmodel.swig;

public class IIntSignalCallback extends SignalCallbackBase {
  private transient long swigCPtr;

  public IIntSignalCallback(long cPtr, boolean cMemoryOwn) {
    super(IIntSignalCallbackSWIGJNI.IIntSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(IIntSignalCallback obj) {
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
        IIntSignalCallbackSWIGJNI.delete_IIntSignalCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void OnCallback(int value) {
    IIntSignalCallbackSWIGJNI.IIntSignalCallback_OnCallback(swigCPtr, this, value);
  }
}
