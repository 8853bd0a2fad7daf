/*
 * Wraps a native timing collector whose methods each forward straight to the matching
 * IConnectionCreationTimingCollectorSWIGJNI function, passing this wrapper's address. Lifetime
 * follows swigCMemOwn: when it is true, delete or finalize frees the native object once, and
 * swigSetCMemOwn lets a caller change that before the wrapper is discarded. No call order is
 * enforced on the Java side.
 */
package com.ixnevan.teamviewerlib.swig.tvguibackend;

public class IConnectionCreationTimingCollector {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  public IConnectionCreationTimingCollector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * The owner flag is cleared before the native free and the pointer is zeroed afterwards, so a
   * second delete, or finalize after an explicit delete, does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IConnectionCreationTimingCollectorSWIGJNI.delete_IConnectionCreationTimingCollector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public static long getCPtr(IConnectionCreationTimingCollector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void AuthenticatedByUser() {
    IConnectionCreationTimingCollectorSWIGJNI.IConnectionCreationTimingCollector_AuthenticatedByUser(swigCPtr, this);
  }

  public void AuthenticationRequested() {
    IConnectionCreationTimingCollectorSWIGJNI.IConnectionCreationTimingCollector_AuthenticationRequested(swigCPtr, this);
  }

  public void AuthenticationStart() {
    IConnectionCreationTimingCollectorSWIGJNI.IConnectionCreationTimingCollector_AuthenticationStart(swigCPtr, this);
  }

  public void ConnectionCreationComplete() {
    IConnectionCreationTimingCollectorSWIGJNI.IConnectionCreationTimingCollector_ConnectionCreationComplete(swigCPtr, this);
  }

  public void ConnectionCreationStart() {
    IConnectionCreationTimingCollectorSWIGJNI.IConnectionCreationTimingCollector_ConnectionCreationStart(swigCPtr, this);
  }

  public void RequestConnectionStart() {
    IConnectionCreationTimingCollectorSWIGJNI.IConnectionCreationTimingCollector_RequestConnectionStart(swigCPtr, this);
  }

  public void SetInitiator(String Initiator) {
    IConnectionCreationTimingCollectorSWIGJNI.IConnectionCreationTimingCollector_SetInitiator(swigCPtr, this, Initiator);
  }

  public void SetModularSession(String MSID) {
    IConnectionCreationTimingCollectorSWIGJNI.IConnectionCreationTimingCollector_SetModularSession(swigCPtr, this, MSID);
  }

  /**
   * Takes only the opaque pointer type, not a DyngateID wrapper. A null argument passes address 0
   * to the native side.
   */
  public void SetPassiveDyngateID(SWIGTYPE_p_tvdyngateid__DyngateID PassiveDyngateID) {
    IConnectionCreationTimingCollectorSWIGJNI.IConnectionCreationTimingCollector_SetPassiveDyngateID(swigCPtr, this, SWIGTYPE_p_tvdyngateid__DyngateID.getCPtr(PassiveDyngateID));
  }

  public void SetSessionID(long SessionID) {
    IConnectionCreationTimingCollectorSWIGJNI.IConnectionCreationTimingCollector_SetSessionID(swigCPtr, this, SessionID);
  }

  public void finalize() {
    delete();
  }

  /**
   * Setting false before discarding the wrapper leaves the native object alive for whoever else
   * holds it. Setting true makes the next delete free it.
   */
  public void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

}
