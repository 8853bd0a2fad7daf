/*
 * Receives native session data signals for a Java subclass's OnCallback. The constructor creates a
 * native callback owned by this wrapper and connects it as a director. PerformCallback is the
 * entry point native code invokes, and it logs anything OnCallback throws before rethrowing it.
 * delete() handles this class's pointer and then calls the base wrapper's delete().
 */
package com.ixnevan.commonviewmodel.swig;

import app.ui.Logger;

public abstract class SessionDataSignalCallback extends ISessionDataSignalCallback {
  private transient long swigCPtr;

  public SessionDataSignalCallback(long cPtr, boolean cMemoryOwn) {
    // The base wrapper gets the pointer converted to the base type, while this class keeps the
    // original pointer.
    super(SessionDataSignalCallbackSWIGJNI.SessionDataSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(SessionDataSignalCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SessionDataSignalCallbackSWIGJNI.delete_SessionDataSignalCallback(swigCPtr);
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
    SessionDataSignalCallbackSWIGJNI.SessionDataSignalCallback_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    // Tells the native side that Java now owns the object, so delete() will free it.
    swigCMemOwn = true;
    SessionDataSignalCallbackSWIGJNI.SessionDataSignalCallback_change_ownership(this, swigCPtr, true);
  }

  public void PerformCallback(SessionData sessionData) {
    try {
      OnCallback(sessionData);
    } catch (Throwable throwable) {
      Logger.error("SessionDataSignalCallback", throwable);
      throw throwable;
    }
  }

  public abstract void OnCallback(SessionData sessionData);

  public SessionDataSignalCallback() {
    this(SessionDataSignalCallbackSWIGJNI.new_SessionDataSignalCallback(), true);
    SessionDataSignalCallbackSWIGJNI.SessionDataSignalCallback_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
