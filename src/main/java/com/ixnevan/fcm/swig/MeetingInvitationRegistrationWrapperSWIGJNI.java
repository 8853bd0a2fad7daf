/*
 * Native entry points for MeetingInvitationRegistrationWrapper: create, free, and convert its
 * pointer to a BaseRegistrationWrapper pointer.
 */
package com.ixnevan.fcm.swig;

public class MeetingInvitationRegistrationWrapperSWIGJNI {
  public final static native long new_MeetingInvitationRegistrationWrapper();
  public final static native void delete_MeetingInvitationRegistrationWrapper(long jarg1);
  public final static native long MeetingInvitationRegistrationWrapper_SWIGUpcast(long jarg1);
}
