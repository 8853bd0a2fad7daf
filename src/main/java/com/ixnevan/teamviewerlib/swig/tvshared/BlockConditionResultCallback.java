/*
 * Base for Java callbacks tied to a native result-callback object, with OnSuccess and OnError left
 * to subclasses. The public no-argument constructor creates the native object and registers this
 * Java object with it through director_connect. PerformSuccess and PerformError log any Throwable
 * from the subclass and then rethrow it. This class keeps its own derived address, and the
 * superclass keeps the upcast address and the inherited ownership flag.
 */
package com.ixnevan.teamviewerlib.swig.tvshared;

import app.ui.Logger;

public abstract class BlockConditionResultCallback extends IBlockConditionResultCallback {
  private transient long swigCPtr;

  public BlockConditionResultCallback(long cPtr, boolean cMemoryOwn) {
    // The superclass receives the base-class address produced by the upcast, while this class
    // keeps the derived address.
    super(BlockConditionResultCallbackSWIGJNI.BlockConditionResultCallback_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(BlockConditionResultCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        BlockConditionResultCallbackSWIGJNI.delete_BlockConditionResultCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Lets the superclass clear its own base-class address after the derived object is handled.
    super.delete();
  }

  protected void swigDirectorDisconnect() {
    // Clears ownership first, so the following delete() skips this class's native delete and only
    // forgets the address.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    // Native code is told of the ownership change as well, so both sides agree on who frees the
    // object.
    BlockConditionResultCallbackSWIGJNI.BlockConditionResultCallback_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    BlockConditionResultCallbackSWIGJNI.BlockConditionResultCallback_change_ownership(this, swigCPtr, true);
  }

  public BlockConditionResultCallback() {
    this(BlockConditionResultCallbackSWIGJNI.new_BlockConditionResultCallback(), true);
    BlockConditionResultCallbackSWIGJNI.BlockConditionResultCallback_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public void PerformSuccess() {
    try {
      OnSuccess();
    } catch (final Throwable e) {
      Logger.logError("BlockConditionResultCallback success", e);
      // Rethrown after logging so the failure still reaches the caller.
      throw e;
    }
  }

  public abstract void OnSuccess();

  public void PerformError() {
    try {
      OnError();
    } catch (final Throwable e) {
      Logger.logError("BlockConditionResultCallback error", e);
      throw e;
    }
  }

  public abstract void OnError();

}
