/*
 * Lets Java code receive new-message notices from native code. The no-argument constructor creates
 * a native object and connects it to this Java object, so native calls come back through
 * PerformNewMessage to the subclass's OnNewMessage. SignalCallbackBase gets the upcast address.
 * delete frees the derived object when owned and then runs the base class delete.
 */
package com.ixnevan.chatviewmodel.swig;

import com.ixnevan.commonviewmodel.swig.SignalCallbackBase;

import app.ui.Logger;

/**
 * Java side of a native director callback for a new chat message. Subclasses implement
 * OnNewMessage, and native code reaches it through PerformNewMessage.
 */
public abstract class NewMessageSignalCallback extends SignalCallbackBase {
  /**
   * Derived native address, kept apart from the upcast address the base class holds; it is zero
   * after delete.
   */
  private transient long swigCPtr;

  public NewMessageSignalCallback(long cPtr, boolean cMemoryOwn) {
    super(NewMessageSignalCallbackSWIGJNI.NewMessageSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(NewMessageSignalCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NewMessageSignalCallbackSWIGJNI.delete_NewMessageSignalCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Ownership is cleared first, so this class's delete skips the native free and only zeroes the
   * address.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    NewMessageSignalCallbackSWIGJNI.NewMessageSignalCallback_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    NewMessageSignalCallbackSWIGJNI.NewMessageSignalCallback_change_ownership(this, swigCPtr, true);
  }

  /**
   * Any exception from OnNewMessage is logged and then rethrown unchanged.
   */
  public void PerformNewMessage(String senderName, String chatRoomId) {
    try {
      OnNewMessage(senderName, chatRoomId);
    } catch (Throwable e) {
      Logger.logException("NewMessageSignalCallback", e);
      throw e;
    }
  }

  public abstract void OnNewMessage(String senderName, String chatRoomId);

  public NewMessageSignalCallback() {
    this(NewMessageSignalCallbackSWIGJNI.new_NewMessageSignalCallback(), true);
    // Runs after this() has stored swigCPtr, so the connect call receives the new native address
    // and ownership flag.
    NewMessageSignalCallbackSWIGJNI.NewMessageSignalCallback_director_connect(this, swigCPtr, swigCMemOwn, true);
  }
}
