/*
 * Abstract Java callback paired with a native object: the no-argument constructor creates that
 * object and connects this instance to it. It keeps its own address and shares the ownership flag
 * with IStringSignalCallback, which is given the upcast address. Subclasses implement OnCallback,
 * and PerformCallback runs it, logging and rethrowing any failure.
 */
package com.ixnevan.commonviewmodel.swig;

import app.ui.Logger;

public abstract class StringSignalCallback extends IStringSignalCallback
{
  private transient long swigCPtr;

  public StringSignalCallback(long cPtr, boolean cMemoryOwn)
  {
    super(StringSignalCallbackSWIGJNI.StringSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
    this.swigCPtr = cPtr;
  }

  public static long getCPtr(StringSignalCallback obj)
  {
    return obj == null ? 0L : obj.swigCPtr;
  }

  @Override
  protected void finalize()
  {
    delete();
  }

  @Override
  public synchronized void delete()
  {
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        StringSignalCallbackSWIGJNI.delete_StringSignalCallback(this.swigCPtr);
      }
      this.swigCPtr = 0L;
    }
    // The ownership flag was already cleared above, so the inherited delete runs with it false.
    super.delete();
  }

  protected void swigDirectorDisconnect()
  {
    // Clearing ownership first makes delete drop the address without freeing the native object.
    this.swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    this.swigCMemOwn = false;
    StringSignalCallbackSWIGJNI.StringSignalCallback_change_ownership(this, this.swigCPtr, false);
  }

  public void swigTakeOwnership() {
    this.swigCMemOwn = true;
    StringSignalCallbackSWIGJNI.StringSignalCallback_change_ownership(this, this.swigCPtr, true);
  }

  @Override
  public abstract void OnCallback(String value);

  public void PerformCallback(String string)
  {
    try
    {
      OnCallback(string);
    } catch (Throwable e) {
      Logger.error("StringSignalCallback", e);
      // Rethrown so the failure still reaches the caller after being logged.
      throw e; }
  }

  public StringSignalCallback()
  {
    this(StringSignalCallbackSWIGJNI.new_StringSignalCallback(), true);
    // Must come after construction because it needs swigCPtr, and it passes the owned flag along.
    StringSignalCallbackSWIGJNI.StringSignalCallback_director_connect(this, this.swigCPtr, this.swigCMemOwn, true);
  }
}
