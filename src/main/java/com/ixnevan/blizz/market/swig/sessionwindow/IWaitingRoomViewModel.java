/*
 * Wraps a native waiting room and passes on the subject, organizers, start timestamp, state,
 * leaving the session and callback registration. The native state arrives as an int and is
 * converted to the nested State enum. The address and ownership flag follow the same guarded
 * delete, dispose and finalize release.
 */
package com.ixnevan.blizz.market.swig.sessionwindow;

import com.ixnevan.commonviewmodel.swig.IIntSignalCallback;

import app.ui.NativeHandle;

public class IWaitingRoomViewModel extends NativeHandle {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  public IWaitingRoomViewModel(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IWaitingRoomViewModelSWIGJNI.delete_IWaitingRoomViewModel(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void dispose() {
    super.dispose();
    delete();
  }

  public enum State
  {
    Joining,
    Waiting,
    Locked,
    Paused,
    Ended;

    /**
     * Each constant takes the next counter value as the enum initializes, so the values follow
     * declaration order from Joining 0 to Ended 4; reordering or inserting constants shifts them.
     */
    private final int swigValue = SwigNext.next++;

    public static State fromValue(int swigValue) {
      State[] swigValues = (State[])State.class.getEnumConstants();
      // The fast path returns the constant at index swigValue when that constant carries the
      // value; for example, 2 gives Locked. Otherwise the method scans all constants and throws
      // for values such as -1 or 7 that none carry.
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (State value : swigValues)
        if (value.swigValue == swigValue)
          return value;
      throw new IllegalArgumentException("No enum " + State.class + " with value " + swigValue);
    }

    // Counter for the native values, shared by the constants in declaration order
    static class SwigNext {
      private static int next;
    }
  }

  public String getSubject() {
    return IWaitingRoomViewModelSWIGJNI.IWaitingRoomViewModel_GetSubject(swigCPtr, this);
  }

  public String getOrganizers() {
    return IWaitingRoomViewModelSWIGJNI.IWaitingRoomViewModel_GetOrganizers(swigCPtr, this);
  }

  public long getStartTimestamp() {
    return IWaitingRoomViewModelSWIGJNI.IWaitingRoomViewModel_GetStartTimestamp(swigCPtr, this);
  }

  public State getState() {
    // An int that matches no constant makes fromValue throw IllegalArgumentException at this
    // point.
    return State.fromValue(IWaitingRoomViewModelSWIGJNI.IWaitingRoomViewModel_GetState(swigCPtr, this));
  }

  public void leaveSession() {
    IWaitingRoomViewModelSWIGJNI.IWaitingRoomViewModel_LeaveSession(swigCPtr, this);
  }

  public void registerForChanges(IIntSignalCallback callback) {
    IWaitingRoomViewModelSWIGJNI.IWaitingRoomViewModel_RegisterForChanges(swigCPtr, this, IIntSignalCallback.getCPtr(callback), callback);
  }

}
