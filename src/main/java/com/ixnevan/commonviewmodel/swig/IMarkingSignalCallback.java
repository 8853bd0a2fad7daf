/*
 * Java handle for a native marking signal callback that adds no operations to SignalCallbackBase:
 * it keeps its own native pointer, passes the upcast pointer to the superclass, and frees the
 * native object on delete or finalization only when it owns it.
 */
package com.ixnevan.commonviewmodel.swig;

public class IMarkingSignalCallback extends SignalCallbackBase {
  private transient long swigCPtr;

  public IMarkingSignalCallback(long cPtr, boolean cMemoryOwn) {
    super(IMarkingSignalCallbackSWIGJNI.IMarkingSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(IMarkingSignalCallback obj) {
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
        IMarkingSignalCallbackSWIGJNI.delete_IMarkingSignalCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

}
