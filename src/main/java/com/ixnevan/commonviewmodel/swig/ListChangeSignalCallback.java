/*
 * Lets Java code hear how a native list changed. The no-arg constructor makes an owned native
 * object and connects it. Native changes then arrive through ListChangeSignalCallbackSWIGJNI,
 * PerformListChanged and OnListChanged, with a ListChangeArgs the Java side does not own. Release
 * and take toggle the inherited swigCMemOwn flag and tell the native side, and delete frees native
 * memory only while that flag is set.
 */
package com.ixnevan.commonviewmodel.swig;

import app.ui.Logger;

/**
 * Implement OnListChanged to hear how a native list changed.
 */
public abstract class ListChangeSignalCallback extends IListChangeSignalCallback {
  private transient long swigCPtr;

  public ListChangeSignalCallback(long cPtr, boolean cMemoryOwn) {
    super(ListChangeSignalCallbackSWIGJNI.ListChangeSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(ListChangeSignalCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Returns the pointer for the caller to own and leaves the wrapper empty. Clearing the flag
   * before delete stops the native object being freed; an unowned wrapper throws, and null gives
   * 0.
   */
  public static long swigRelease(ListChangeSignalCallback obj) {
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
        ListChangeSignalCallbackSWIGJNI.delete_ListChangeSignalCallback(swigCPtr);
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
    ListChangeSignalCallbackSWIGJNI.ListChangeSignalCallback_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    ListChangeSignalCallbackSWIGJNI.ListChangeSignalCallback_change_ownership(this, swigCPtr, true);
  }

  @Override
  public abstract void OnListChanged(ListChangeArgs args);

  /**
   * Native code reaches OnListChanged through this method; a throwable is logged, then rethrown
   * unchanged.
   */
  public void PerformListChanged(ListChangeArgs args) {
    try {
      OnListChanged(args);
    } catch (Throwable throwable) {
      Logger.error("ListChangeSignalCallback", throwable);
      // Rethrowing a Throwable here compiles because OnListChanged declares no checked exceptions.
      throw throwable;
    }
  }

  public ListChangeSignalCallback() {
    this(ListChangeSignalCallbackSWIGJNI.new_ListChangeSignalCallback(), true);
    // Connected once swigCPtr is set, so native calls reach the overrides of this object.
    ListChangeSignalCallbackSWIGJNI.ListChangeSignalCallback_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
