/*
 * Native entry points for ChatMessageRegistrationWrapper: create, free, and convert its pointer to
 * a BaseRegistrationWrapper pointer.
 */
package com.ixnevan.fcm.swig;

public class ChatMessageRegistrationWrapperSWIGJNI {
  public final static native long new_ChatMessageRegistrationWrapper();
  public final static native void delete_ChatMessageRegistrationWrapper(long jarg1);
  public final static native long ChatMessageRegistrationWrapper_SWIGUpcast(long jarg1);
}
