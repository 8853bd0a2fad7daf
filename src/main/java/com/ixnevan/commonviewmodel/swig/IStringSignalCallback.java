/*
 * Java handle for a native string signal callback; OnCallback forwards a message to the native
 * object through this object's pointer, and delete releases the native object when owned.
 */
package com.ixnevan.commonviewmodel.swig;

public class IStringSignalCallback extends SignalCallbackBase {
  private transient long swigCPtr;

  public IStringSignalCallback(long cPtr, boolean cMemoryOwn) {
    super(IStringSignalCallbackSWIGJNI.IStringSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(IStringSignalCallback obj) {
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
        IStringSignalCallbackSWIGJNI.delete_IStringSignalCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void OnCallback(String message) {
    // Passes the current pointer together with this object; after delete that pointer is 0.
    IStringSignalCallbackSWIGJNI.IStringSignalCallback_OnCallback(swigCPtr, this, message);
  }

}
