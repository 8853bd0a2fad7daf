/*
 * Wraps a native add-contact error callback that extends SignalCallbackBase and has no operations
 * beyond lifetime handling. The derived address stays here and the upcast address goes to the base
 * class. delete frees the derived object only when owned, then runs the base class delete.
 */
package com.ixnevan.commonviewmodel.swig;

public class IBlizzAddContactErrorResultCallback extends SignalCallbackBase {
  private transient long swigCPtr;

  public IBlizzAddContactErrorResultCallback(long cPtr, boolean cMemoryOwn) {
    super(IBlizzAddContactErrorResultCallbackSWIGJNI.IBlizzAddContactErrorResultCallback_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(IBlizzAddContactErrorResultCallback obj) {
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
        IBlizzAddContactErrorResultCallbackSWIGJNI.delete_IBlizzAddContactErrorResultCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

}
