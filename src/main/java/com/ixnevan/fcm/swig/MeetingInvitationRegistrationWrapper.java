/*
 * Meeting-invitation variant of BaseRegistrationWrapper: the no-argument constructor creates and
 * owns a native object, gives the base the upcast pointer and keeps its own pointer, and delete()
 * frees through this class first and then calls the base delete().
 */
package com.ixnevan.fcm.swig;

/**
 * Push registration for meeting invitation pushes (NotificationType.MeetingInvitationV1).
 */
public class MeetingInvitationRegistrationWrapper extends BaseRegistrationWrapper {
  private transient long swigCPtr;

  public MeetingInvitationRegistrationWrapper(long cPtr, boolean cMemoryOwn) {
    super(MeetingInvitationRegistrationWrapperSWIGJNI.MeetingInvitationRegistrationWrapper_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(MeetingInvitationRegistrationWrapper obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MeetingInvitationRegistrationWrapperSWIGJNI.delete_MeetingInvitationRegistrationWrapper(swigCPtr);
      }
      swigCPtr = 0;
    }
    // The shared swigCMemOwn flag is false by now, so the base delete() just zeroes its pointer;
    // calling delete() again finds both pointers at 0 and does nothing.
    super.delete();
  }

  public MeetingInvitationRegistrationWrapper() {
    this(MeetingInvitationRegistrationWrapperSWIGJNI.new_MeetingInvitationRegistrationWrapper(), true);
  }
}
