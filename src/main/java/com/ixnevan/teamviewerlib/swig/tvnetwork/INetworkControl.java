/*
 * Java handle over a native network-control object, used to bring it online or offline, read its
 * state, and start or stop keep-alive. Each method passes the stored native address and this
 * object to INetworkControlSWIGJNI, and states travel as EOnlineState codes. After delete() the
 * stored address is 0, and later calls pass that 0 on unchanged.
 */
package com.ixnevan.teamviewerlib.swig.tvnetwork;

public class INetworkControl {
  private transient long    swigCPtr;
  /**
   * True when this wrapper must free the native object; delete() clears it before the native
   * delete, so that delete runs at most once.
   */
  private transient boolean swigCMemOwn;

  public INetworkControl(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(INetworkControl obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Calls delete() at garbage collection, so an owned native object is freed even without an
   * explicit delete.
   */
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        INetworkControlSWIGJNI.delete_INetworkControl(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void Online() {
    INetworkControlSWIGJNI.INetworkControl_Online(swigCPtr, this);
  }

  public void Offline(EOnlineState reason) {
    INetworkControlSWIGJNI.INetworkControl_Offline__SWIG_0(swigCPtr, this, reason.swigValue());
  }

  public void Offline(EOnlineState reason, SWIGTYPE_p_std__functionT_void_fF_t callback) {
    // A null callback reaches native code as address 0.
    INetworkControlSWIGJNI.INetworkControl_Offline__SWIG_1(swigCPtr, this, reason.swigValue(),
        SWIGTYPE_p_std__functionT_void_fF_t.getCPtr(callback));
  }

  public EOnlineState GetOnlineState() {
    // A native code with no matching constant makes swigToEnum throw IllegalArgumentException.
    return EOnlineState.swigToEnum(INetworkControlSWIGJNI.INetworkControl_GetOnlineState(swigCPtr, this));
  }

  public void StartKeepAlive() {
    INetworkControlSWIGJNI.INetworkControl_StartKeepAlive(swigCPtr, this);
  }

  public void StopKeepAlive() {
    INetworkControlSWIGJNI.INetworkControl_StopKeepAlive(swigCPtr, this);
  }
}
