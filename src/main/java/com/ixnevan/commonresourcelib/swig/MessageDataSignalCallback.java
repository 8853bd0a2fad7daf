/*
 * Java subclass of a native message callback. The no-argument constructor creates the native
 * object and registers this Java instance with it through director_connect. This class keeps the
 * raw pointer, while SignalCallbackBase gets the upcast one, and delete() clears this level first
 * and then the base.
 */
package com.ixnevan.commonresourcelib.swig;

import com.ixnevan.commonviewmodel.swig.SignalCallbackBase;

public class MessageDataSignalCallback extends SignalCallbackBase {
  private transient long swigCPtr;

  public MessageDataSignalCallback(long cPtr, boolean cMemoryOwn) {
    // The base class receives the pointer converted by the JNI upcast call, while this class
    // stores the unconverted one for its own JNI calls.
    super(MessageDataSignalCallbackSWIGJNI.MessageDataSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long swigRelease(MessageDataSignalCallback obj) {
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
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MessageDataSignalCallbackSWIGJNI.delete_MessageDataSignalCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Runs after this level's cleanup so that the base class can clear the pointer it holds.
    super.delete();
  }

  public void swigDirectorDisconnect() {
    // Dropping the inherited ownership flag first makes delete() zero the pointer without calling
    // delete_MessageDataSignalCallback.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    MessageDataSignalCallbackSWIGJNI.MessageDataSignalCallback_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    MessageDataSignalCallbackSWIGJNI.MessageDataSignalCallback_change_ownership(this, swigCPtr, true);
  }

  public MessageDataSignalCallback() {
    this(MessageDataSignalCallbackSWIGJNI.new_MessageDataSignalCallback(), true);
    MessageDataSignalCallbackSWIGJNI.MessageDataSignalCallback_director_connect(this, swigCPtr, true, true);
  }

  public static long getCPtr(MessageDataSignalCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void OnMessage(DefaultMessageViewModel a_aViewModel) {
    // Passes both the view model's raw pointer and its Java object, and a null view model becomes
    // a zero pointer through getCPtr.
    MessageDataSignalCallbackSWIGJNI.MessageDataSignalCallback_OnMessage(swigCPtr, this, DefaultMessageViewModel.getCPtr(a_aViewModel), a_aViewModel);
  }

  @Override
  public void finalize() {
    delete();
  }

}
