/*
 * Lets Java code receive native marking signals by subclassing and implementing OnCallback. The
 * no-argument constructor creates the native callback and connects it as a director. Native code
 * then calls PerformCallback, which forwards the record to OnCallback. This class keeps its own
 * pointer, while the base wrapper receives the upcast pointer.
 */
package com.ixnevan.commonviewmodel.swig;

import app.ui.Logger;

public abstract class MarkingSignalCallback extends IMarkingSignalCallback {
  private transient long swigCPtr;

  public MarkingSignalCallback(long cPtr, boolean cMemoryOwn) {
    super(MarkingSignalCallbackSWIGJNI.MarkingSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(MarkingSignalCallback obj) {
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
      // The ownership flag is inherited, so clearing it here leaves it false when super.delete()
      // runs.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MarkingSignalCallbackSWIGJNI.delete_MarkingSignalCallback(swigCPtr);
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
    MarkingSignalCallbackSWIGJNI.MarkingSignalCallback_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    MarkingSignalCallbackSWIGJNI.MarkingSignalCallback_change_ownership(this, swigCPtr, true);
  }

  public void PerformCallback(MarkingDataAR markingDataAR) {
    try {
      OnCallback(markingDataAR);
    } catch (Throwable throwable) {
      Logger.error("MarkingSignalCallback", throwable);
      // Rethrowing a Throwable compiles without a throws clause because OnCallback declares no
      // checked exceptions.
      throw throwable;
    }
  }

  public abstract void OnCallback(MarkingDataAR markingDataAR);

  public MarkingSignalCallback() {
    this(MarkingSignalCallbackSWIGJNI.new_MarkingSignalCallback(), true);
    MarkingSignalCallbackSWIGJNI.MarkingSignalCallback_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
