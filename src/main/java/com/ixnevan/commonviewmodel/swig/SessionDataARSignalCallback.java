/*
 * Turns native session data signals into calls on OnCallback, which a Java subclass implements.
 * The constructor allocates the native callback and then connects this object as its director.
 * Only after that can native code reach PerformCallback, which wraps OnCallback with error
 * logging. Ownership can move between Java and native code through swigReleaseOwnership and
 * swigTakeOwnership.
 */
package com.ixnevan.commonviewmodel.swig;

import app.ui.Logger;

public abstract class SessionDataARSignalCallback extends ISessionDataARSignalCallback {
  private transient long swigCPtr;

  public SessionDataARSignalCallback(long cPtr, boolean cMemoryOwn) {
    super(SessionDataARSignalCallbackSWIGJNI.SessionDataARSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(SessionDataARSignalCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  @Override
  public synchronized void delete() {
    // Frees this class's native object when it is owned. The pointer is then zeroed, so a repeat
    // call skips the native release.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SessionDataARSignalCallbackSWIGJNI.delete_SessionDataARSignalCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    SessionDataARSignalCallbackSWIGJNI.SessionDataARSignalCallback_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    SessionDataARSignalCallbackSWIGJNI.SessionDataARSignalCallback_change_ownership(this, swigCPtr, true);
  }

  public void PerformCallback(SessionDataAR sessionData) {
    try {
      OnCallback(sessionData);
    } catch (Throwable throwable) {
      Logger.error("SessionDataARSignalCallback", throwable);
      // The error is logged under this class's tag and then rethrown unchanged to the caller.
      throw throwable;
    }
  }

  public abstract void OnCallback(SessionDataAR sessionData);

  public SessionDataARSignalCallback() {
    this(SessionDataARSignalCallbackSWIGJNI.new_SessionDataARSignalCallback(), true);
    SessionDataARSignalCallbackSWIGJNI.SessionDataARSignalCallback_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
