/*
 * Forwards a received meeting id to a native handler object through onMeetingInvitationReceived.
 * The proxy keeps only the native pointer and ownership flag, and delete, also reached through
 * finalize, frees the object when it is owned.
 */
package com.ixnevan.blizz.market.swig.mainwindow;

public
class IMeetingInvitationHandler
{
  public transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public
  IMeetingInvitationHandler(final long cPtr, final boolean cMemoryOwn)
  {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public synchronized
  void delete()
  {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IMeetingInvitationHandlerSWIGJNI.delete_IMeetingInvitationHandler(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public
  void onMeetingInvitationReceived(final String meetingId)
  {
    IMeetingInvitationHandlerSWIGJNI.IMeetingInvitationHandler_OnMeetingInvitationReceived(swigCPtr, this, meetingId);
  }

  @Override
  public
  void finalize()
  {
    delete();
  }
}
