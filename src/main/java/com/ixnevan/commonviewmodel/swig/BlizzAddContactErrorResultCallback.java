/*
 * Java base class for native add-contact results, with handlers for an error message, a request to
 * invite a contact by identifier and email, and success. Each Perform wrapper calls its abstract
 * handler and logs a thrown Throwable before rethrowing it unchanged. Ownership follows
 * swigCMemOwn: delete frees the native object only while the flag is set, swigRelease hands it to
 * the caller, and the swig ownership methods move it between the Java and native sides.
 */
package com.ixnevan.commonviewmodel.swig;

import app.ui.Logger;

public abstract class BlizzAddContactErrorResultCallback extends IBlizzAddContactErrorResultCallback {
  /**
   * Native derived address, reset to 0 after delete or release.
   */
  private transient long swigCPtr;

  public BlizzAddContactErrorResultCallback(long cPtr, boolean cMemoryOwn) {
    super(BlizzAddContactErrorResultCallbackSWIGJNI.BlizzAddContactErrorResultCallback_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  /**
   * Throws when this wrapper does not own the native object, since it has nothing to hand over.
   * Otherwise it returns the address and leaves the wrapper empty.
   */
  public static long swigRelease(BlizzAddContactErrorResultCallback obj) {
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

  /**
   * Frees native memory only while owned, then zeroes the address so a later call from finalize
   * does nothing at this level.
   */
  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        BlizzAddContactErrorResultCallbackSWIGJNI.delete_BlizzAddContactErrorResultCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public abstract void OnError(String error_arg);

  /**
   * Logs and then rethrows, so the failure still reaches the caller.
   */
  public void PerformError(String error_arg) {
    try
    {
        OnError(error_arg);
    } catch (Throwable e)
    {
        Logger.logException("StringErrorResultCallback", e);
        throw e;
    }
  }

  public abstract void OnInviteContact(String accountIdentifier_arg, String accountEmailAddress_arg);

  public void PerformInviteContact(String accountIdentifier_arg, String accountEmailAddress_arg) {
    try
    {
        OnInviteContact(accountIdentifier_arg, accountEmailAddress_arg);
    } catch (Throwable e)
    {
        Logger.logException("StringErrorResultCallback", e);
        throw e;
    }
  }

  public abstract void OnSuccess();

  public void PerformSuccess() {
    try
    {
        OnSuccess();
    } catch (Throwable e)
    {
        Logger.logException("StringErrorResultCallback", e);
        throw e;
    }
  }

  /**
   * Creates a Java-owned native object, then connects it so native calls land in this object's
   * overrides.
   */
  public BlizzAddContactErrorResultCallback() {
    this(BlizzAddContactErrorResultCallbackSWIGJNI.new_BlizzAddContactErrorResultCallback(), true);
    BlizzAddContactErrorResultCallbackSWIGJNI.BlizzAddContactErrorResultCallback_director_connect(this, swigCPtr, true, true);
  }

  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * Java stops freeing the native object, and the native side is told that it now owns it.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    BlizzAddContactErrorResultCallbackSWIGJNI.BlizzAddContactErrorResultCallback_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    BlizzAddContactErrorResultCallbackSWIGJNI.BlizzAddContactErrorResultCallback_change_ownership(this, swigCPtr, true);
  }

  public static long getCPtr(BlizzAddContactErrorResultCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

}
