/*
 * Base for Java handlers of endpoint activation results. Subclasses implement OnCallback, which
 * receives an EndpointActivationResponseCode. The no-argument constructor creates a native
 * callback object and connects it to this Java object, so native signals reach PerformCallback.
 * Any failure in OnCallback is logged and rethrown. The derived native pointer is kept here, the
 * upcast base pointer goes to the superclass, and both share the inherited swigCMemOwn flag.
 */
package com.ixnevan.commonviewmodel.swig;

import app.ui.Logger;

public abstract class RemoteAccessEndpointActivationSignalCallback extends IRemoteAccessEndpointActivationSignalCallback {
  private transient long swigCPtr;

  public RemoteAccessEndpointActivationSignalCallback(long cPtr, boolean cMemoryOwn) {
    // The superclass gets the base-type pointer from the upcast; the derived pointer stays in this
    // class's swigCPtr.
    super(RemoteAccessEndpointActivationSignalCallbackSWIGJNI.RemoteAccessEndpointActivationSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(RemoteAccessEndpointActivationSignalCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Returns the derived address after clearing ownership, so delete does not free it. It throws if
   * this wrapper does not own the object.
   */
  public static long swigRelease(RemoteAccessEndpointActivationSignalCallback obj) {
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
   * Frees the derived native object when owned, then calls super.delete(). The shared flag is
   * already false at that point.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        RemoteAccessEndpointActivationSignalCallbackSWIGJNI.delete_RemoteAccessEndpointActivationSignalCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public abstract void OnCallback(EndpointActivationResponseCode code);

  public void PerformCallback(EndpointActivationResponseCode code) {
  try {
    // Logged under this class's tag and rethrown unchanged. The compiler accepts the Throwable
    // rethrow because OnCallback declares no checked exceptions.
    OnCallback(code);
  } catch (Throwable throwable) {
    Logger.error("RemoteAccessEndpointActivationSignalCallback", throwable);
    throw throwable;
  }
}

  public RemoteAccessEndpointActivationSignalCallback() {
    this(RemoteAccessEndpointActivationSignalCallbackSWIGJNI.new_RemoteAccessEndpointActivationSignalCallback(), true);
    // Connecting needs the swigCPtr set by this(...), so it must come second.
    RemoteAccessEndpointActivationSignalCallbackSWIGJNI.RemoteAccessEndpointActivationSignalCallback_director_connect(this, swigCPtr, true, true);
  }

  public void swigDirectorDisconnect() {
    // With ownership cleared first, delete zeroes the pointers without freeing the native object.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    // Java stops freeing the native object, and the native side is told of the change;
    // swigTakeOwnership sets both back.
    RemoteAccessEndpointActivationSignalCallbackSWIGJNI.RemoteAccessEndpointActivationSignalCallback_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    RemoteAccessEndpointActivationSignalCallbackSWIGJNI.RemoteAccessEndpointActivationSignalCallback_change_ownership(this, swigCPtr, true);
  }

}
