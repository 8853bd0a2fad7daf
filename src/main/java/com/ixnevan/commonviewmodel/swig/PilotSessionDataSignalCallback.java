/*
 * Base for Java handlers of session data signals. Subclasses implement OnCallback. The no-argument
 * constructor creates a native callback object and connects it to this Java object so that native
 * signals reach PerformCallback. PerformCallback logs any failure from OnCallback and rethrows it.
 * The class keeps the derived native pointer itself, hands the upcast base pointer to the
 * superclass, and relies on the inherited swigCMemOwn as the single ownership flag.
 */
package com.ixnevan.commonviewmodel.swig;

import app.ui.Logger;

public abstract class PilotSessionDataSignalCallback extends IPilotSessionDataSignalCallback {
  private transient long swigCPtr;

  public PilotSessionDataSignalCallback(long cPtr, boolean cMemoryOwn) {
    // The superclass receives the pointer converted to the base type. The derived pointer is kept
    // here for the derived native calls.
    super(PilotSessionDataSignalCallbackSWIGJNI.PilotSessionDataSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(PilotSessionDataSignalCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(PilotSessionDataSignalCallback obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  public void finalize() {
    delete();
  }

  /**
   * Frees the derived native object when it is owned, then runs the superclass delete. Because
   * swigCMemOwn is the inherited flag, it is already false by the time super.delete() runs.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        PilotSessionDataSignalCallbackSWIGJNI.delete_PilotSessionDataSignalCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public abstract void OnCallback(PilotSessionData data);

  public void PerformCallback(PilotSessionData data) {
  try {
    // The failure is logged under this class's tag and then rethrown so the caller still sees it.
    // Rethrowing Throwable compiles because OnCallback declares no checked exceptions.
    OnCallback(data);
  } catch (Throwable throwable) {
    Logger.error("PilotSessionDataSignalCallback", throwable);
    throw throwable;
  }
}

  public PilotSessionDataSignalCallback() {
    this(PilotSessionDataSignalCallbackSWIGJNI.new_PilotSessionDataSignalCallback(), true);
    // The connect call must come after this(...) because it needs the swigCPtr that call sets.
    PilotSessionDataSignalCallbackSWIGJNI.PilotSessionDataSignalCallback_director_connect(this, swigCPtr, true, true);
  }

  public void swigDirectorDisconnect() {
    // Clearing ownership first makes delete only zero the pointers, without freeing the native
    // object.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    // Java stops freeing the native object, and the native side is told of the change;
    // swigTakeOwnership reverses both.
    PilotSessionDataSignalCallbackSWIGJNI.PilotSessionDataSignalCallback_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    PilotSessionDataSignalCallbackSWIGJNI.PilotSessionDataSignalCallback_change_ownership(this, swigCPtr, true);
  }

}
