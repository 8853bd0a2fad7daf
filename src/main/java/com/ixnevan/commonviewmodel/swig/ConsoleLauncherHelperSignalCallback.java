/*
 * Java base class for a native signal that carries a string id. Native code reaches it through the
 * JNI class's static director method, which calls performCallback, which in turn calls the
 * subclass's onCallback. A thrown Throwable is logged by class name only and then rethrown.
 * swigCPtr and swigCMemOwn govern the native object's lifetime.
 */
package com.ixnevan.commonviewmodel.swig;

import app.ui.Logger;

public abstract class ConsoleLauncherHelperSignalCallback extends IConsoleLauncherHelperSignalCallback {
  private transient long swigCPtr;

  public ConsoleLauncherHelperSignalCallback(long cPtr, boolean cMemoryOwn) {
    super(ConsoleLauncherHelperSignalCallbackSWIGJNI.ConsoleLauncherHelperSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long swigRelease(ConsoleLauncherHelperSignalCallback obj) {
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
  public void finalize() {
    delete();
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ConsoleLauncherHelperSignalCallbackSWIGJNI.delete_ConsoleLauncherHelperSignalCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  @Override
  public abstract void onCallback(String cid);

  /**
   * Only the exception's class is logged, not its message or stack. The Throwable itself still
   * propagates to the caller.
   */
  public void performCallback(String cid) {
    try
    {
        onCallback(cid);
    } catch (Throwable e)
    {
        Logger.error("ConsoleLauncherHelperSignalCallback", "Exception thrown of class " + e.getClass());
        throw e;
    }
  }

  /**
   * Creates the native object owned by Java and then connects it, passing ownership true and
   * asking for a weak global reference, so the native side alone does not keep this object alive.
   */
  public ConsoleLauncherHelperSignalCallback() {
    this(ConsoleLauncherHelperSignalCallbackSWIGJNI.new_ConsoleLauncherHelperSignalCallback(), true);
    ConsoleLauncherHelperSignalCallbackSWIGJNI.ConsoleLauncherHelperSignalCallback_director_connect(this, swigCPtr, true, true);
  }

  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * Java stops freeing the native object, and the native side is told that it now holds ownership.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    ConsoleLauncherHelperSignalCallbackSWIGJNI.ConsoleLauncherHelperSignalCallback_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    ConsoleLauncherHelperSignalCallbackSWIGJNI.ConsoleLauncherHelperSignalCallback_change_ownership(this, swigCPtr, true);
  }

  public static long getCPtr(ConsoleLauncherHelperSignalCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

}
