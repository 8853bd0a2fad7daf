package com.ixnevan.commonviewmodel.swig;

import app.ui.Logger;

/**
 * Implement OnCallback to receive a signal that carries an int (a value, id or set of change flags).
 */
public abstract class IntSignalCallback extends IIntSignalCallback {
  private transient long swigCPtr;

  public IntSignalCallback(long cPtr, boolean cMemoryOwn) {
    // The base class gets the upcast pointer; this class keeps the derived pointer.
    super(IntSignalCallbackSWIGJNI.IntSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(IntSignalCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(IntSignalCallback obj) {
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
        IntSignalCallbackSWIGJNI.delete_IntSignalCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  protected void swigDirectorDisconnect() {
    // With ownership cleared, delete only forgets the pointer and leaves the native object alive.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    IntSignalCallbackSWIGJNI.IntSignalCallback_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    IntSignalCallbackSWIGJNI.IntSignalCallback_change_ownership(this, swigCPtr, true);
  }

  @Override
  public abstract void OnCallback(int value);

  /**
   * Native code reaches OnCallback through this method; a throwable is logged, then rethrown
   * unchanged.
   */
  public void PerformCallback(int value) {
    try {
      OnCallback(value);
    } catch (Throwable throwable) {
      Logger.error("IntSignalCallback", throwable);
      throw throwable;
    }
  }

  public IntSignalCallback() {
    this(IntSignalCallbackSWIGJNI.new_IntSignalCallback(), true);
    // Connected once swigCPtr is set, so native calls reach the overrides of this object.
    IntSignalCallbackSWIGJNI.IntSignalCallback_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
