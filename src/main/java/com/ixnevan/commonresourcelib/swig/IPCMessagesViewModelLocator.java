/*
 * Wraps a native locator through a raw pointer and an ownership flag; delete(), also reached from
 * finalize(), passes the pointer to the JNI delete call only while the flag is set, then zeroes it
 * so later calls do nothing.
 */
package com.ixnevan.commonresourcelib.swig;

import com.ixnevan.teamviewerlib.swig.tvviewmodels.IIPCMessagesViewModel;

public class IPCMessagesViewModelLocator {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public IPCMessagesViewModelLocator(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static IIPCMessagesViewModel GetIIPCMessagesViewModel() {
    long cPtr = IPCMessagesViewModelLocatorSWIGJNI.IPCMessagesViewModelLocator_GetIIPCMessagesViewModel();
    // A zero pointer maps to null, and any other pointer is wrapped with the ownership flag set to
    // true.
    return (cPtr == 0) ? null : new IIPCMessagesViewModel(cPtr, true);
  }

  public static long swigRelease(IPCMessagesViewModelLocator obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      // Clearing the flag first keeps delete() from freeing the pointer this method is about to
      // return.
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IPCMessagesViewModelLocatorSWIGJNI.delete_IPCMessagesViewModelLocator(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public static long getCPtr(IPCMessagesViewModelLocator obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  public void finalize() {
    delete();
  }

}
