/*
 * Proxies a native session-status object: hasAnySessions and isInMeeting answer boolean queries.
 * registerForSessionLeft passes an IGenericSignalCallback, as native pointer and Java object, to
 * be signalled when a session is left. Ownership follows the constructor flag.
 */
package com.ixnevan.blizz.market.swig.mainwindow;

import com.ixnevan.commonviewmodel.swig.IGenericSignalCallback;

public
class ISessionStatusViewModel
{
  public transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public
  ISessionStatusViewModel(final long cPtr, final boolean cMemoryOwn)
  {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Frees the native object only when this proxy owns it, clearing the flag first so a repeat call
   * cannot free twice; the pointer is zeroed either way.
   */
  public synchronized
  void delete()
  {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ISessionStatusViewModelSWIGJNI.delete_ISessionStatusViewModel(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public
  boolean hasAnySessions()
  {
    return ISessionStatusViewModelSWIGJNI.ISessionStatusViewModel_HasAnySessions(swigCPtr, this);
  }

  public
  boolean isInMeeting()
  {
    return ISessionStatusViewModelSWIGJNI.ISessionStatusViewModel_IsInMeeting(swigCPtr, this);
  }

  public
  void registerForSessionLeft(final IGenericSignalCallback observingFunction)
  {
    ISessionStatusViewModelSWIGJNI.ISessionStatusViewModel_RegisterForSessionLeft(swigCPtr, this, IGenericSignalCallback.getCPtr(observingFunction), observingFunction);
  }

  @Override
  public
  void finalize()
  {
    delete();
  }
}
