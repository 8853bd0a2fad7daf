/*
 * Wraps a native callback that takes a string, so Java can call it and decide when it is freed.
 * The constructor keeps the derived pointer here and passes its upcast form to SignalCallbackBase.
 * onCallback forwards through that pointer, and delete, also reached from finalize, releases it.
 */
package com.ixnevan.commonviewmodel.swig;

public class IConsoleLauncherHelperSignalCallback extends SignalCallbackBase {
  private transient long swigCPtr;

  public IConsoleLauncherHelperSignalCallback(long cPtr, boolean cMemoryOwn) {
    super(IConsoleLauncherHelperSignalCallbackSWIGJNI.IConsoleLauncherHelperSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(IConsoleLauncherHelperSignalCallback obj) {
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
        IConsoleLauncherHelperSignalCallbackSWIGJNI.delete_IConsoleLauncherHelperSignalCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
    // The base class delete runs whether or not anything was freed here.
    super.delete();
  }

  public void onCallback(String cid) {
    IConsoleLauncherHelperSignalCallbackSWIGJNI.IConsoleLauncherHelperSignalCallback_onCallback(swigCPtr, this, cid);
  }
}
