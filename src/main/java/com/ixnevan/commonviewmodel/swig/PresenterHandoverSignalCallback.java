/*
 * Delivers native presenter handover signals to Java subclasses, which implement OnCallback.
 * Construction creates the native callback and registers this object as its director with a weak
 * global reference. Native code then calls PerformCallback, which forwards the data and logs, then
 * rethrows, anything OnCallback throws. delete() releases this class's native object before
 * passing on to the base wrapper's delete().
 */
package com.ixnevan.commonviewmodel.swig;

import app.ui.Logger;

public abstract class PresenterHandoverSignalCallback extends IPresenterHandoverSignalCallback {
  private transient long swigCPtr;

  public PresenterHandoverSignalCallback(long cPtr, boolean cMemoryOwn) {
    super(PresenterHandoverSignalCallbackSWIGJNI.PresenterHandoverSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(PresenterHandoverSignalCallback obj) {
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
        PresenterHandoverSignalCallbackSWIGJNI.delete_PresenterHandoverSignalCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  protected void swigDirectorDisconnect() {
    // Clearing ownership first makes delete() drop the pointer without freeing the native object.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    // Handing ownership to native code means this wrapper's delete() will no longer free the
    // object.
    swigCMemOwn = false;
    PresenterHandoverSignalCallbackSWIGJNI.PresenterHandoverSignalCallback_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    PresenterHandoverSignalCallbackSWIGJNI.PresenterHandoverSignalCallback_change_ownership(this, swigCPtr, true);
  }

  public void PerformCallback(PresenterHandoverData data) {
    try {
      OnCallback(data);
    } catch (Throwable throwable) {
      Logger.error("PresenterHandoverSignalCallback", throwable);
      throw throwable;
    }
  }

  public abstract void OnCallback(PresenterHandoverData data);

  public PresenterHandoverSignalCallback() {
    this(PresenterHandoverSignalCallbackSWIGJNI.new_PresenterHandoverSignalCallback(), true);
    PresenterHandoverSignalCallbackSWIGJNI.PresenterHandoverSignalCallback_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
