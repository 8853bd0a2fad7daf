/*
 * Proxies a native incoming-session invitation. The display name and picture URL describe the
 * request, and acceptInvitation or declineInvitation answers it. Cancellation or timeout can be
 * polled with wasCanceledOrTimedOut or observed through a callback passed to
 * registerForCanceledOrTimedOut. Every call goes through swigCPtr, which delete zeroes, so calls
 * belong before delete or finalize.
 */
package com.ixnevan.blizz.market.swig.mainwindow;

import com.ixnevan.commonviewmodel.swig.IGenericSignalCallback;

public
class IIncomingSessionViewModel
{
  public transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public
  IIncomingSessionViewModel(final long cPtr, final boolean cMemoryOwn)
  {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Clears ownership before freeing, so repeated calls free at most once; the pointer is zeroed
   * even for a borrowed object.
   */
  public synchronized
  void delete()
  {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IIncomingSessionViewModelSWIGJNI.delete_IIncomingSessionViewModel(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public
  void acceptInvitation()
  {
    IIncomingSessionViewModelSWIGJNI.IIncomingSessionViewModel_AcceptInvitation(swigCPtr, this);
  }

  public
  void declineInvitation()
  {
    IIncomingSessionViewModelSWIGJNI.IIncomingSessionViewModel_DeclineInvitation(swigCPtr, this);
  }

  public
  String getAccountPictureUrl()
  {
    return IIncomingSessionViewModelSWIGJNI.IIncomingSessionViewModel_GetAccountPictureUrl(swigCPtr, this);
  }

  public
  String getDisplayName()
  {
    return IIncomingSessionViewModelSWIGJNI.IIncomingSessionViewModel_GetDisplayName(swigCPtr, this);
  }

  /**
   * The callback is sent as its native pointer together with the Java object.
   */
  public
  void registerForCanceledOrTimedOut(final IGenericSignalCallback callback)
  {
    IIncomingSessionViewModelSWIGJNI.IIncomingSessionViewModel_RegisterForCanceledOrTimedOut(swigCPtr, this, IGenericSignalCallback.getCPtr(callback), callback);
  }

  public
  boolean wasCanceledOrTimedOut()
  {
    return IIncomingSessionViewModelSWIGJNI.IIncomingSessionViewModel_WasCanceledOrTimedOut(swigCPtr, this);
  }

  @Override
  public
  void finalize()
  {
    delete();
  }
}
