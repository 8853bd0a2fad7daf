/*
 * Holds one native pointer and an ownership flag, and forwards the getters shared by all remote
 * message models to native code; subclasses supply a pointer from their own upcast call.
 */
package com.ixnevan.chatviewmodel.swig;

public class IRemoteMessageUIModelBase {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  public IRemoteMessageUIModelBase(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for null so callers can pass a missing object straight to native code.
   */
  public static long getCPtr(IRemoteMessageUIModelBase obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  public synchronized void delete() {
    // Frees the native object only when this wrapper owns it, then zeroes the pointer in every
    // case, so repeated calls from finalize do nothing.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IRemoteMessageUIModelBaseSWIGJNI.delete_IRemoteMessageUIModelBase(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public String GetAccountPictureUrl() {
    return IRemoteMessageUIModelBaseSWIGJNI.IRemoteMessageUIModelBase_GetAccountPictureUrl(swigCPtr, this);
  }

  public String GetDisplayName() {
    return IRemoteMessageUIModelBaseSWIGJNI.IRemoteMessageUIModelBase_GetDisplayName(swigCPtr, this);
  }

  public long GetTimestamp() {
    return IRemoteMessageUIModelBaseSWIGJNI.IRemoteMessageUIModelBase_GetTimestamp(swigCPtr, this);
  }

  @Override
  public void finalize() {
    delete();
  }
}
