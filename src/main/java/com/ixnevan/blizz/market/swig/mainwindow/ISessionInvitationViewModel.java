/*
 * Proxies a native session-invitation object: isInvitationPending polls its state and
 * cancelInvitation withdraws it. registerForChanges passes an IIntSignalCallback, as both its
 * native pointer and the Java object, to receive integer change signals. Every call passes
 * swigCPtr, which delete zeroes and finalize also reaches.
 */
package com.ixnevan.blizz.market.swig.mainwindow;

import com.ixnevan.commonviewmodel.swig.IIntSignalCallback;

public
class ISessionInvitationViewModel
{
  public transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public
  ISessionInvitationViewModel(final long cPtr, final boolean cMemoryOwn)
  {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Clears ownership before the free so repeated calls free at most once; the pointer is zeroed
   * for owned and borrowed objects alike.
   */
  public synchronized
  void delete()
  {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ISessionInvitationViewModelSWIGJNI.delete_ISessionInvitationViewModel(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public
  void cancelInvitation()
  {
    ISessionInvitationViewModelSWIGJNI.ISessionInvitationViewModel_CancelInvitation(swigCPtr, this);
  }

  public
  boolean isInvitationPending()
  {
    return ISessionInvitationViewModelSWIGJNI.ISessionInvitationViewModel_IsInvitationPending(swigCPtr, this);
  }

  public
  void registerForChanges(final IIntSignalCallback observingFunction)
  {
    ISessionInvitationViewModelSWIGJNI.ISessionInvitationViewModel_RegisterForChanges(swigCPtr, this, IIntSignalCallback.getCPtr(observingFunction), observingFunction);
  }

  @Override
  public
  void finalize()
  {
    delete();
  }
}
