/*
 * Wraps a native record that pairs a display name with a timeout, read through JNI functions
 * declared in IPresenterHandoverSignalCallbackSWIGJNI. A record built from Java values is owned by
 * its wrapper, and delete() frees it at most once. A wrapper made from a raw pointer may only
 * borrow its record.
 */
package com.ixnevan.commonviewmodel.swig;

public class PresenterHandoverData {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public PresenterHandoverData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(PresenterHandoverData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      // A borrowed record is only detached here and never freed.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IPresenterHandoverSignalCallbackSWIGJNI.delete_PresenterHandoverData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public PresenterHandoverData(String displayName, long timeout) {
    this(IPresenterHandoverSignalCallbackSWIGJNI.new_PresenterHandoverData(displayName, timeout), true);
  }

  public String getDisplayName() {
    return IPresenterHandoverSignalCallbackSWIGJNI.PresenterHandoverData_displayName_get(swigCPtr, this);
  }

  public long getTimeout() {
    return IPresenterHandoverSignalCallbackSWIGJNI.PresenterHandoverData_timeout_get(swigCPtr, this);
  }

}
