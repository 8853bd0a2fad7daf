/*
 * Wraps a native callback connection that can be queried with isConnected and cut with disconnect.
 * The wrapper owns its native object only when built with the default constructor or given an
 * owning pointer, and delete() frees that object at most once.
 */
package com.ixnevan.commonviewmodel.swig;

public class SignalCallbackBase {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public SignalCallbackBase(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(SignalCallbackBase obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SignalCallbackBaseSWIGJNI.delete_SignalCallbackBase(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void disconnect() {
    // Both methods act on the native object, so they need the live pointer from before delete()
    // runs.
    SignalCallbackBaseSWIGJNI.SignalCallbackBase_disconnect(swigCPtr, this);
  }

  public boolean isConnected() {
    return SignalCallbackBaseSWIGJNI.SignalCallbackBase_isConnected(swigCPtr, this);
  }

  public SignalCallbackBase() {
    this(SignalCallbackBaseSWIGJNI.new_SignalCallbackBase(), true);
  }

}
